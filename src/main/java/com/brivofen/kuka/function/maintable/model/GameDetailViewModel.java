/*
 * Backs the game detail page: it loads one game's details, holds the download button's state and
 * text, requests play eligibility and reserves or cancels a reservation. Detail, state and text
 * are private MutableLiveData exposed through read-only LiveData, so only this class can change
 * them. One-shot SingleLiveEvents carry the share tap, the play-eligibility result and the
 * reservation result to the view. The back command closes the page through the base class.
 * Requests go through the api bound in the constructor.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.maintable.adapter.GameBannerAdapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 游戏详情页面ViewModel
 */
public class GameDetailViewModel extends AppViewMode<AppRepository> {
    public boolean isAct = false;
    public GameBannerAdapter gameBannerAdapter;

    /**
     * Writable holder kept private; the view observes the LiveData alias on the next line and
     * cannot set values itself.
     */
    private final MutableLiveData<AppLibraryVO> _detailInfo = new MutableLiveData<>();
    public LiveData<AppLibraryVO> detailInfo = _detailInfo;

    /**
     * Starts at 0 rather than null, which lets the null guard in setDownloadState pass on the very
     * first update.
     */
    private final MutableLiveData<Integer> _downloadState = new MutableLiveData<>(0);
    public LiveData<Integer> downloadState = _downloadState;

    /**
     * 游戏状态按钮文字
     */
    private final MutableLiveData<String> _downloadText = new MutableLiveData<>("下载游戏");
    public LiveData<String> downloadText = _downloadText;

    /**
     * 分享事件
     */
    public SingleLiveEvent<Void> visiableOpen = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public BindingCommand shareOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // call() fires the event with no payload, so each share tap notifies the observer
            // once.
            shareEvent.call();
        }
    });


    /**
     * 自定义返回事件
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GameDetailViewModel.this.finish();
        }
    });

    public SingleLiveEvent<HmOpenGameBean> hmOpenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> appointmentEvent = new SingleLiveEvent<>();


    public GameDetailViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
        this.api = Api.getInstance(repository, this);
    }

    /**
     * 游戏详情
     */
    public void getGameDetailById(String id) {
        // A 200 response is stored even when its data is null; any other status shows the server
        // message and leaves the current details unchanged.
        api.getGoodsById(id, progressConsumer, userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                _detailInfo.setValue(userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("CloudGameDetailViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
            ToastUtils.showLong("网络连接异常");
        }, actionConsumer);
    }

    /**
     * 游戏状态，只在变化时更新
     *
     * @param dwidth 新的状态值
     */
    public void setDownloadState(int dwidth) {
        // Compares the stored Integer with the new int and writes only on a change, so observers
        // are not notified for repeats. For example, with 0 stored, setDownloadState(0) does
        // nothing and setDownloadState(2) stores 2.
        if (_downloadState.getValue() != null && _downloadState.getValue() != dwidth) {
            _downloadState.setValue(dwidth);
        }
    }

    /**
     * @param text 下载按钮的显示文字
     */
    public void setDownloadText(String text) {
        // Unlike setDownloadState, this always writes, so observers fire even when the text is
        // unchanged.
        _downloadText.setValue(text);
    }


    /**
     * 获取用户游戏游玩资格
     *
     * @param libId  游戏id
     * @param timeId 游玩卡的使用 id
     */
    public void getUserOpenInfo(String libId, String timeId) {

        api.getUserOpenInfo(libId, timeId,
                progressConsumer,
                new Consumer<UserOrderInfo<HmOpenGameBean>>() {
                    @Override
                    public void accept(UserOrderInfo<HmOpenGameBean> userOrderInfo) throws Exception {
                        if (userOrderInfo.getStatus() == 200) {
                            // A 200 response with null data emits nothing, so the view gets no
                            // signal in that case.
                            if (userOrderInfo.getData() != null) {
                                hmOpenEvent.setValue(userOrderInfo.getData());
                            }
                        } else {
                            ToastUtils.showShort(userOrderInfo.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                        // Failure only logs and closes the dialog, with no toast.
                        dismissDialog();
                    }
                }, actionConsumer);
    }


    /**
     * 预约游戏
     *
     * @param libId         游戏id
     * @param isAppointment 预约与取消
     */
    public void appointmentGame(String libId, boolean isAppointment) {

        api.appointmentGame(libId, isAppointment,
                progressConsumer,
                new Consumer<UserOrderInfo<HmOpenGameBean>>() {
                    @Override
                    public void accept(UserOrderInfo<HmOpenGameBean> userOrderInfo) throws Exception {
                        if (userOrderInfo.getStatus() == 200) {

                            // Emits the flag the caller asked for, not anything read from the
                            // response, so observers learn whether a reserve or a cancel
                            // succeeded.
                            appointmentEvent.setValue(isAppointment);
                        } else {

                            ToastUtils.showShort(userOrderInfo.getMessage());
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
