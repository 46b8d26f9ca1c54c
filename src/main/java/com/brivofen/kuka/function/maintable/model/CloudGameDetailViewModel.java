/*
 * Backs a cloud game detail screen: it loads one game's details, loads and caches its SKU list,
 * places an order for a chosen SKU and checks payment status. Results reach observers through
 * LiveData and SingleLiveEvent fields, and failures show toasts. A purchase runs
 * getGameDetailById, then buyGame, then payNow once merchandiseType, buyCount and payWay are set,
 * and payNow calls one of the two unifiedOrder methods, which store orderSn. A MessageEvent posted
 * on RxBus then triggers trackOrder with that orderSn, and finishEven fires once the server
 * confirms payment.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.ALiPayBean;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.GoodsSkuListBean;
import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.data.bean.MessageEvent;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.function.maintable.adapter.GameBannerAdapter;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.MyToas;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CloudGameDetailViewModel extends AppViewMode<AppRepository> {

    public GameBannerAdapter gameBannerAdapter;
    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> appointmentEvent = new SingleLiveEvent<>();
    /**
     * Can be written only inside this view model; detailInfo exposes the same holder to observers
     * as read-only.
     */
    private final MutableLiveData<AppLibraryVO> _detailInfo = new MutableLiveData<>();
    public LiveData<AppLibraryVO> detailInfo = _detailInfo;
    public SingleLiveEvent<Boolean> gameBuyEvent = new SingleLiveEvent<>(); // 打开购买页

    /**
     * The SKU the order is placed for. unifiedOrder_zfb and unifiedOrder_wx read its mid and game
     * goods id with no null check, so it must be set before either one runs.
     */
    public GoodsSkuListBean.SkuListBean merchandiseType; // 已选
    /**
     * SKU list cached from getInventoryById. While it is null, buyGame fetches it again on each
     * call.
     */
    public List<GoodsSkuListBean.SkuListBean> appSpecInfoVoList; // 规格列表

    //   内购部分
    public int buyCount = 1;
    public int payWay = 1; // 1,支付宝支付 2,微信支付
    public String payPrice;
    /**
     * Order number of the latest order. The order callbacks write it and the RxBus handler reads
     * it; volatile makes a write on one thread visible to a read on another.
     */
    public volatile String orderSn;
    public SingleLiveEvent<String> buyEvent_zfb = new SingleLiveEvent<>();
    public SingleLiveEvent<WXUnifiedOrderBean> buyEvent_wx = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> finishEven = new SingleLiveEvent<>();
    private Disposable mSubscription;
   public SingleLiveEvent<Void> visiableOpen = new SingleLiveEvent<>();

    public SingleLiveEvent<HmOpenGameBean> hmOpenEvent = new SingleLiveEvent<>();//打开hm应用

    public CloudGameDetailViewModel(@NonNull Context context, AppRepository repository) {
        super(context, repository);
        // api is built from this view model and its repository. Every request below goes through
        // it with the shared progressConsumer and actionConsumer.
        api = Api.getInstance(repository, this);
    }

    //获取app详情
    public void getGameDetailById(String appid) {
        // On status 200 the detail is published to detailInfo. Any other status shows the server
        // message and keeps the old value. A network error is logged, calls dismissDialog and
        // shows a long toast.
        api.getGoodsById(appid, progressConsumer, new Consumer<UserOrderInfo<AppLibraryVO>>() {
            @Override
            public void accept(UserOrderInfo<AppLibraryVO> info) throws Exception {
                if (info.getStatus() == 200) {
                    _detailInfo.setValue(info.getData());
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("CloudGameDetailViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    // 内购---购买游戏
    public void buyGame() {
        // Nothing can be bought until the detail has loaded, because its id selects the SKU list.
        if (_detailInfo.getValue() == null) return;

        if (appSpecInfoVoList == null) {
            // The first call fetches the SKU list and opens the buy page only on status 200. Later
            // calls reuse the cached list and open the page at once. If the server returns a null
            // list, the next call fetches again.
            api.getInventoryById(_detailInfo.getValue().getId(), progressConsumer, new Consumer<UserOrderInfo<GoodsSkuListBean>>() {
                @Override
                public void accept(UserOrderInfo<GoodsSkuListBean> GoodsSkuListBeanUserOrderInfo) throws Exception {
                    if (GoodsSkuListBeanUserOrderInfo.getStatus() == 200) {
                        appSpecInfoVoList = GoodsSkuListBeanUserOrderInfo.getData().getSkuList();
                        gameBuyEvent.setValue(true);
                    } else {
                        ToastUtils.showShort(GoodsSkuListBeanUserOrderInfo.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.e("CloudGameDetailViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                    ToastUtils.showLong("网络连接异常");
                }
            }, actionConsumer);
        } else {
            gameBuyEvent.setValue(true);
        }


    }

    // 支付
    public void payNow(String openId) {
        // A null selection skips the stock check. A stock of 0 or less stops with a toast before
        // any order is placed.
        if (merchandiseType != null && merchandiseType.getStock() <= 0) {
            ToastUtils.showShort("库存不足，请联系客服!");
            return;
        }

        // payWay 1 goes to unifiedOrder_zfb and payWay 2 to unifiedOrder_wx; any other value
        // places no order.
        if (payWay == 1) {
            unifiedOrder_zfb(openId);
            return;
        }
        if (payWay == 2) {
            unifiedOrder_wx(openId);
        }
    }

    // 支付宝下单
    public void unifiedOrder_zfb(String uid) {
        // Order type 1. On status 200, orderSn is stored before buyEvent_zfb emits the returned
        // code, so an observer can already read it.
        api.createGameGoodsOrder(merchandiseType.getMid(), merchandiseType.getGameGoodsId(), uid, buyCount, 1, progressConsumer, new Consumer<UserOrderInfo<ALiPayBean>>() {
            @Override
            public void accept(UserOrderInfo<ALiPayBean> info) throws Exception {
                if (info.getStatus() == 200) {
                    String orderid = info.getData().getCode();
                    Log.i("LZzz!", "调用接口拿到的数据：" + orderid);
                    orderSn = info.getData().getOrderNo();
                    buyEvent_zfb.setValue(orderid);
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("LZzz!", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    // 微信下单
    public void unifiedOrder_wx(String openId) {
        // Order type 2. On status 200 the whole WXUnifiedOrderBean goes to buyEvent_wx, and its
        // orderSn is then kept for trackOrder.
        api.createGameGoodsOrderWx(merchandiseType.getMid(), merchandiseType.getGameGoodsId(), openId, buyCount, 2, progressConsumer, new Consumer<UserOrderInfo<WXUnifiedOrderBean>>() {
            @Override
            public void accept(UserOrderInfo<WXUnifiedOrderBean> info) throws Exception {
                if (info.getStatus() == 200) {
                    WXUnifiedOrderBean wxUnifiedOrderBean = info.getData();
                    buyEvent_wx.setValue(wxUnifiedOrderBean);
                    orderSn = info.getData().getOrderSn();
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("LZzz!", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    // 查支付订单
    public void trackOrder(String orderSn, int type) {
        Log.e("LZzz!", String.valueOf(orderSn));
        // finishEven fires only when the status is 200 and the data is true. A status of 200 with
        // false changes nothing.
        api.queryOrdersGame(orderSn, type, progressConsumer, new Consumer<UserOrderInfo<Boolean>>() {
            @Override
            public void accept(UserOrderInfo<Boolean> info) throws Exception {
                if (info.getStatus() == 200) {
                    Log.e("LZzz!", "支付成功");
                    if (info.getData()) {
                        finishEven.call();
                    }
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("LZzz!", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    // 价格前加￥，空值返回空串
    public String getPriceStr(String price) {
        // Example: "12.5" becomes "￥12.5".
        return (price==null || price.isEmpty())?"":"￥"+price;
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 注意这里获取的是MessageEvent
        mSubscription = RxBus.getDefault().toObservable(MessageEvent.class)
                .subscribe(messageEvent -> {
                    // Event id 0 starts a status query for the stored orderSn with type 2,
                    // whatever payWay was chosen. Id -2 shows a cancelled toast, and any other id
                    // shows an error toast.
                    if (messageEvent.getEvenID() == 0) {
                        MyToas.showShortSuccess("支付成功！");
                        // 需要查询支付状态
                        trackOrder(orderSn, 2);

                    } else if (messageEvent.getEvenID() == -2) {
                        MyToas.showShortInfo("已取消支付！");
                    } else {
                        MyToas.showShortError("支付错误！");
                    }
                });
        // Adding the subscription to RxSubscriptions lets removeRxBus drop the same one later, so
        // the two calls must be made as a pair.
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // 移除rxbus订阅
        RxSubscriptions.remove(mSubscription);
    }

    //获取hm_openinfo
    public void getUserOpenInfo(String resourceId, String userId) {
        api.getUserOpenInfo(resourceId,userId, progressConsumer, new Consumer<UserOrderInfo<HmOpenGameBean>>() {
            @Override
            public void accept(UserOrderInfo<HmOpenGameBean> info) throws Exception {
                if (info.getStatus() == 200) {
                    // On status 200 the HmOpenGameBean goes to hmOpenEvent. On a network error
                    // this request calls dismissDialog but, unlike the other requests, shows no
                    // toast.
                    hmOpenEvent.setValue(info.getData());
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        }, actionConsumer);
    }
}
