/*
 * Lists the people of one level, using the same paging scheme as the award list. initData and
 * setKeyword ask PopularizeDetailModel for page 1 and load-more asks for page + 1. Each request
 * carries the fragment's level and current keyword. peopleListEvent brings each page back, and the
 * observer adopts its pageNum, clears the rows on page 1, appends otherwise and closes refresh and
 * load-more. level is fixed at construction, while keyword changes only through setKeyword.
 */
package com.brivofen.kuka.function.details.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.PopularizePeopleBean;
import com.brivofen.kuka.databinding.FragmentPopluarizeListBinding;
import com.brivofen.kuka.function.details.model.PopularizeDetailModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of one promotion level (0 一级, 1 二级), ten a page, filtered by the keyword in force.
 */
public class PeopleListFragment extends AppBaseFragment<FragmentPopluarizeListBinding, PopularizeDetailModel> {
    private static final int PAGE_SIZE = 10;
    private final PeopleAdapter adapter = new PeopleAdapter();
    /**
     * Sent unchanged with every getPeopleList request.
     */
    private final int level;
    /**
     * Starts empty, so the first request filters with "".
     */
    private String keyword = "";
    private int page = 1;

    public PeopleListFragment(int level) {
        this.level = level;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_popluarize_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PopularizeDetailModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(PopularizeDetailModel.class);
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())).setRefreshFooter(new ClassicsFooter(getContext()));
        // Both listeners read keyword when they fire, so after setKeyword they keep the new
        // filter.
        binding.sfRefresh.setOnRefreshListener(layout -> viewModel.getPeopleList(1, PAGE_SIZE, level, keyword));
        binding.sfRefresh.setOnLoadMoreListener(layout -> viewModel.getPeopleList(page + 1, PAGE_SIZE, level, keyword));
        viewModel.getPeopleList(1, PAGE_SIZE, level, keyword);
    }

    /** Lists the first page again for the keyword; an empty one lists everybody. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // When viewModel is still null, only the keyword is stored, and the first request in
        // initData then uses it.
        if (viewModel != null) {
            // The reply comes back with pageNum 1, so the observer clears the rows of the previous
            // keyword.
            viewModel.getPeopleList(1, PAGE_SIZE, level, keyword);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        // Observing with the view lifecycle owner drops this observer when the fragment's view is
        // destroyed, so a rebuilt view does not get a second one.
        viewModel.peopleListEvent.observe(getViewLifecycleOwner(), bean -> {
            // page follows the reply, so load-more asks for the page after the last one shown.
            page = bean.getPageNum();
            if (page == 1) {
                adapter.mData.clear();
            }
            adapter.mData.addAll(bean.getList());
            adapter.notifyDataSetChanged();
            binding.sfRefresh.finishRefresh();
            // Paging ends once rows reach total, for example 10 + 10 + 5 = 25 of 25.
            binding.sfRefresh.finishLoadMore(0, true, adapter.mData.size() >= bean.getTotal());
        });
    }

    static class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.Holder> {
        /**
         * Written only by the observer above, which calls notifyDataSetChanged after each change.
         */
        final List<PopularizePeopleBean.ListDTO> mData = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popularize_people, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PopularizePeopleBean.ListDTO bean = mData.get(position);
            holder.tvName.setText(bean.getNickName());
            holder.tvMobile.setText(bean.getMobile());
            holder.tvTime.setText(bean.getCreateTime());
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView tvName, tvMobile, tvTime;

            Holder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMobile = itemView.findViewById(R.id.tv_mobile);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
