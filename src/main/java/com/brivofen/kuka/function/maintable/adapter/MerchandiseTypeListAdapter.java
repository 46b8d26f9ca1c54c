/*
 * Shows a selectable list of IFullData items and marks one row at a time as selected by disabling
 * its llContent view. The chosen position is kept in selectIndex, starting at the first item. A
 * tap rebinds only the old and new rows and then passes the tapped item to OnSelectChangeListener.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.lz.ad.expand.data.IFullData;
import com.brivofen.kuka.R;
import com.brivofen.kuka.databinding.ItemMerchandiseTypeBinding;

import java.util.List;

public class MerchandiseTypeListAdapter extends RecyclerView.Adapter<MerchandiseTypeListAdapter.MyViewHolder> {
    private List<? extends IFullData> mData;
    private OnSelectChangeListener mListener;
    /**
     * Position of the selected row. It starts at 0, so the first item shows as selected before any
     * tap.
     */
    private int selectIndex = 0;

    public MerchandiseTypeListAdapter(List<? extends IFullData> mData, OnSelectChangeListener mListener) {
        this.mData = mData;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public MerchandiseTypeListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMerchandiseTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_merchandise_type, parent, false);
        return new MerchandiseTypeListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchandiseTypeListAdapter.MyViewHolder holder, int position) {
        holder.binding.setInfo(mData.get(position));
        // A disabled llContent marks the selected row. A disabled view delivers no clicks, so
        // tapping the current selection does nothing.
        holder.binding.llContent.setEnabled(selectIndex != position);

        holder.binding.llContent.setOnClickListener((view) -> {
            holder.binding.llContent.setEnabled(false);
            //减少重复渲染，更新过的刷新2个条目
            int oldSelect = selectIndex;
            selectIndex = position;
            // Example: with selectIndex 0, a tap on position 3 rebinds rows 0 and 3. Row 0 is
            // enabled again and row 3 stays disabled.
            notifyItemChanged(oldSelect);
            notifyItemChanged(selectIndex);

            mListener.onChange(mData.get(position));
            ViewClickHookAop.trackViewOnClick(view);
        });

    }

    @Override
    public int getItemCount() {
        return (mData == null) ? 0 : mData.size();
    }

    public interface OnSelectChangeListener {
        void onChange(IFullData data);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemMerchandiseTypeBinding binding;

        public MyViewHolder(@NonNull ItemMerchandiseTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
