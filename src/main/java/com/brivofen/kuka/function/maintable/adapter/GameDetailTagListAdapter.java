/*
 * Shows a list of strings as tag rows in a RecyclerView, one data-bound item_game_detail_tag row
 * per string. The list arrives later through setMData, and each bind hands the string at that
 * position to the binding.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.databinding.ItemGameDetailTagBinding;

import java.util.List;

public class GameDetailTagListAdapter extends RecyclerView.Adapter<GameDetailTagListAdapter.MyViewHolder> {
    private List<String> mData;

    /**
     * Swaps in the caller's list by reference and rebinds every row. Passing null empties the
     * view, because getItemCount then returns 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameDetailTagListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameDetailTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_detail_tag, parent, false);
        return new GameDetailTagListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameDetailTagListAdapter.MyViewHolder holder, int position) {
        holder.binding.setInfo(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return (mData == null) ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameDetailTagBinding binding;

        public MyViewHolder(@NonNull ItemGameDetailTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
