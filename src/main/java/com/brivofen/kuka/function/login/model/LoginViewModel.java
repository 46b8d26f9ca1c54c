/*
 * Holds the login screen's state and commands. The login button only raises loginEvent, and the
 * view then calls login() with the imei, password and phone. A status-200 reply with data stores
 * the token and the whole LoginBean, and also the phone and password when remember is ticked, then
 * opens MainActivity and closes this screen. Any other reply toasts the server message. A network
 * error logs, hides the dialog and toasts.
 */
package com.brivofen.kuka.function.login.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.LoginBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.login.view.RegisterActivity;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends AppViewMode<AppRepository> {

    public boolean checkStyle = false;//是否勾选协议
    public ObservableField<Boolean> checkStyleRemember = new ObservableField<>(false);//是否记住密码
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();//登录

    /**
     * The command does no work itself; whoever observes loginEvent gathers the fields and calls
     * login.
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(() -> loginEvent.call());
    public BindingCommand registerOnClickCommand = new BindingCommand(() -> startActivity(RegisterActivity.class));

    public LoginViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * 登录
     */
    public void login(String imei, String password, String phone) {
        // api.login takes phone, password, imei, which is a different order from this method's
        // parameters.
        api.login(phone, password, imei, progressConsumer, (Consumer<UserOrderInfo<LoginBean>>) userOrderInfo -> {
            // A status-200 reply with null data counts as a failure and only toasts the message.
            if (userOrderInfo.getStatus() == 200 && userOrderInfo.getData() != null) {
                SpUtil.writeString("token", userOrderInfo.getData().getToken());
                SpUtil.writeObject("userInfo", userOrderInfo.getData());
                // Boolean.TRUE.equals also handles a null field value, without unboxing.
                if (Boolean.TRUE.equals(checkStyleRemember.get())) {
                    SpUtil.writeString("userPhone", phone);
                    SpUtil.writeString("userPswd", password);
                }
                // finish() after starting MainActivity keeps Back on the main screen from
                // returning to login.
                startActivity(MainActivity.class);
                finish();
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("LoginViewModel", "throwable:" + throwable.getMessage());
            // The error path hides the progress dialog itself before toasting.
            dismissDialog();
            ToastUtils.showLong("网络连接异常");
        }, actionConsumer);
    }
}
