/*
 * Drives a top-up screen: redeeming a code, loading products by type, reading the remaining
 * duration and reloading user info. Each method issues one request through api with success and
 * error consumers and reports back through SingleLiveEvents. getProductList instead stores the
 * list in a public field and fires an event with no value, so observers read list1 or list2 after
 * the event. userInfo also saves the profile with SpUtil before notifying update_userinfor. Only
 * exchangeCode and remainingDuration pass progressConsumer.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.SpUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TopupCenterViewModel extends AppViewMode<AppRepository> {

    /**
     * Set by getProductList: list1 for any type other than VIP and list2 for VIP. The field is
     * replaced by the response list, not filled in place.
     */
    public List<ProductListBean> list1=new ArrayList<>();
    public List<ProductListBean> list2=new ArrayList<>();
    public List<ProductListBean> list3=new ArrayList<>();

    /**
     * Fired with call(), which carries no list; sc_Event pairs with list1 and zq_Event with list2.
     */
    public SingleLiveEvent<List<ProductListBean>> sc_Event = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProductListBean>> zq_Event = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProductListBean>> sd_Event = new SingleLiveEvent<>();

    public  SingleLiveEvent<DPageBase<UserInfoBean>> update_userinfor = new SingleLiveEvent<>();

    public BindingCommand backOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public SingleLiveEvent<Void> exchangeCodeSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<HmOpenGameBean> remainingDurationEvent = new SingleLiveEvent<>();

    public TopupCenterViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }


    //兑换
    public void exchangeCode(String code){
        // The reply is an AppConfigInfo, of which only the status and message are read.
        api.exchangeCode(code, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200){
                    ToastUtils.showShort("兑换成功");
                    // The success event has no payload; the server message is shown only when the
                    // status is not 200.
                    exchangeCodeSuccessEvent.call();
                } else {
                    ToastUtils.showShort(userOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        },actionConsumer );
    }

    public void getProductList(String type){
        api.getProductList(type,noprogressConsumer,new Consumer<UserOrderInfo<List<ProductListBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<ProductListBean>> userOrderInfo) throws Exception {
                    if (userOrderInfo.getStatus() == 200){
                      // type must be non-null because equals is called on it. The match is exact
                      // and case-sensitive, so "vip" goes to list1.
                      if(type.equals("VIP")){
                          // The field is assigned before the event fires, so observers reading
                          // list2 see the new data; null data would leave list2 null.
                          list2=userOrderInfo.getData();
                          zq_Event.call();
                      }else{
                          list1=userOrderInfo.getData();
                          sc_Event.call();
                      }
                    } else {
                        ToastUtils.showShort(userOrderInfo.getMessage());
                    }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    //剩余时长
    public void remainingDuration(){
            api.remainingDuration( progressConsumer, new Consumer<UserOrderInfo<HmOpenGameBean>>() {
                @Override
                public void accept(UserOrderInfo<HmOpenGameBean> userOrderInfo) throws Exception {
                    if (userOrderInfo.getStatus() == 200){
                        // A 200 reply with null data sends nothing and shows no message.
                        if (userOrderInfo.getData() != null) {
                            remainingDurationEvent.setValue(userOrderInfo.getData());
                        }
                    } else {
                        ToastUtils.showShort(userOrderInfo.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                    dismissDialog();
                    ToastUtils.showLong("网络连接异常");
                }
            }, actionConsumer);
    }

    //用户信息
    public void userInfo(){
        LogUtil.d("MainViewModel", "获取个人信息");
        // Unlike the other requests here, no progress consumer is passed.
        api.userInfo(new Consumer<UserOrderInfo<DPageBase<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<DPageBase<UserInfoBean>> userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200) {
                    LogUtil.d("MainViewModel", "个人信息获取成功");
                    // The profile is written under the key "userInfo" before observers are
                    // notified; a non-200 status updates neither and shows no message.
                    SpUtil.writeObject("userInfo", userOrderInfo.getData());
                    update_userinfor.setValue(userOrderInfo.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage() + "-----userInfo");
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

}
