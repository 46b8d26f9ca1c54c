/*
 * Lists strings, each shown through the row binding's info variable, with a buy button that
 * reports that row's string to the listener given at construction. setMData replaces the list and
 * redraws all rows, and a null list gives zero rows.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.R;
import com.brivofen.kuka.databinding.ListCdKeyItemBinding;
import com.brivofen.kuka.function.maintable.adapter.interf.OnListItemClickListener;

import java.util.List;

/**
 * 功能：CdKey购买列表
 */
public class GameCdKeyListAdapter extends RecyclerView.Adapter<GameCdKeyListAdapter.MyViewHolder> {
    /**
     * May be null; taps then only reach ViewClickHookAop.trackViewOnClick.
     */
    private final OnListItemClickListener<String> listener ;
    private List<String> mData;
    public GameCdKeyListAdapter(OnListItemClickListener<String> listener){
        this.listener=listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListCdKeyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_cd_key_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the tvBuyNow button reacts to taps, not the whole row; the listener is replaced on
        // every bind, so it always reports this row's string.
        final String info = mData.get(position);
        holder.binding.setInfo(info);
        holder.binding.tvBuyNow.setOnClickListener(v->{
                   if (listener!=null){
                       listener.onItemClick(info);
                   }
                   ViewClickHookAop.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setMData, yields no rows, so onBindViewHolder is never
        // asked to read it.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ListCdKeyItemBinding binding;

        public MyViewHolder(ListCdKeyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
