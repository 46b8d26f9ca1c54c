/*
 * Loads the referral summary and pages of referred people, posting each successful result to its
 * single-shot event. Both requests pass noprogressConsumer rather than progressConsumer, and a
 * status other than 200 shows the server message as a short toast. Network failures go to the
 * shared onError handler.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.PopularizePeopleBean;
import com.brivofen.kuka.data.bean.PopularizePeopleDetailBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PopularizeDetailModel extends AppViewMode<AppRepository> {

    public SingleLiveEvent<PopularizePeopleDetailBean> popularizeBeanEven = new SingleLiveEvent<>();
    public SingleLiveEvent<PopularizePeopleBean> peopleListEvent = new SingleLiveEvent<>();

    /**
     * Logs the failure, dismisses any dialog and shows a long network error toast.
     */
    private final Consumer<Throwable> onError = throwable -> {
        LogUtil.e("PopularizeDetailModel", "throwable:" + throwable.getMessage());
        dismissDialog();
        ToastUtils.showLong("网络连接异常");
    };

    public PopularizeDetailModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    //推广详情
    public void getPoularizeDetail() {
        // With status 200 the data is posted even when it is null, so observers should allow for a
        // null detail.
        api.getPoularizeDetail(noprogressConsumer, (Consumer<UserOrderInfo<PopularizePeopleDetailBean>>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                popularizeBeanEven.setValue(userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }

    //推广人员, level 0 一级 1 二级; 空关键字为全部
    public void getPeopleList(int pageNum, int pageSize, int level, String keyword) {
        // All four arguments reach the api unchanged; each page replaces the event's value, so
        // appending pages is left to the observer.
        api.getPeopleList(pageNum, pageSize, level, keyword, noprogressConsumer, (Consumer<UserOrderInfo<PopularizePeopleBean>>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                peopleListEvent.setValue(userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }
}
