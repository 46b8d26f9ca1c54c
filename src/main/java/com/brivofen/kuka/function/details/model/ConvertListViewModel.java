/*
 * Requests a page of ConvertListBean entries and feeds its list into ConvertListAdapter, choosing
 * between refresh and append by comparing mPage with current. getConvertList makes the call with
 * noprogressConsumer. On success, refreshOrLoad picks refrsh while current still equals mPage and
 * loadMore otherwise, and current is bumped afterwards. Without a RefreshLayout the data goes
 * straight to the adapter, and an empty list raises emptyEvent instead.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.ConvertListBean;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.adapter.ConvertListAdapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ConvertListViewModel extends AppViewMode<AppRepository> {

    public ConvertListAdapter adapter;

    public int mPage=1;
    /**
     * Page size 10; getConvertList has its own size parameter that hides this field inside the
     * method, so the field only counts when a caller passes it in.
     */
    public int size=10;
    public int current=1;


    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DetailsBean> getDetailsEvent = new SingleLiveEvent<>();

    public BindingCommand backOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ConvertListViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    //兑换列表
    public void getConvertList(int page, int size, RefreshLayout refreshLayout){
        api.getConvertList(page, size, noprogressConsumer, new Consumer<UserOrderInfo<ConvertListBean>>() {
            @Override
            public void accept(UserOrderInfo<ConvertListBean> userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200) {
                    if (refreshLayout != null) {
                        // getData().getList() is read without a null check, so a 200 response must
                        // carry a list, empty or not.
                        refreshOrLoad(refreshLayout, userOrderInfo.getData().getList());
                    } else {
                        if (userOrderInfo.getData().getList().size() <= 0) {
                            emptyEvent.call();
                        } else {
                            adapter.setData(userOrderInfo.getData().getList());
                        }
                    }
                    // Counts only successful responses: from current=1 the first success refreshes
                    // and sets it to 2, after which every success appends. Failures leave it
                    // unchanged.
                    current++;
                } else {
                    ToastUtils.showShort(userOrderInfo.getMessage());
                    finishFailed(refreshLayout);
                }
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("获取失败！数据为空！");
                // The layout may be null here, as on the path without a RefreshLayout, and is
                // passed to finishFailed as it is.
                finishFailed(refreshLayout);
            }
        },actionConsumer );
    }


    public void refreshOrLoad(RefreshLayout refreshLayout, List<ConvertListBean.ListDTO> list){
        // Setting current back to mPage before a request makes the next success a refresh.
        if(mPage==current){
            refrsh(refreshLayout,list);
        }else {
            loadMore(refreshLayout,list);
        }
    }
    public void refrsh(RefreshLayout refreshLayout, List<ConvertListBean.ListDTO> list){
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
                // Re-enables load more after an earlier empty page left the footer in its
                // no-more-data state.
                refreshLayout.resetNoMoreData();
            }
        }

    }
    public void loadMore(RefreshLayout refreshLayout,List<ConvertListBean.ListDTO> list){
        // Unlike a refresh, an empty load-more page raises no emptyEvent, and the items already
        // shown stay.
        if(list.size()<=0){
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
