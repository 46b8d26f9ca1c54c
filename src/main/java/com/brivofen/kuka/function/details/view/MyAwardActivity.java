/*
 * Pages through the user's award list. initData loads page 1, and the refresh and load-more
 * listeners ask SignInViewModel for page 1 or page + 1. Every reply arrives through
 * awardListEvent. The observer adopts the server's pageNum, replaces the rows on page 1 and
 * appends them otherwise, then ends both spinners. Requests and replies are separate, so page
 * moves only when a reply is handled.
 */
package com.brivofen.kuka.function.details.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.MyAwardListBean;
import com.brivofen.kuka.databinding.ActivityMyAwardBinding;
import com.brivofen.kuka.function.details.model.SignInViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's awards, newest first, ten a page: pull to reload, scroll to the end for the next page.
 */
public class MyAwardActivity extends AppBaseActivity<ActivityMyAwardBinding, SignInViewModel> {
    /**
     * Rows per request, shared by the first load, refresh and load-more so that page numbers line
     * up.
     */
    private static final int PAGE_SIZE = 10;
    private final AwardAdapter adapter = new AwardAdapter();
    /**
     * Last page number the server returned, not the last one requested.
     */
    private int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_award;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SignInViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(SignInViewModel.class);
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this));
        binding.sfRefresh.setOnRefreshListener(layout -> viewModel.getAwardList(1, PAGE_SIZE));
        // Uses page as set by the latest reply, so after pages 1 and 2 have arrived this asks for
        // page 3.
        binding.sfRefresh.setOnLoadMoreListener(layout -> viewModel.getAwardList(page + 1, PAGE_SIZE));
        viewModel.getAwardList(1, PAGE_SIZE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        viewModel.awardListEvent.observe(this, bean -> {
            // Taking pageNum from the reply keeps page in step with the rows actually on screen.
            page = bean.getPageNum();
            // Page 1 comes from the first load or a pull-to-refresh, so the old rows are dropped
            // before the new ones are added.
            if (page == 1) {
                adapter.mData.clear();
            }
            adapter.mData.addAll(bean.getList());
            adapter.notifyDataSetChanged();
            binding.sfRefresh.finishRefresh();
            // The third argument is noMoreData: once the adapter holds at least total rows, for
            // example 30 of 30 after three pages of 10, the footer stops offering more. The first
            // argument is a delay of 0 ms and the second marks success.
            binding.sfRefresh.finishLoadMore(0, true, adapter.mData.size() >= bean.getTotal());
        });
    }

    static class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.Holder> {
        /**
         * Filled only by the observer above, which calls notifyDataSetChanged after each change.
         */
        final List<MyAwardListBean.ListDTO> mData = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_award, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MyAwardListBean.ListDTO bean = mData.get(position);
            holder.tvName.setText(bean.getAwardName());
            holder.tvTime.setText(bean.getCreateTime());
            // Minutes get a plus sign and unit, so 30 is shown as "+30min".
            holder.tvMinutes.setText("+" + bean.getMinutes() + "min");
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView tvName, tvTime, tvMinutes;

            Holder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvMinutes = itemView.findViewById(R.id.tv_minutes);
            }
        }
    }
}
