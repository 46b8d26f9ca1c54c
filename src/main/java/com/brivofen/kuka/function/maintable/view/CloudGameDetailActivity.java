/*
 * Shows one cloud game by id and sells its in-game goods. initParam reads the id, and initData
 * wires the buttons and requests the detail. The view model answers through LiveData and events,
 * which this screen turns into the drawn detail, share, play, the buy sheet and payment. The buy
 * sheet keeps the sku, count and pay method on the view model and recomputes payPrice after each
 * change. The purchase then comes back as an order string on buyEvent_zfb or as order fields on
 * buyEvent_wx. Drawing, sharing and playing use GameDetailActivity's static helpers.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.GoodsSkuListBean;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.databinding.ActivityCloudGameDetailBinding;
import com.brivofen.kuka.databinding.DialogBottomGameBuyNowBinding;
import com.brivofen.kuka.function.maintable.adapter.ClouldGameDetailImgListAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameDetailTagListAdapter;
import com.brivofen.kuka.function.maintable.adapter.MerchandiseTypeListAdapter;
import com.brivofen.kuka.function.maintable.model.CloudGameDetailViewModel;
import com.brivofen.kuka.utils.MyToas;
import com.brivofen.kuka.utils.SpUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 云游戏详情：购买游戏内商品（支付宝/微信）与开始游戏。
 */
public class CloudGameDetailActivity extends AppBaseActivity<ActivityCloudGameDetailBinding, CloudGameDetailViewModel> {
    /**
     * Set from the "id" extra in initParam, before initData uses it.
     */
    private String id;
    private final GameDetailTagListAdapter tagAdapter = new GameDetailTagListAdapter();
    private final ClouldGameDetailImgListAdapter imgAdapter = new ClouldGameDetailImgListAdapter();

    public static void jumpActivity(Context context, String id) {
        // No NEW_TASK flag is added, so the context has to be an Activity.
        context.startActivity(new Intent(context, CloudGameDetailActivity.class).putExtra("id", id));
    }

