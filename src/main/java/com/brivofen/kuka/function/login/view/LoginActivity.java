package com.brivofen.kuka.function.login.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.api.utils.JCollectionAuth;

import com.haima.hmcp.Constants;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.listeners.OnInitCallBackListener;
import com.zennotec.analytics.HinaCloudSDK;
import com.zennotec.analytics.HinaConfig;
import com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.mob.MobSDK;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.databinding.ActivityLoginBinding;
import com.brivofen.kuka.function.login.model.LoginViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.SpUtil;
import com.tencent.qqmini.sdk.MiniSDK;

public class LoginActivity extends AppBaseActivity<ActivityLoginBinding, LoginViewModel> {

    private int debugCount = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建LoginViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        // ViewModelProviders hands back the same LoginViewModel for this activity while it lives,
        // so the checkbox fields used below persist across configuration changes.
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        // Each special span takes a colour and a click handler; a click opens UrlWebActivity on a
        // fixed page and then reports the click to ViewClickHookAop.
        RichTextHelper.build(binding.tvAgreeText)
                .setCommonText("我已阅读并同意示例云")
                .setSpecialText("《隐私政策》", ContextCompat.getColor(this, R.color.private_agreement), false, v -> {
                    String data = "https://company.example/privacy-policy.html";
                    UrlWebActivity.startUrlWebAct(LoginActivity.this, data, null);
                    ViewClickHookAop.trackViewOnClick(v);
                })
                .setCommonText("和")
                .setSpecialText("《服务协议》", ContextCompat.getColor(this, R.color.private_agreement), false, v -> {
                    String data = "https://company.example/service-agreement.html";
                    UrlWebActivity.startUrlWebAct(LoginActivity.this, data, null);
                    ViewClickHookAop.trackViewOnClick(v);
                });
        binding.ivClose.setOnClickListener(v -> {
            finish();
            ViewClickHookAop.trackViewOnClick(v);
        });

        // Credentials are restored only when the remember flag was saved as true. The remember
        // icon and the view-model flag are set together so later taps on rlCheckRemember start
        // from the ticked state.
        if (SpUtil.readBoolean("remember_pswd", false)) {
            viewModel.checkStyleRemember.set(true);
            binding.ivCheckRemember.setImageResource(R.drawable.select);
            String phone = SpUtil.readString("userPhone", "");
            String pswd = SpUtil.readString("userPswd", "");
            // Empty stored values are skipped, so the field keeps its layout default instead of
            // being set to "".
            if (!TextUtils.isEmpty(phone)) {
                binding.etAccountNumber.setText(phone);
            }
            if (!TextUtils.isEmpty(pswd)) {
                binding.etPassWrod.setText(pswd);
            }
        }

