/*
 * Shows one purchase offer passed in by intent and pays for it with either the WeChat SDK or the
 * Alipay SDK. initThisView fills the price fields, showing a struck-through old price and a member
 * discount only for offers whose totalTime is neither "VIP" nor "SVIP". The checkboxes set
 * buy_type, and the buy button asks the view model for an order on that channel using the intent's
 * id and money. The view model answers through buyEvent_wx, which builds and sends a PayReq, or
 * buyEvent_zfb, whose order string is paid on a worker thread. The payment result comes back
 * through mHandler on the main thread, and finishEven and tipDialogEven close the screen or show a
 * dialog.
 */
package com.brivofen.kuka.function.details.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.databinding.ActivityBuyBinding;
import com.brivofen.kuka.function.details.entity.AuthResult;
import com.brivofen.kuka.function.details.entity.PayResult;
import com.brivofen.kuka.function.details.model.BuyViewModel;
import com.brivofen.kuka.utils.SpUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;
import java.util.Map;

public class BuyActivity extends AppBaseActivity<ActivityBuyBinding, BuyViewModel> {

    private String id, money;
    /**
     * 0 picks WeChat and 1 picks Alipay. The field starts at 0, so WeChat is used until the Alipay
     * box is tapped.
     */
    private int buy_type;

    @Override
    public BuyViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(BuyViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        initThisView();
        initClick();


    }

    private void initThisView() {

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        money = intent.getStringExtra("money");
        String old_money = intent.getStringExtra("old_money");
        String label = intent.getStringExtra("label");
        String timeLimit = intent.getStringExtra("timeLimit");
        String totalTime = intent.getStringExtra("totalTime");
        String name = intent.getStringExtra("name");
        String type = intent.getStringExtra("type");

        // totalTime is dereferenced directly, so an intent without that extra throws
        // NullPointerException here.
        if (totalTime.equals("VIP") || totalTime.equals("SVIP")) {
            binding.tvOldPrice.setVisibility(View.GONE);
        } else {
            binding.tvOldPrice.setVisibility(View.VISIBLE);
        }

        binding.tvOldPrice.setText("￥" + old_money);
        // ORing in the flag keeps the view's other paint flags while adding strike-through.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        binding.tvText.setVisibility(View.GONE);
        binding.tvPrice.setText(money);

        if (totalTime.equals("VIP") || totalTime.equals("SVIP")) {
            binding.tvPriceBom.setText(money);
        } else {
            // Needs a DPageBase stored under "userInfo" with a non-null member; anything besides
            // "VIP" and "SVIP" gets no discount.
            String member = ((DPageBase) SpUtil.readObject("userInfo", "")).getMember();
            // money must hold a decimal number, or parseDouble throws NumberFormatException.
            Double s = Double.parseDouble(money);

            if (member.equals("VIP")) {
                s = s * 0.9;
                // Rounds to two places: "19.9" becomes 17.91 for VIP and 15.92 for SVIP. Locale.US
                // forces a dot as the decimal mark, so the formatted string always parses back.
                s = Double.parseDouble(String.format(Locale.US, "%.2f", s));
            } else if (member.equals("SVIP")) {
                s = s * 0.8;
                s = Double.parseDouble(String.format(Locale.US, "%.2f", s));
            }

            // Double's own string form is shown, so a price of "100" shows as "90.0" for VIP and
            // "100.0" for a plain user.
            binding.tvPriceBom.setText(s + "");
        }


        binding.tvTimeLimit.setText(timeLimit);
        binding.tvTotalTime.setText(totalTime);

        if (TextUtils.isEmpty(label)) {
            // INVISIBLE keeps the label's space in the layout. A non-empty label leaves the view
            // as the layout defines it.
            binding.tvLabel.setVisibility(View.INVISIBLE);
        }


    }


    private void initClick() {
        binding.ivCheckboxVx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivCheckboxVx.setImageResource(R.drawable.ic_buy_check);
                binding.ivCheckboxZfb.setImageResource(R.drawable.ic_buy_checkno);
                buy_type = 0;
            }
        });

        binding.ivCheckboxZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivCheckboxVx.setImageResource(R.drawable.ic_buy_checkno);
                binding.ivCheckboxZfb.setImageResource(R.drawable.ic_buy_check);
                buy_type = 1;
            }
        });

        binding.btBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });

    }

    private void buy() {
        // Only 0 and 1 are ever assigned, so one of the two cases always runs.
        switch (buy_type) {
            case 0:
                // Both channels send money exactly as read from the intent, not the discounted
                // figure shown in tvPriceBom.
                viewModel.unifiedOrder_wx(id, money);
                break;
            case 1:
                viewModel.unifiedOrder_zfb(id, money);
                break;

        }

    }

    @Override
    public void initViewObservable() {
        viewModel.finishEven.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });

        viewModel.buyEvent_wx.observe(this, new Observer<WXUnifiedOrderBean>() {
            @Override
            public void onChanged(WXUnifiedOrderBean wxUnifiedOrderBean) {
                // Each order the view model sends starts a new WeChat payment request.
                awakenVX(wxUnifiedOrderBean);
            }
        });

        viewModel.buyEvent_zfb.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                awakenZFB(result);
            }
        });

        viewModel.tipDialogEven.observe(this, s -> showTipsDialog(s));

    }


    //唤醒微信支付
    private void awakenVX(WXUnifiedOrderBean data) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        Log.e("wwqq", data.toString());
        // Each PayReq field is copied from the order data returned by the view model, then sendReq
        // passes it to the WeChat SDK.
        PayReq request = new PayReq();
        request.appId = data.getAppId();
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.sign = data.getSignType();
        wxapi.sendReq(request);

    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG).show();
                        // Only status "9000" calls trackOrder_zfb; any other status just shows the
                        // failure toast.
                        viewModel.trackOrder_zfb();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Message 2 expects an authorization result map, read through AuthResult with
                    // its second flag set to true.
                    String resultStatus1 = authResult.getResultStatus();
                    Log.e("wwqq", "支付宝授权:" + resultStatus1);
                    Log.e("wwqq", "支付宝授权:" + authResult.getMemo());

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getApplicationContext(), "授权成功:" + authResult, Toast.LENGTH_LONG).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getApplicationContext(), "授权失败:" + authResult, Toast.LENGTH_LONG).show();

                    }
                    break;
                default:
                    break;
            }
        }
    };

    //唤醒支付宝
    private void awakenZFB(String orderInfo) {
        // payV2 is called on a new thread so the main thread stays free while it runs. Its result
        // map is posted to mHandler as message 1.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(BuyActivity.this);
                Map<String, String> result = aliPay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        // Every call starts its own thread, one per order the view model sends.
        payThread.start();
    }

    private void showTipsDialog(String tips) {
        // The dialog only shows the view model's message, and its single button just dismisses it.
        AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("提示")//标题
                .setMessage(tips)//内容
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { //确定按钮的响应事件
                        dialog.dismiss();
                    }
                }).create();//创建对话框
        alertDialog1.show();//显示

    }


}
