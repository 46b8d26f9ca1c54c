/*
 * Shows the days of a sign-in cycle, one cell for each entry in the list given to setData, which
 * is kept as is rather than copied. The last cell, whatever the list's length, gets view type 1
 * and the item_sign_in_seven layout, and the rest use item_sign_in. A tap reports the cell's
 * position to the listener and leaves any sign-in to the caller.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;

import java.util.List;

/**
 * One cell per day of the sign-in cycle; signed days show "已签到" on a warm background, the cycle's last
 * day uses its own layout.
 */
public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.MyViewHolder> {
    /**
     * Null until setData runs; getItemCount treats null as zero cells.
     */
    private List<GetSginInInfoBean.SignInCycleListDTO> mData;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public SignInAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GetSginInInfoBean.SignInCycleListDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For 7 entries, position 6 gets type 1 and positions 0 to 5 get type 0.
        return position == getItemCount() - 1 ? 1 : 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType == 1 ? R.layout.item_sign_in_seven : R.layout.item_sign_in, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GetSginInInfoBean.SignInCycleListDTO bean = mData.get(position);
        // Boolean.TRUE.equals treats a null sign-in flag as not signed instead of throwing on
        // unboxing.
        boolean signed = Boolean.TRUE.equals(bean.getSignIn());
        holder.tvDay.setText("第" + bean.getDay() + "天");
        // A signed day shows 已签到; otherwise it shows the prize, so a prize of 5 shows as +5min.
        holder.tvPrize.setText(signed ? "已签到" : "+" + bean.getPrize() + "min");
        holder.itemView.setBackgroundColor(signed ? 0xFFFFE3CC : 0xFFF2F3F5);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDay;
        final TextView tvPrize;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvPrize = itemView.findViewById(R.id.tv_prize);
        }
    }
}