        binding.rlCheck.setOnClickListener(v -> {
            Log.i("LZzz!", "点击了勾选...");
            if (viewModel.checkStyle) {
                viewModel.checkStyle = false;
                binding.ivCheck.setImageResource(R.drawable.noselect);
                SpUtil.writeBoolean("checkStyle", false);
                // Unticking persists false and withdraws consent from MobSDK and JCollectionAuth;
                // no other SDK call is made on this branch.
                MobSDK.submitPolicyGrantResult(false);
                JCollectionAuth.setAuth(getApplicationContext(), false);
            } else {
                viewModel.checkStyle = true;
                binding.ivCheck.setImageResource(R.drawable.select);
                SpUtil.writeBoolean("checkStyle", true);
                // These initialisations run on every tick, so ticking, unticking and ticking again
                // calls each of them a second time.
                initHinaCloudSDK();
                initHmCloudSDK();
                //初始化QQMiniSDK
                MiniSDK.init(this);
                MobSDK.submitPolicyGrantResult(true);
                JCollectionAuth.setAuth(getApplicationContext(), true);
            }
            ViewClickHookAop.trackViewOnClick(v);
        });
        // Turning the option on only writes the flag; this class never writes a non-empty phone or
        // password, so the restore at the top of initData shows whatever is under userPhone and
        // userPswd.
        binding.rlCheckRemember.setOnClickListener(v -> {
            Log.i("wwqq", "点击了勾选..." + viewModel.checkStyleRemember);
            // Boolean.TRUE.equals treats a null value as false, so a null field falls to the else
            // branch and switches the option on.
            Boolean value = viewModel.checkStyleRemember.get();
            if (Boolean.TRUE.equals(value)) {
                viewModel.checkStyleRemember.set(false);
                SpUtil.writeBoolean("remember_pswd", false);
                SpUtil.writeString("userPhone", "");
                SpUtil.writeString("userPswd", "");
            } else {
                viewModel.checkStyleRemember.set(true);
                SpUtil.writeBoolean("remember_pswd", true);
            }
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    /**
     * 海马云初始化
     */
    private void initHmCloudSDK() {
        Constants.IS_DEBUG = true;
        Constants.IS_INFO = true;
        // The debug, error and info flags are set before init is called, and IS_DEBUG and IS_INFO
        // are assigned again after getInstance with the same values.
        HmcpManager hmcpManager = HmcpManager.getInstance();
        Constants.IS_DEBUG = true;
        Constants.IS_ERROR = true;
        Constants.IS_INFO = true;
        Bundle bundle = new Bundle();
        // Access key and channel come from HmCloudConstant and are passed to init in a Bundle
        // under the keys that HmcpManager defines.
        bundle.putString(HmcpManager.ACCESS_KEY_ID, HmCloudConstant.mBid_X86);
        bundle.putString(HmcpManager.CHANNEL_ID, HmCloudConstant.mChannelID);
        // The init result is only logged; no screen state depends on success or fail.
        hmcpManager.init(bundle, LoginActivity.this, new OnInitCallBackListener() {
                    @Override
                    public void success() {
                        Log.e("wwqq", "init success--------");
                    }

                    @Override
                    public void fail(String message) {
                        Log.e("wwqq", "init fail--------" + message);
                    }
                }
        );
    }

    /**
     * HinaCloud 初始化
     */
    private void initHinaCloudSDK() {
        // Collection endpoint, with the project and token passed as query parameters.
        String SA_SERVER_URL = "https://higateway.haishuu.com/ha?project=YOUR_PROJECT&token=YOUR_TOKEN";

        HinaConfig saConfig = new HinaConfig.Builder()
                //开启控制台日志输出
                .enableLog(true)
                //数据接收地址
                .setServerUrl(SA_SERVER_URL)
                .build();
        //自定义基础采集元素
        saConfig.setAutoTrackEventType(15);
        //初始化 HinaAnalytics
        HinaCloudSDK.init(getApplicationContext(), saConfig);
    }

    @Override
    public void initViewObservable() {
        viewModel.loginEvent.observe(this, v -> {
            String phoneNumber = binding.etAccountNumber.getText().toString();
            String password = binding.etPassWrod.getText().toString();
            if (phoneNumber.equals("")) {
                showTipsDialog("请输入手机号");
                return;
            }
            if (password.equals("")) {
                showTipsDialog("请输入密码");
                return;
            }
            if (!viewModel.checkStyle) {
                showTipsDialog("请勾选协议");
                return;
            }
            // Arguments go in the order fixed string, password, phone, which is not the order the
            // fields appear on screen.
            viewModel.login("aaaa", password, phoneNumber);
        });
    }

    private void showTipsDialog(String msg) {
        AlertDialog dialog = new AlertDialog.Builder(LoginActivity.this)
                .setTitle("提示").setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @AutoTrackAnnotationInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the click is reported to
                        // ViewClickHookAop.
                        dialog.dismiss();
                        ViewClickHookAop.trackDialog(dialog, which);
                    }
                }).create();
        dialog.show();
    }
}