    @Override
    public void initParam() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_game_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CloudGameDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(CloudGameDetailViewModel.class);
    }

    @Override
    public void initData() {
        GameDetailActivity.initLists(binding.rvTag, tagAdapter, binding.rvImg, imgAdapter);
        binding.tvBuy.setOnClickListener(v -> viewModel.buyGame());
        binding.tvPlay.setOnClickListener(v -> {
            // Play needs the package name from the loaded detail, so a tap before the detail
            // arrives does nothing.
            AppLibraryVO info = viewModel.detailInfo.getValue();
            if (info != null) {
                viewModel.getUserOpenInfo(id, info.getPackageName());
            }
        });
        viewModel.getGameDetailById(id);
    }

    @Override
    public void initViewObservable() {
        viewModel.detailInfo.observe(this, info -> {
            GameDetailActivity.showGame(info, binding.ivIcon, binding.tvName, binding.tvText, tagAdapter, imgAdapter);
            // getPriceStr receives null when the game has no goods.
            binding.tvPrice.setText(viewModel.getPriceStr(info.getGameGoods() == null ? null : info.getGameGoods().getStartPrice()));
        });
        viewModel.shareEvent.observe(this, v -> GameDetailActivity.share(this, viewModel.detailInfo.getValue()));
        viewModel.hmOpenEvent.observe(this, bean -> GameDetailActivity.play(this, bean));
        viewModel.gameBuyEvent.observe(this, b -> showBuyDialog());
        viewModel.buyEvent_zfb.observe(this, this::payZfb);
        viewModel.buyEvent_wx.observe(this, this::payWx);
        viewModel.finishEven.observe(this, v -> finish());
    }

    private void showBuyDialog() {
        // The sheet opens only when skus exist; otherwise a toast is shown.
        if (viewModel.appSpecInfoVoList == null || viewModel.appSpecInfoVoList.isEmpty()) {
            ToastUtils.showShort("暂无可购买的商品");
            return;
        }
        DialogBottomGameBuyNowBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_game_buy_now, null, false);
        // 列表默认选中第一项
        viewModel.merchandiseType = viewModel.appSpecInfoVoList.get(0);
        // Three sku cells per row.
        b.rvSku.setLayoutManager(new GridLayoutManager(this, 3));
        b.rvSku.setAdapter(new MerchandiseTypeListAdapter(viewModel.appSpecInfoVoList, data -> {
            viewModel.merchandiseType = (GoodsSkuListBean.SkuListBean) data;
            showOrder(b);
        }));
        b.tvMinus.setOnClickListener(v -> {
            // The count never goes below 1: minus at 1 stays at 1.
            viewModel.buyCount = Math.max(1, viewModel.buyCount - 1);
            showOrder(b);
        });
        b.tvAdd.setOnClickListener(v -> {
            viewModel.buyCount++;
            showOrder(b);
        });
        b.llZfb.setOnClickListener(v -> {
            // payWay 1 and 2 are the sheet's two options; showOrder ticks the matching checkbox.
            viewModel.payWay = 1;
            showOrder(b);
        });
        b.llWx.setOnClickListener(v -> {
            viewModel.payWay = 2;
            showOrder(b);
        });
        b.tvPayNow.setOnClickListener(v -> {
            // When no user object is stored, an empty id is passed to payNow.
            DPageBase user = (DPageBase) SpUtil.readObject("userInfo", "");
            viewModel.payNow(user == null ? "" : user.getId());
        });
        // Initial draw, so the count, the tick and the total are shown before any tap.
        showOrder(b);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and content height, pinned to the bottom, so the dialog acts as a bottom
        // sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void showOrder(DialogBottomGameBuyNowBinding b) {
        b.tvCount.setText(String.valueOf(viewModel.buyCount));
        b.ivCheckboxZfb.setImageResource(viewModel.payWay == 1 ? R.drawable.ic_buy_check : R.drawable.ic_buy_checkno);
        b.ivCheckboxWx.setImageResource(viewModel.payWay == 2 ? R.drawable.ic_buy_check : R.drawable.ic_buy_checkno);
        // The total is price times count at two decimals: price "12.5" with count 3 gives "37.50",
        // which is kept as a string in payPrice.
        viewModel.payPrice = new BigDecimal(viewModel.merchandiseType.getPrice())
                .multiply(BigDecimal.valueOf(viewModel.buyCount)).setScale(2).toPlainString();
        b.tvTotal.setText(viewModel.getPriceStr(viewModel.payPrice));
    }

    // 支付宝：在工作线程调起支付，结果回到主线程
    private void payZfb(String orderInfo) {
        // payV2 blocks while paying, so it runs on the io scheduler and the result is delivered on
        // the main thread. The subscription is handed to the view model through doOnSubscribe.
        Observable.fromCallable(() -> new PayTask(this).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(viewModel)
                .subscribe(this::onZfbResult, throwable -> MyToas.showShortError("支付错误！"));
    }

    private void onZfbResult(Map<String, String> result) {
        // Only a resultStatus of "9000" counts as paid, and then the order is tracked with orderSn
        // and 1.
        if ("9000".equals(result.get("resultStatus"))) {
            MyToas.showShortSuccess("支付成功！");
            viewModel.trackOrder(viewModel.orderSn, 1);
        } else {
            // Any other status shows the memo, or "支付未完成" when the memo is empty.
            MyToas.showShortInfo(TextUtils.isEmpty(result.get("memo")) ? "支付未完成" : result.get("memo"));
        }
    }

    // 微信：交给微信客户端支付，结果由 WXPayEntryActivity 经 RxBus 送回
    private void payWx(WXUnifiedOrderBean bean) {
        // The app id comes from the server's order, and it is registered before the request is
        // sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppId());
        api.registerApp(bean.getAppId());
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.signType = bean.getSignType();
        // false means the request could not be handed to the client; true only means it was handed
        // over.
        if (!api.sendReq(req)) {
            MyToas.showShortError("无法打开微信支付");
        }
    }
}
