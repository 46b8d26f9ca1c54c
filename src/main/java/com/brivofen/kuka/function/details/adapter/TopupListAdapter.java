/*
 * Shows top-up orders in item_record rows: product name, payment amount prefixed with ￥, and
 * payment time. setData clears and then appends through addAll, and each call refreshes the whole
 * list. A tap forwards the row's order to the listener registered with getMessageDetails and does
 * nothing while none is registered.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-up order rows; a tapped row goes to the listener set by getMessageDetails.
 */
public class TopupListAdapter extends RecyclerView.Adapter<TopupListAdapter.ViewHolder> {
    private final Context context;
    private final List<OrderListBean.ListDTO> list = new ArrayList<>();
    /**
     * Optional: it is null until getMessageDetails is called, and the click handler checks it at
     * tap time.
     */
    private SetItemClickListeren listeren;

    public interface SetItemClickListeren {
        void itemOnClick(OrderListBean.ListDTO listDTO);
    }

    public TopupListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the click listener; a later call replaces the earlier one, and null turns taps
     * off.
     */
    public void getMessageDetails(SetItemClickListeren listeren) {
        this.listeren = listeren;
    }

    public void setData(List<OrderListBean.ListDTO> data) {
        list.clear();
        addAll(data);
    }

    public void addAll(List<OrderListBean.ListDTO> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderListBean.ListDTO item = list.get(position);
        holder.tvName.setText(item.getProductName());
        holder.tvPrice.setText("￥" + item.getPayAmount());
        holder.tvTime.setText(item.getPayTime());
        // The listener is checked when the row is tapped, not when it is bound, so a listener set
        // after the rows are shown still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listeren != null) {
                listeren.itemOnClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Package-private so that ConvertListAdapter in the same package can build its rows with it
     * and reach these fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvPrice, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
