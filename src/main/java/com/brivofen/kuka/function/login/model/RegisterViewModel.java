/*
 * Drives registration. The button commands only raise events for the view. checkPhone asks the
 * server about the phone, and on status 200 sendRegisterCode requests a code and starts the
 * countdown by raising downingTimeEvent. register sends the form and raises RegisterSuccessEvent
 * on status 200. All three requests share onError. mHandler raises downingTimeEvent or
 * downTimeOverEvent depending on time.
 */
package com.brivofen.kuka.function.login.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.RegisterResultBean;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends AppViewMode<AppRepository> {

    /**
     * Read by mHandler to choose which event to raise; starts at 60.
     */
    public int time = 60;//倒计时秒数
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);//是否勾选协议

    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();//倒计时中
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();//倒计时结束
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();//获取验证码
    public SingleLiveEvent<Void> registerOnClickEvent = new SingleLiveEvent<>();//注册
    public SingleLiveEvent<Void> RegisterSuccessEvent = new SingleLiveEvent<>();//注册成功

    public BindingCommand getMessageCodeOnClickCommand = new BindingCommand(() -> getMessageCodeEvent.call());
    public BindingCommand registerOnClickCommand = new BindingCommand(() -> registerOnClickEvent.call());
    public BindingCommand checkOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));

    //每秒一次：还有剩余时间继续倒计时，否则结束
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // For example, time 60 raises downingTimeEvent and time 0 raises downTimeOverEvent.
            if (time > 0) {
                downingTimeEvent.call();
            } else {
                downTimeOverEvent.call();
            }
        }
    };

    /**
     * Shared by the three requests: it logs the error, hides the progress dialog and toasts.
     */
    private final Consumer<Throwable> onError = throwable -> {
        LogUtil.e("RegisterViewModel", "throwable:" + throwable.getMessage());
        dismissDialog();
        ToastUtils.showLong("网络连接异常");
    };

    public RegisterViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * 校验手机号，可用时发送验证码
     */
    public void checkPhone(String phone) {
        api.checkPhone(phone, progressConsumer, (Consumer<AppConfigInfo>) info -> {
            if (info.getStatus() == 200) {
                // A code is requested only after the phone check returns 200; otherwise only the
                // server's message is shown.
                sendRegisterCode(phone);
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, onError, actionConsumer);
    }

    private void sendRegisterCode(String phone) {
        api.sendRegisterCode(phone, progressConsumer, (Consumer<AppConfigInfo>) info -> {
            // The server's message is toasted on success as well as on failure.
            ToastUtils.showShort(info.getMessage());
            if (info.getStatus() == 200) {
                // This is the same event the handler raises, so the countdown starts only once the
                // code was actually sent.
                downingTimeEvent.call();
            }
        }, onError, actionConsumer);
    }

    /**
     * 注册
     */
    public void register(String code, String phone, String password, String inviteCode) {
        // api.register takes phone, code, password, inviteCode, which is a different order from
        // this method's code-first parameters.
        api.register(phone, code, password, inviteCode, progressConsumer, (Consumer<RegisterResultBean>) result -> {
            ToastUtils.showShort(result.getMessage());
            if (result.getStatus() == 200) {
                RegisterSuccessEvent.call();
            }
        }, onError, actionConsumer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes every queued countdown message, so no tick reaches a cleared view model.
        mHandler.removeCallbacksAndMessages(null);
    }
}
