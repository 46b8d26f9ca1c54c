/*
 * Shows four message-type tabs over one list, all driven by MsgCenterViewModel. A tab tap only
 * sets the view model's current index; the currentIndex observer then recolours the tabs and
 * reloads that type. Each resume refetches the per-type counts, which the messageStatics observer
 * writes into the tab labels. Refresh and load-more request information from the view model, and
 * refreshStatusEvent codes tell the refresh layout how each load ended.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityMsgCenterBinding;
import com.brivofen.kuka.function.details.adapter.MsgCenterAdapter;
import com.brivofen.kuka.function.details.model.MsgCenterViewModel;

/**
 * Message centre: a tab per message type with its unread count, and that type's messages page by page.
 */
public class MsgCenterActivity extends AppBaseActivity<ActivityMsgCenterBinding, MsgCenterViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Ordered by type, 0 to 3, to match MsgCenterAdapter.TYPES and the counts array built in the
     * statistics observer.
     */
    private TextView[] tabs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MsgCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(MsgCenterViewModel.class);
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(v -> viewModel.setFinish());
        tabs = new TextView[]{binding.tvActivity, binding.tvAnnouncement, binding.tvDynamic, binding.tvTransaction};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i for the lambda, so each tab sets its own index.
            int index = i;
            tabs[i].setText(MsgCenterAdapter.TYPES[i]);
            tabs[i].setOnClickListener(v -> viewModel.setCurrentIndex(index));
        }
        // The adapter gets the view model so that row taps can call intoDetailView, and the view
        // model holds the adapter in turn.
        viewModel.adapter = new MsgCenterAdapter(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on each return, since opening a message marks it read.
        viewModel.messageListByUser();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.information(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.information(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.currentIndex.observe(this, index -> {
            for (int i = 0; i < tabs.length; i++) {
                // The chosen tab turns orange and the others dark grey.
                tabs[i].setTextColor(i == index ? 0xFFFF6600 : 0xFF333333);
            }
            // Every change of index reloads the list the same way a pull-to-refresh does.
            viewModel.information(true);
        });
        viewModel.messageStatics.observe(this, statics -> {
            int[] counts = {statics.getActivityTotal(), statics.getAnnouncementTotal(), statics.getDynamicTotal(),
                    statics.getTransactionTotal()};
            for (int i = 0; i < tabs.length; i++) {
                // A count of 3 on the second tab shows as 公告(3); a count of zero or less shows
                // just the name.
                tabs[i].setText(counts[i] > 0 ? MsgCenterAdapter.TYPES[i] + "(" + counts[i] + ")" : MsgCenterAdapter.TYPES[i]);
            }
        });
        // Codes: 1 means the refresh is done with more to load, 2 that the refresh is done with
        // nothing more, 11 that load-more is done and 12 that load-more is done with nothing more;
        // any other code is ignored.
        viewModel.refreshStatusEvent.observe(this, status -> {
            if (status == 1) {
                binding.sfRefresh.finishRefresh();
                // Clears any earlier no-more-data state so that load-more works again after a
                // refresh.
                binding.sfRefresh.setNoMoreData(false);
            } else if (status == 2) {
                binding.sfRefresh.finishRefreshWithNoMoreData();
            } else if (status == 11) {
                binding.sfRefresh.finishLoadMore();
            } else if (status == 12) {
                binding.sfRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }
}
