/*
 * Registration screen: initData sets up the agreement links and the close button, and
 * initViewObservable subscribes to five view-model events. Countdown ticks, countdown end, the
 * get-code request, the register click and register success are each handled by their own
 * observer. The resend countdown shares viewModel.time and message 0 on viewModel.mHandler with
 * the view model. Each tick shows the value and decrements it, and the end event cancels the
 * pending message and resets time to 60. The code request and registration both validate fields in
 * a fixed order and show a toast for the first failure.
 */
package com.brivofen.kuka.function.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityRegisterBinding;
import com.brivofen.kuka.function.login.model.RegisterViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyToas;

public class RegisterActivity extends AppBaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    private final String TAG = RegisterActivity.class.getSimpleName();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RegisterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建RegisterViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        RichTextHelper.build(binding.tvAgreeText)
                .setCommonText("我已阅读并同意示例云")
                .setSpecialText("《隐私政策》", ContextCompat.getColor(this, R.color.private_agreement), false, v -> {
                    String data = "https://company.example/privacy-policy.html";
                    UrlWebActivity.startUrlWebAct(RegisterActivity.this, data, null);
                    ViewClickHookAop.trackViewOnClick(v);
                })
                .setCommonText("和")
                .setSpecialText("《服务协议》", ContextCompat.getColor(this, R.color.private_agreement), false, v -> {
                    String data = "https://company.example/service-agreement.html";
                    UrlWebActivity.startUrlWebAct(RegisterActivity.this, data, null);
                    ViewClickHookAop.trackViewOnClick(v);
                });

        //关闭页面
        binding.ivClose.setOnClickListener(v -> {
            finish();
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
        //观察倒计时事件
        viewModel.downingTimeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.tvGetMessageCode.setEnabled(false);
                viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
                binding.tvGetMessageCode.setText(viewModel.time + "秒后重新获取");
                viewModel.time --;
            }
        });

        //观察倒计时结束事件，可以重新获取验证码
        viewModel.downTimeOverEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Removing the queued message 0 first stops a pending tick from arriving after the
                // reset. time then returns to 60 and the button is enabled again.
                viewModel.mHandler.removeMessages(0);
                viewModel.time = 60;
                binding.tvGetMessageCode.setEnabled(true);
                binding.tvGetMessageCode.setText("重新获取验证码");
            }
        });

        //观察获取验证码事件
        viewModel.getMessageCodeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //手机号
                String phoneNumber = binding.etAccountNumber.getText().toString();
                // Empty is tested before length, so an empty field gets the "enter phone" message
                // and not the format error.
                if(phoneNumber.equals("")){
                    MyToas.showShortError("请输入手机号");
                    return;
                }
                // Only a lower bound on length is tested, so any text of 11 or more characters
                // reaches checkPhone.
                if(phoneNumber.length() < 11){
                    MyToas.showShortError("手机号格式错误");
                    return;
                }
                viewModel.checkPhone(phoneNumber);
            }
        });


        //观察注册事件
        viewModel.registerOnClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //手机号
                String phoneNumber = binding.etAccountNumber.getText().toString();
                //验证码
                String messageCode = binding.etMessageCode.getText().toString();
                //密码
                String password = binding.etPassWrod.getText().toString();
                //邀请码
                String invitationCode = binding.etInvitationCode.getText().toString().trim();
                // Order matters: phone, length, code, password format, then agreement. Only the
                // first failing rule is reported. The invitation code is trimmed, but the other
                // fields are used exactly as typed.
                if(phoneNumber.equals("")){
                    MyToas.showShortError("请输入手机号");
                    return;
                }
                if(phoneNumber.length() < 11){
                    MyToas.showShortError("手机号格式错误");
                    return;
                }
                if(messageCode.equals("")){
                    MyToas.showShortError("请输入验证码");
                    return;
                }
                // The password must be 6 to 10 letters or digits and neither all digits nor all
                // letters. "abc123" passes, while "123456", "abcdef" and "abc_12" fail.
                if(!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")){
                    MyToas.showShortError("密码格式错误");
                    return;
                }
                if(!viewModel.checkStyle.get()){
                    MyToas.showShortError("请勾选协议");
                    return;
                }
                // Arguments are passed in the order code, phone, password, invitation; an
                // invitation code that is empty after trimming is sent as "".
                viewModel.register(messageCode, phoneNumber, password, TextUtils.isEmpty(invitationCode) ? "" : invitationCode);
            }
        });

        //观察注册成功事件
        viewModel.RegisterSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Log.i("===>>>", "注册成功");
                // Success closes this screen and returns to the previous one.
                finish();
            }
        });

    }

}
