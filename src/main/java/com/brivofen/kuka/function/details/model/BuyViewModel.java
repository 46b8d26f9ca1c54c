/*
 * Places WeChat and Alipay orders and confirms Alipay payment with the server, reporting each
 * outcome to the screen through single-shot events. Each call gives api progressConsumer, a result
 * handler, the shared onError and actionConsumer. unifiedOrder_zfb must run before trackOrder_zfb,
 * because the order number it saves is the one queried. A status other than 200 puts the server's
 * message into tipDialogEven.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.ALiPayBean;
import com.brivofen.kuka.data.bean.ALiPayResultBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BuyViewModel extends AppViewMode<AppRepository> {

    /**
     * Carries the WeChat order data returned with status 200.
     */
    public SingleLiveEvent<WXUnifiedOrderBean> buyEvent_wx = new SingleLiveEvent<>();
    /** The Alipay order string to hand to the SDK. */
    public SingleLiveEvent<String> buyEvent_zfb = new SingleLiveEvent<>();
    public SingleLiveEvent<String> tipDialogEven = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEven = new SingleLiveEvent<>();

    /** The Alipay order last placed, checked with the server by trackOrder_zfb. */
    private String orderNo_zfb;

    /**
     * Shared by every request: logs the error, closes the progress dialog and shows a network
     * error toast.
     */
    private final Consumer<Throwable> onError = throwable -> {
        LogUtil.e("BuyViewModel", "throwable:" + throwable.getMessage());
        dismissDialog();
        ToastUtils.showLong("网络连接异常");
    };

    public BuyViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    //微信下单
    public void unifiedOrder_wx(String id, String money) {
        api.unifiedOrder(id, money, progressConsumer, (Consumer<UserOrderInfo<WXUnifiedOrderBean>>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                buyEvent_wx.setValue(userOrderInfo.getData());
            } else {
                tipDialogEven.setValue(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }

    //支付宝下单
    public void unifiedOrder_zfb(String id, String money) {
        api.unifiedOrder_zfb(id, money, progressConsumer, (Consumer<UserOrderInfo<ALiPayBean>>) userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                // Saved before the event fires, so a trackOrder_zfb started by the payment result
                // queries this order.
                orderNo_zfb = userOrderInfo.getData().getOrderNo();
                buyEvent_zfb.setValue(userOrderInfo.getData().getCode());
            } else {
                tipDialogEven.setValue(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }

    //支付宝订单查询：服务端确认已支付才关闭页面
    public void trackOrder_zfb() {
        api.queryOrders_zfb(orderNo_zfb, progressConsumer, (Consumer<UserOrderInfo<ALiPayResultBean>>) userOrderInfo -> {
            // The page finishes only when the server answers 200 with data whose status is 1; a
            // 200 with null data or with another status shows the message instead.
            if (userOrderInfo.getStatus() == 200 && userOrderInfo.getData() != null && userOrderInfo.getData().getStatus() == 1) {
                finishEven.call();
            } else {
                tipDialogEven.setValue(userOrderInfo.getMessage());
            }
        }, onError, actionConsumer);
    }
}
