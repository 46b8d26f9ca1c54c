/*
 * Shows exchange records in item_record rows by reusing TopupListAdapter.ViewHolder, so its three
 * text views hold other data here: the name view shows the code, the price view the minutes and
 * the time view the creation time. setData clears and then appends through addAll, and each call
 * refreshes the whole list.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.ConvertListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Exchange record rows: the code, the minutes it granted and when.
 */
public class ConvertListAdapter extends RecyclerView.Adapter<TopupListAdapter.ViewHolder> {
    private final Context context;
    private final List<ConvertListBean.ListDTO> list = new ArrayList<>();

    public ConvertListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ConvertListBean.ListDTO> data) {
        list.clear();
        addAll(data);
    }

    public void addAll(List<ConvertListBean.ListDTO> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopupListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context; the holder's package-private constructor is
        // reachable because both adapters share a package.
        return new TopupListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopupListAdapter.ViewHolder holder, int position) {
        ConvertListBean.ListDTO item = list.get(position);
        holder.tvName.setText(item.getCode());
        // Builds the label from the minute count, so 30 minutes shows as +30分钟.
        holder.tvPrice.setText("+" + item.getMinutes() + "分钟");
        holder.tvTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
