/*
 * Fetches one page of games for a type and routes it either into a pull-to-refresh list or out
 * through events. getAllGameByTypeID sends the request. On success, refreshOrLoad compares mPage
 * with current to choose refrsh, which replaces the adapter data, or loadMore, which appends, and
 * current is then bumped. Without a RefreshLayout the result skips the adapter and goes to
 * emptyEvent or getGameListEvent. mPage, current and adapter are public shared state that the view
 * must set up before a response arrives.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.adapter.AllGameListAdapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllGameListViewModel extends AppViewMode<AppRepository> {

    public AllGameListAdapter adapter;

    /**
     * mPage is the value that marks a response as a refresh; current counts successful responses
     * from that same start, so the two begin equal.
     */
    public int mPage=1;
    public int size=20;
    public int current=1;

    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AllGameListBean>> getGameListEvent = new SingleLiveEvent<>();

    public BindingCommand backOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public AllGameListViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    public void getAllGameByTypeID(String typeId,int page,int size, RefreshLayout refreshLayout,String text){
        LogUtil.e("wwqq","text:"+text);
        // The page and size arguments go straight into the request and current is not consulted
        // here, so the view decides which page to ask for.
        api.getAllGameByTypeID(typeId, text, page, size, progressConsumer,userOrderInfo -> {
                    if (userOrderInfo.getStatus() == 200){

                        if(refreshLayout!=null){
                            refreshOrLoad(refreshLayout,userOrderInfo.getData());
                        }else{
                            if(userOrderInfo.getData().size()<=0){
                                emptyEvent.call();
                            }else{
                                getGameListEvent.setValue(userOrderInfo.getData());
                            }
                        }
                        // Incremented only on status 200, after the data is handled. From
                        // current=1 the first success is a refresh, and later ones load more:
                        // current goes 1→2→3 and responses two and three are appended. A failure
                        // leaves current unchanged, so a retry keeps the same choice.
                        current++;
                    }else {
                        ToastUtils.showShort(userOrderInfo.getMessage());
                        finishFailed(refreshLayout);
                    }
                },throwable -> {
                    LogUtil.e("wwqq","userOrderInfo---throwable:"+throwable.getMessage());
                    dismissDialog();
                    ToastUtils.showLong("网络连接异常");
                    finishFailed(refreshLayout);
                }
                ,actionConsumer);
    }

    /**
     * To have the next response treated as a refresh again, a caller sets current back to mPage
     * before requesting.
     */
    public void refreshOrLoad(RefreshLayout refreshLayout, List<AllGameListBean> list){
        if(mPage==current){
            refrsh(refreshLayout,list);
        }else {
            loadMore(refreshLayout,list);
        }
    }
    public void refrsh(RefreshLayout refreshLayout, List<AllGameListBean> list){
        adapter.setData(list);
        // refreshOrLoad is only reached with a non-null layout, but these public methods keep
        // their own null checks for other callers.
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
                // Clears an earlier no-more-data state, so load more works again after a refresh
                // that returned items.
                refreshLayout.resetNoMoreData();
            }
        }
    }

    public void loadMore(RefreshLayout refreshLayout,List<AllGameListBean> list){
        // An empty page marks the footer as having no more data; only a later refresh with items
        // resets that.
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
        if(refreshLayout!=null) {
            refreshLayout.finishLoadMore();
        }
    }

}
