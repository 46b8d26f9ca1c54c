/*
 * Lists category names from item_allgame_type and tracks one selected position, which starts at 0,
 * so the first category is highlighted before any tap. A tap moves the selection and redraws all
 * rows before passing the new position to the listener, so the highlight changes before the caller
 * reacts.
 */
package com.brivofen.kuka.function.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameTypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories down the side of the all-games screen; the chosen one is highlighted and a tap reports its position.
 */
public class AllGameTypeListAdapter extends RecyclerView.Adapter<AllGameTypeListAdapter.ViewHolder> {
    private final List<GameTypeListBean> dataList = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * Index into dataList of the highlighted row; it is not checked against the list size, so a
     * value past the end highlights nothing.
     */
    private int selectedPosition;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AllGameTypeListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<GameTypeListBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allgame_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selection is shown both by the view's selected state and by explicit colours: blue text
        // on white for the chosen row, dark grey on light grey for the others.
        boolean selected = position == selectedPosition;
        holder.tv_name.setText(dataList.get(position).getCategoryName());
        holder.tv_name.setSelected(selected);
        holder.tv_name.setTextColor(selected ? 0xFF3D7EFF : 0xFF333333);
        holder.tv_name.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF2F2F2);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's position at tap time rather than the position it was bound at,
            // which can be stale after list changes; it is NO_POSITION (-1) for a row being
            // removed.
            int clicked = holder.getAdapterPosition();
            setSelectedPosition(clicked);
            listener.onItemClick(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
