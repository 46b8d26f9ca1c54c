/*
 * Loads the game center's banner, recommended game list and app version through the shared Api and
 * hands each result to the view through its own SingleLiveEvent. The banner and list requests take
 * an optional RefreshLayout. They end its refresh when a response has status 200 and non-null
 * data, and call finishFailed on any other status or a network error. The constructor must bind
 * api before any request method runs. The four list adapters and the banner adapter are public
 * holders for the view and are not assigned in this class.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.BannerBean;
import com.brivofen.kuka.data.bean.HomeGameListBean;
import com.brivofen.kuka.data.bean.TimeCardVosBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.maintable.adapter.GameBannerAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter1Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter2Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter3Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter4Adapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 游戏中心的ViewModel
 */
public class GameCenterViewModel extends AppViewMode<AppRepository> {

    public SingleLiveEvent<String> userTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<TimeCardVosBean>> refreshHeaderInfoSurplusTotalEvent = new SingleLiveEvent<>();


    public SingleLiveEvent<List<HomeGameListBean>> getListEvent = new SingleLiveEvent<>();//首页数据
    public SingleLiveEvent<List<BannerBean>> getBannerListEvent = new SingleLiveEvent<>();//首页轮播图
    public SingleLiveEvent<AppVersionBean> getAppVersionEvent = new SingleLiveEvent<>();//版本信息

    public GameBannerAdapter gameBannerAdapter;//运营banner
    public GameCenter1Adapter adapter1;//进入继续游戏列表
    public GameCenter2Adapter adapter2;//专属推荐列表
    public GameCenter3Adapter adapter3;//公共推荐显示列表
    public GameCenter4Adapter adapter4;//预约推荐显示列表


    public GameCenterViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
        // Binds the api instance that every request method below goes through, passing this view
        // model along with the repository.
        this.api = Api.getInstance(repository, this);
    }

    /**
     * 获取首页轮播图
     */
    public void queryBannerList(int pageNum, int pageSize, RefreshLayout refreshLayout) {
        // The payload is a list of lists, and only its first inner list becomes the banner list;
        // for example data [[b1, b2], [b3]] posts [b1, b2].
        api.queryBannerList(pageNum, pageSize, progressConsumer, new Consumer<UserOrderInfo<List<List<BannerBean>>>>() {
            @Override
            public void accept(UserOrderInfo<List<List<BannerBean>>> userOrderInfo) throws Exception {
                // A non-200 status or null data posts nothing and ends the refresh as failed.
                if (userOrderInfo.getStatus() == 200 && userOrderInfo.getData() != null) {
                    // The RefreshLayout may be null for a load not started by pull-to-refresh, so
                    // it is only finished when present.
                    if (refreshLayout != null) {
                        //刷新轮播图
                        refreshLayout.finishRefresh();
                    }

                    // An empty outer list still ends the refresh as successful but posts nothing,
                    // so observers keep the banners they already show.
                    if (userOrderInfo.getData().size() > 0) {
                        getBannerListEvent.setValue(userOrderInfo.getData().get(0));
                    }

                } else {
                    finishFailed(refreshLayout);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "queryBannerList---throwable:" + throwable.getMessage());
                // The error path closes the progress dialog and shows a toast before finishing the
                // refresh as failed.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
                finishFailed(refreshLayout);
            }
        }, actionConsumer);
    }


    /**
     * 获取首页推荐
     */
    public void getGameCenterList(RefreshLayout refreshLayout, int pageId) {
        // Same flow as queryBannerList, except the whole response list is posted instead of only
        // its first entry.
        api.getGameCenterList(pageId, progressConsumer, new Consumer<UserOrderInfo<List<HomeGameListBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<HomeGameListBean>> userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200 && userOrderInfo.getData() != null) {
                    if (refreshLayout != null) {
                        //结束刷新
                        refreshLayout.finishRefresh();
                    }

                    // An empty game list posts no event, so the view keeps its previous list
                    // rather than being cleared.
                    if (userOrderInfo.getData().size() > 0) {
                        getListEvent.setValue(userOrderInfo.getData());
                    }

                } else {
                    finishFailed(refreshLayout);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "userOrderInfo---throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
                finishFailed(refreshLayout);
            }
        }, actionConsumer);
    }


    /**
     * 获取版本信息
     */
    public void getAppVersion() {
        api.getAppVersion(progressConsumer,
                new Consumer<UserOrderInfo<AppVersionBean>>() {
                    @Override
                    public void accept(UserOrderInfo<AppVersionBean> userOrderInfo) throws Exception {
                        // Only the status is checked here, so a 200 response with null data still
                        // posts null to observers.
                        if (userOrderInfo.getStatus() == 200) {
                            Log.e("aa", "--------获取版本成功");
                            // Uses postValue where the other two requests use setValue; postValue
                            // may be called from any thread and delivers on the main thread later.
                            getAppVersionEvent.postValue(userOrderInfo.getData());
                        } else {
                            ToastUtils.showShort(userOrderInfo.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the other requests, a failed version check only logs and closes
                        // the dialog, with no toast shown.
                        LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                        dismissDialog();
                    }
                }, actionConsumer);
    }


}
