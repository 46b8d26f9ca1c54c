/*
 * Drives the main screen's five tabs and a few account-level requests. Each tab command stores its
 * index in checkButton and fires repleceTabEvent with the same index, so the highlighted tab and
 * the swapped fragment stay in step. messageListByUser signals the view to show an unread dot when
 * any message counter is positive. userInfo caches the profile under "userInfo" and sets
 * HmCloudConstant.PRIORITY from the copartner flag; status 10009 clears the cached session and
 * opens the login page. getMsgNotice pushes the pop-up announcement to the view.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.ActivityCollector;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AnnouncementSendModel;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.MessageCenterStaticsVO;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.login.view.LoginActivity;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends AppViewMode<AppRepository> {

    public ObservableField<Integer> checkButton = new ObservableField<>(1);//当前选中页, 1->游戏中心, 2->礼包, 3->账号, 4->抽象话, 5->消息
    public SingleLiveEvent<Integer> repleceTabEvent = new SingleLiveEvent<>();//替换fragment
    public SingleLiveEvent<String> userTimeEvent = new SingleLiveEvent<>();//用户时长信息

    public SingleLiveEvent<Void> msgRedEvent = new SingleLiveEvent<>();//通知mainTab显示未读小红点
    public SingleLiveEvent<AnnouncementSendModel> msgNotice = new SingleLiveEvent<>();//公告

    public MainViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
    }

    //游戏中心
    public BindingCommand tabOneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The selection is stored before the event fires, so an observer reacting to the event
            // already sees the matching checkButton value.
            checkButton.set(1);
            repleceTabEvent.setValue(1);

        }
    });
    //礼包
    public BindingCommand tabTwoOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(2);
            repleceTabEvent.setValue(2);
        }
    });


    //账号
    public BindingCommand tabThreeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(3);
            repleceTabEvent.setValue(3);
        }
    });


    //抽象话
    public BindingCommand tabFourOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(4);
            repleceTabEvent.setValue(4);
        }
    });

    //消息中心
    public BindingCommand tabFiveOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(5);
            repleceTabEvent.setValue(5);
        }
    });


    /**
     * 消息列表根据用户查询分组
     */
    public void messageListByUser() {
        api.messageListByUser(new Consumer<UserOrderInfo>() {
            @Override
            public void accept(UserOrderInfo userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200) {
                    // The raw UserOrderInfo payload is cast to the counters type before any
                    // counter is read.
                    MessageCenterStaticsVO data = (MessageCenterStaticsVO) userOrderInfo.getData();

                    if (data != null) {
                        // Any one positive counter fires the red-dot event once. For example,
                        // activity 0 and announcement 2 fires it, while all four at zero emit
                        // nothing, so this never tells the view to hide the dot.
                        if (data.getActivityTotal() > 0
                                || data.getAnnouncementTotal() > 0
                                || data.getDynamicTotal() > 0
                                || data.getTransactionTotal() > 0) {
                            //此时有新消息
                            msgRedEvent.call();
                        }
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

    /**
     * 个人信息
     */
    public void userInfo() {
        LogUtil.d("MainViewModel", "获取个人信息");
        api.userInfo(new Consumer<UserOrderInfo<DPageBase<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<DPageBase<UserInfoBean>> userInfoBeanUserOrderInfo) throws Exception {
                int status = userInfoBeanUserOrderInfo.getStatus();
                if (status == 200) {
                    //设置缓存中的用户信息
                    LogUtil.d("MainViewModel", "个人信息获取成功");

                    // The profile is written to the preference cache under "userInfo", the same
                    // key removed on the 10009 logout path.
                    SpUtil.writeObject("userInfo", userInfoBeanUserOrderInfo.getData());

                    //判断首页是否合作方
                    if (userInfoBeanUserOrderInfo.getData().isCopartner() == 1) {
                        LogUtil.d("isCopartner1===" + userInfoBeanUserOrderInfo.getData().isCopartner());
                        HmCloudConstant.PRIORITY = 102;
                    } else {
                        LogUtil.d("isCopartner0===" + userInfoBeanUserOrderInfo.getData().isCopartner());
                        HmCloudConstant.PRIORITY = 0;
                    }

                    Log.d("userInfo", "建立🔗" + userInfoBeanUserOrderInfo.getData().getId());
                } else if (status == 10009) { //token 过期，需要退出登录

                    ToastUtils.showShort(userInfoBeanUserOrderInfo.getMessage());

                    SpUtil.removeSp("token");
                    SpUtil.removeSp("userInfo");
                    SpUtil.removeSp("checkStyle");

                    // Closes the activities ActivityCollector tracks and then opens LoginActivity,
                    // so after a 10009 status the user lands on the login page.
                    ActivityCollector.finishAll();
                    startActivity(LoginActivity.class);

                } else {
                    ToastUtils.showShort(userInfoBeanUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage()+"-----userInfo");
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    /**
     * 获取公告
     */
    public void getMsgNotice() {
        api.getPopUpMessage(userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                // The payload is cast straight to AnnouncementSendModel and posted; a non-200
                // status shows the server message instead.
                msgNotice.setValue((AnnouncementSendModel) userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
            // Unlike the other requests here, this error path shows a toast but does not call
            // dismissDialog.
            ToastUtils.showLong("网络连接异常");
        }, actionConsumer);
    }
}
