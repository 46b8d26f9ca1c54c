/*
 * Lists game search results in a RecyclerView. setMData supplies the AllGameListBean items, and
 * each row is bound to one bean. A tap on a row hands that bean to the OnListItemClickListener
 * given at construction. Until setMData is called the list shows nothing.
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
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.databinding.ItemGameSearchBinding;
import com.brivofen.kuka.function.maintable.adapter.interf.OnListItemClickListener;

import java.util.List;

public class GameSearchListAdapter extends RecyclerView.Adapter<GameSearchListAdapter.MyViewHolder> {
    private List<AllGameListBean> mData;
    /**
     * Needed for clicks: it is called with no null check on every row tap.
     */
    private final OnListItemClickListener<AllGameListBean> listener;

    public GameSearchListAdapter(OnListItemClickListener<AllGameListBean> listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<AllGameListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameSearchListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_search, parent, false);
        return new GameSearchListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameSearchListAdapter.MyViewHolder holder, int position) {
        AllGameListBean bean = mData.get(position);
        holder.binding.setInfo(bean);
        // The click handler is set again on every bind, so a recycled row reports the bean it now
        // shows. The listener runs first, and then the view is passed to ViewClickHookAop.
        holder.binding.getRoot().setOnClickListener(view -> {
            listener.onItemClick(bean);
            ViewClickHookAop.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return (mData == null) ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameSearchBinding binding;

        public MyViewHolder(@NonNull ItemGameSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
