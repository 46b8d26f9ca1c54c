/*
 * Shows a paged order list with pull-to-refresh and load-more. The view model holds the paging
 * fields current, size and mPage as well as the adapter, and this activity starts each load and
 * passes the RefreshLayout along. Tapping an order packs its fields into an Intent as display
 * strings, with status and pay type mapped to labels, and opens TopupDetailActivity.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.databinding.ActivityTopupListBinding;
import com.brivofen.kuka.function.details.adapter.TopupListAdapter;
import com.brivofen.kuka.function.details.model.TopUpListViewModel;

public class TopUpListActivity extends AppBaseActivity<ActivityTopupListBinding, TopUpListViewModel> implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TopUpListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(TopUpListViewModel.class);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The first load passes null for the layout because no refresh gesture started it.
        viewModel.getOrderList(viewModel.current, viewModel.size, null);
        // The adapter is stored on the view model, not on the activity.
        viewModel.adapter = new TopupListAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // This activity receives both the refresh and the load-more callbacks.
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);

        // getMessageDetails registers the listener that handles taps on an order row.
        viewModel.adapter.getMessageDetails(new TopupListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(OrderListBean.ListDTO listDTO) {
                Intent intent = new Intent(TopUpListActivity.this, TopupDetailActivity.class);
                // "id" carries a prefixed label, while "number" below carries the bare order id.
                intent.putExtra("id", "订单ID:" + listDTO.getOrderId());
                // Status -1, 0 and 1 map to labels, and any other code shows "--"; pay type 1 and
                // 2 are mapped the same way below.
                if (listDTO.getStatus() == -1) {
                    intent.putExtra("status", "已取消" );
                } else if (listDTO.getStatus() == 0) {
                    intent.putExtra("status", "等待付款" );
                } else if (listDTO.getStatus() == 1) {
                    intent.putExtra("status", "已完成" );
                } else {
                    intent.putExtra("status", "--");
                }

                // Concatenating with "" turns each value into a string, so a null field arrives as
                // the text "null".
                intent.putExtra("price", "" + listDTO.getPayAmount());
                intent.putExtra("name", "" + listDTO.getProductName());

                if (listDTO.getPayType() == 1) {
                    intent.putExtra("type", "支付宝" );
                } else if (listDTO.getPayType() == 2) {
                    intent.putExtra("type", "微信");
                } else {
                    intent.putExtra("type", "--");
                }

                intent.putExtra("creatTime", "" + listDTO.getCreateTime());
                intent.putExtra("payTime", "" + listDTO.getPayTime());
                intent.putExtra("number", "" + listDTO.getOrderId());

                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh first resets the page cursor to mPage and then reloads from that page.
        viewModel.current = viewModel.mPage;
        viewModel.getOrderList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more leaves current unchanged here and requests whatever page it holds.
        viewModel.getOrderList(viewModel.current, viewModel.size, refreshLayout);
    }

    /**
     * LiveData数据绑定,刷新UI
     */
    @Override
    public void initViewObservable() {
        // The observer body is empty, so details events cause no change on this screen.
        viewModel.getDetailsEvent.observe(this, new Observer<DetailsBean>() {
            @Override
            public void onChanged(DetailsBean orderListBeans) {
                /**接收到 通知  */

            }
        });
    }
}
