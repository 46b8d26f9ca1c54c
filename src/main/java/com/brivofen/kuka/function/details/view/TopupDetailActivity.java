/*
 * Fills a fixed page from eight string extras, one text view each. Five of them get a Chinese
 * label in front, and the price gets "￥" in front. It sends no request.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.databinding.ActivityTopupDetailBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * One top-up order as TopUpListActivity passes it: every extra is display text already.
 */
public class TopupDetailActivity extends AppBaseActivity<ActivityTopupDetailBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BaseViewModel initViewModel() {
        // A plain BaseViewModel with no model is enough, since this page makes no calls.
        return new BaseViewModel<>(this, null);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvId.setText(intent.getStringExtra("id"));
        binding.tvStatus.setText(intent.getStringExtra("status"));
        binding.tvName.setText(intent.getStringExtra("name"));
        // Every extra must have been put as a String; getStringExtra gives null for a value stored
        // under another type.
        binding.tvPrice.setText("￥" + intent.getStringExtra("price"));
        binding.tvType.setText("支付方式：" + intent.getStringExtra("type"));
        binding.tvNumber.setText("订单编号：" + intent.getStringExtra("number"));
        binding.tvCreatTime.setText("创建时间：" + intent.getStringExtra("creatTime"));
        binding.tvPayTime.setText("支付时间：" + intent.getStringExtra("payTime"));
    }
}
