/*
 * Requests a page of OrderListBean entries and shows its list in TopupListAdapter, choosing
 * between refresh and append by comparing mPage with current. getOrderList sends page and size
 * with noprogressConsumer. On status 200, refreshOrLoad picks refrsh while current still equals
 * mPage and loadMore otherwise, and current then rises by one. With no RefreshLayout the list is
 * set on the adapter directly, or emptyEvent fires if it is empty. Errors show a toast and pass
 * the layout to finishFailed.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.adapter.TopupListAdapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TopUpListViewModel extends AppViewMode<AppRepository> {

    public TopupListAdapter adapter;
    public int mPage=1;
    public int size=10;
    /**
     * Moves ahead by one per successful response; a refresh happens only while it equals mPage, so
     * resetting it to 1 before asking for page 1 restarts the list.
     */
    public int current=1;


    public  SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DetailsBean> getDetailsEvent = new SingleLiveEvent<>();

    public BindingCommand backOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public TopUpListViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    //充值列表
    public void getOrderList(int page, int size, RefreshLayout refreshLayout){
        // The size argument hides the size field in this method, so the caller chooses the page
        // size.
        api.getOrderList(page, size, noprogressConsumer, new Consumer<UserOrderInfo<OrderListBean> >() {
            @Override
            public void accept(UserOrderInfo<OrderListBean> userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200) {
                    if (refreshLayout != null) {
                        // The list is read without a null check, so a 200 reply must include one.
                        refreshOrLoad(refreshLayout, userOrderInfo.getData().getList());
                    } else {
                        if (userOrderInfo.getData().getList().size() <= 0) {
                            emptyEvent.call();
                        } else {
                            adapter.setData(userOrderInfo.getData().getList());
                        }
                    }
                    // From the defaults: current 1, then the first success replaces the adapter
                    // data and current becomes 2; the next success appends and current becomes 3.
                    // An error leaves current alone, so a retried request gets the same choice.
                    current++;
                } else {
                    ToastUtils.showShort(userOrderInfo.getMessage());
                    finishFailed(refreshLayout);
                }
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
                finishFailed(refreshLayout);
            }
        },actionConsumer );
    }


    public void refreshOrLoad(RefreshLayout refreshLayout, List<OrderListBean.ListDTO> list){
        if(mPage==current){
            refrsh(refreshLayout,list);
        }else {
            loadMore(refreshLayout,list);
        }
    }
    public void refrsh(RefreshLayout refreshLayout, List<OrderListBean.ListDTO> list){
        // The adapter is replaced even by an empty list, which clears old rows before emptyEvent
        // fires.
        adapter.setData(list);
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
        }

        if(list.size()<=0){
            emptyEvent.call();
            if(refreshLayout!=null){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else{
            if(refreshLayout!=null) {
                // Undoes a no-more-data state left by an earlier empty page.
                refreshLayout.resetNoMoreData();
            }
        }

    }
    public void loadMore(RefreshLayout refreshLayout,List<OrderListBean.ListDTO> list){
        if(list.size()<=0){
            // The no-more-data footer stays until a later refresh with items calls
            // resetNoMoreData.
            if(refreshLayout!=null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            if(refreshLayout!=null) {
                refreshLayout.finishLoadMore();
            }
            adapter.addAll(list);
        }

    }

}
