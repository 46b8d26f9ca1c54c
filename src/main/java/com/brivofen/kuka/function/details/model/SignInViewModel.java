/*
 * Fetches sign-in cycle information, submits a sign-in and pages the award list, sending each
 * result out through a single-shot event. The queries use noprogressConsumer, while the sign-in
 * itself uses progressConsumer. A status other than 200 shows the server message as a short toast.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;
import com.brivofen.kuka.data.bean.MyAwardListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignInViewModel extends AppViewMode<AppRepository> {

    public SingleLiveEvent<GetSginInInfoBean> sginInInfoEvent = new SingleLiveEvent<>();
    /**
     * Carries no data, only the fact that the sign-in returned 200.
     */
    public SingleLiveEvent<Void> addSginInEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MyAwardListBean> awardListEvent = new SingleLiveEvent<>();

    /**
     * Logs the error, dismisses the progress dialog that addSignIn may have shown and shows a long
     * network error toast.
     */
    private final Consumer<Throwable> onError = throwable -> {
        LogUtil.e("SignInViewModel", "throwable:" + throwable.getMessage());
        dismissDialog();
        ToastUtils.showLong("网络连接异常");
    };

    public SignInViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    //签到信息
    public void getSignInInfo() {
        api.getSignInInfo(noprogressConsumer, (Consumer<UserOrderInfo<GetSginInInfoBean>>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                sginInInfoEvent.setValue(userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }

    //签到
    public void addSignIn() {
        // Uses the raw UserOrderInfo type, since only the status and message are read.
        api.addSignIn(progressConsumer, (Consumer<UserOrderInfo>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                addSginInEvent.call();
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }

    //奖励列表
    public void getAwardList(int pageNum, int pageSize) {
        // Each page replaces the event's value, so merging pages is left to the observer.
        api.getAwardList(pageNum, pageSize, noprogressConsumer, (Consumer<UserOrderInfo<MyAwardListBean>>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                awardListEvent.setValue(userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }
}
