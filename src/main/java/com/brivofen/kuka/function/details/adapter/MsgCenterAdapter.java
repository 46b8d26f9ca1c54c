/*
 * Holds one message type's rows at a time: setData replaces them and records the type index, while
 * addAll appends a further page of the same type. Each row shows the title, then the type name and
 * creation time. A tap hands the row's model to MsgCenterViewModel.intoDetailView with the tapped
 * view's context.
 */
package com.brivofen.kuka.function.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.AnnouncementSendModel;
import com.brivofen.kuka.function.details.model.MsgCenterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one type; a tapped row opens its detail through the view model.
 */
public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.ViewHolder> {
    /** Names of the message types 0 to 3, in tab order. */
    public static final String[] TYPES = {"活动", "公告", "动态", "交易"};

    private final List<AnnouncementSendModel> dataList = new ArrayList<>();
    private final MsgCenterViewModel viewModel;
    /**
     * Type of the rows now held, 0 to 3; it indexes TYPES in onBindViewHolder, so any other value
     * throws there.
     */
    private int index;

    public MsgCenterAdapter(MsgCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Replaces the rows with the first page of type index; a null list empties it. */
    public void setData(List<AnnouncementSendModel> data, int index) {
        this.index = index;
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, a null page changes nothing and sends no notify.
     */
    public void addAll(List<AnnouncementSendModel> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnnouncementSendModel bean = dataList.get(position);
        holder.tv_title.setText(bean.getTitle());
        // For index 1 and a time t this reads 公告 · t; every row carries the type given to the last
        // setData.
        holder.tv_time.setText(TYPES[index] + " · " + bean.getCreateTime());
        holder.itemView.setOnClickListener(v -> viewModel.intoDetailView(v.getContext(), bean));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
