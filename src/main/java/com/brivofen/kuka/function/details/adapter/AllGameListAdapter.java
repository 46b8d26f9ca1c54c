/*
 * Holds one list of game beans and shows each as an item_allgame row with its name and an icon
 * loaded through Glide. setData replaces the list and addAll appends to it, and both end in a full
 * notifyDataSetChanged. A tapped row passes its bean to the listener given at construction.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.AllGameListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Game grid of one category: icon and name; a tap hands over the game.
 */
public class AllGameListAdapter extends RecyclerView.Adapter<AllGameListAdapter.ViewHolder> {
    private final List<AllGameListBean> dataList = new ArrayList<>();
    private final Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(AllGameListBean bean);
    }

    public AllGameListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the backing list itself, not a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    public List<AllGameListBean> getDataList() {
        return dataList;
    }

    /**
     * Clears first and then reuses addAll, so a null list leaves the grid empty rather than
     * unchanged.
     */
    public void setData(List<AllGameListBean> data) {
        dataList.clear();
        addAll(data);
    }

    public void addAll(List<AllGameListBean> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        // Runs even when data is null, so setData with null still redraws the emptied grid.
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allgame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllGameListBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getGameName());
        Glide.with(context).load(bean.getGameIcon()).into(holder.iv_icon);
        // Captures the bean bound at this position, so a tap reports that bean; the listener must
        // be non-null by the time a row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_icon;
        private final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
