package com.brivofen.kuka.function.login.view;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.databinding.ActivityOnkeyLoginBinding;
import com.brivofen.kuka.function.login.model.OnKeyLoginViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyToas;
import com.brivofen.kuka.utils.SpUtil;
import com.brivofen.kuka.utils.StringUtils;

public class OnKeyLoginActivity extends AppBaseActivity<ActivityOnkeyLoginBinding, OnKeyLoginViewModel> {

    private final String TAG = OnKeyLoginActivity.class.getSimpleName();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_onkey_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OnKeyLoginViewModel initViewModel() {
        // 使用自定义的ViewModelFactory来创建OnKeyLoginViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(OnKeyLoginViewModel.class);
    }

    @Override
    public void initData() {
        // readObject is cast to DPageBase; a null result means no cached user, and the phone line
        // is then set to empty text.
        DPageBase dPageBase = (DPageBase) SpUtil.readObject("userInfo", "");
        // 显示打码后的手机号
        if (dPageBase != null) {
            binding.txtPhone.setText(StringUtils.mobileEncrypt(dPageBase.getMobile()));
        } else {
            binding.txtPhone.setText("");
        }

        initListener();

        // The agreement text alternates plain and tappable spans, ending with a plain span. Each
        // link opens UrlWebActivity on a fixed page and reports the click.
        RichTextHelper.build(binding.txtAgreement)
                .setCommonText("使用本机号码一键登录即代表已同意")
                .setSpecialText("“《云游戏服务协议》”", ContextCompat.getColor(this, R.color.private_agreement), false, v -> {
                    String data = "https://company.example/privacy-policy.html";
                    UrlWebActivity.startUrlWebAct(OnKeyLoginActivity.this, data, null);
                    ViewClickHookAop.trackViewOnClick(v);
                })
                .setCommonText("和")
                .setSpecialText("“《中国电信天翼账号服务条款》”", ContextCompat.getColor(this, R.color.private_agreement), false, v -> {
                    String data = "https://company.example/service-agreement.html";
                    UrlWebActivity.startUrlWebAct(OnKeyLoginActivity.this, data, null);
                    ViewClickHookAop.trackViewOnClick(v);
                })
                .setCommonText("并使用本机号码登录");

    }

    private void initListener() {
        binding.ivClose.setOnClickListener(v -> {
            finish();
            ViewClickHookAop.trackViewOnClick(v);
        });

        // The login button goes through oneKeyLogin before the click is reported, so the agreement
        // check runs first.
        binding.txtLogin.setOnClickListener(v -> {
            oneKeyLogin();
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    private void oneKeyLogin() {
        if (!viewModel.checkStyle.get()) {
            MyToas.showShortError("请勾选协议");
        }
    }
}
