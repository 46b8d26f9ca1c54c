/*
 * Shows a single message. startActivity passes the bean and its row index as extras. initData
 * draws the passed bean at once, then requests the same id from the server, and a status-200 reply
 * is drawn over it. The index only chooses the MsgCenterAdapter.TYPES label shown in front of the
 * time.
 */
package com.brivofen.kuka.function.details.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AnnouncementSendModel;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.databinding.ActivityMsgDetailBinding;
import com.brivofen.kuka.function.details.adapter.MsgCenterAdapter;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One message: shown from the row at once, then as the server sends it (which also marks it read).
 */
public class MsgDetailActivity extends AppBaseActivity<ActivityMsgDetailBinding, BaseViewModel> {
    /**
     * Index into MsgCenterAdapter.TYPES, taken from the "index" extra and 0 when that extra is
     * absent.
     */
    private int index;

    public static void startActivity(Context context, AnnouncementSendModel bean, int index) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("index", index);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel<>(this, null);
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Read before show() below, because show() uses index to build the time line.
        index = getIntent().getIntExtra("index", 0);
        AnnouncementSendModel bean = (AnnouncementSendModel) getIntent().getSerializableExtra("bean");
        show(bean);
        // The bean's id from the extra drives the request, so the "bean" extra must be present.
        // The first and last callbacks do nothing.
        Api.getInstance(AppRepository.getInstance(), viewModel).messageCenterGetOne(bean.getId(), d -> {
        }, (Consumer<UserOrderInfo<AnnouncementSendModel>>) userOrderInfo -> {
            // On any status other than 200, or on a network error, the row's copy stays on screen
            // and only a toast appears.
            if (userOrderInfo.getStatus() == 200) {
                show(userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, throwable -> ToastUtils.showLong("网络连接异常"), () -> {
        });
    }

    private void show(AnnouncementSendModel bean) {
        binding.tvTitle.setText(bean.getTitle());
        // The row's type label and the creation time are joined by " · ", and the label comes from
        // TYPES at the passed index.
        binding.tvTime.setText(MsgCenterAdapter.TYPES[index] + " · " + bean.getCreateTime());
        binding.tvContent.setText(bean.getContent());
    }
}
