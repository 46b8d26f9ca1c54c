/*
 * Shows exchange records in a pull-to-refresh list whose adapter and paging fields live in
 * ConvertListViewModel. initData creates the adapter, hands it to both the view model and the
 * RecyclerView, wires refresh and load-more to this activity and then loads the first page. Both
 * callbacks request the view model's current page.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityConvertListBinding;
import com.brivofen.kuka.function.details.adapter.ConvertListAdapter;
import com.brivofen.kuka.function.details.model.ConvertListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Exchange records with pull-to-refresh and load-more; paging state lives in the view model.
 */
public class ConvertListActivity extends AppBaseActivity<ActivityConvertListBinding, ConvertListViewModel> implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_convert_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ConvertListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(ConvertListViewModel.class);
    }

    @Override
    public void initData() {
        // Stored on the view model, which holds the same adapter instance that the RecyclerView
        // shows.
        viewModel.adapter = new ConvertListAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
        // Passes null for the refresh layout, because no refresh gesture started this first load.
        viewModel.getConvertList(viewModel.current, viewModel.size, null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets current to mPage before asking, so a refresh starts over from mPage while
        // load-more keeps current as it is.
        viewModel.current = viewModel.mPage;
        viewModel.getConvertList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for current as it stands; this method does not advance it.
        viewModel.getConvertList(viewModel.current, viewModel.size, refreshLayout);
    }
}
