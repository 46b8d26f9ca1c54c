/*
 * Main screen that hosts GameCenterFragment and the message entry with its unread dot. initData
 * adds the fragment and asks the view model for user info, a pending notice and the user's
 * messages. The observers then handle tab events, the unread signal and the notice dialog.
 * performMsg is the only path that clears the dot and opens the message center.
 */
package com.brivofen.kuka.function.maintable.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityMainBinding;
import com.brivofen.kuka.function.details.view.MsgCenterActivity;
import com.brivofen.kuka.function.details.view.MsgDetailActivity;
import com.brivofen.kuka.function.maintable.dialog.MsgNoticeDialog;
import com.brivofen.kuka.function.maintable.model.MainViewModel;

/**
 * 主页：游戏中心与消息入口
 */
public class MainActivity extends AppBaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        // After a configuration change the fragment manager restores the fragment already in
        // fl_content, so a new one is added only when the container is empty; otherwise two would
        // stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new GameCenterFragment()).commit();
        }
        viewModel.userInfo();
        viewModel.getMsgNotice();
        refreshMessage();
    }

    @Override
    public void initViewObservable() {
        //其余tab在本版本中没有页面
        viewModel.repleceTabEvent.observe(this, index -> {
            // Only index 5 has an action, which opens the messages.
            if (index == 5) {
                performMsg();
            }
        });
        // The dot is only turned on here; performMsg hides it again.
        viewModel.msgRedEvent.observe(this, v -> binding.vMsgRed.setVisibility(View.VISIBLE));
        viewModel.msgNotice.observe(this, notice -> {
            // A null notice means there is nothing to show.
            if (notice == null) {
                return;
            }
            MsgNoticeDialog dialog = new MsgNoticeDialog(this);
            dialog.setMessage(notice.getContent());
            // The yes button opens the notice's detail page and passes the notice's type.
            dialog.setYesOnclickListener(() -> MsgDetailActivity.startActivity(this, notice, notice.getType()));
            dialog.show();
        });
    }

    /** 打开消息中心 */
    public void performMsg() {
        // Marks button 1 as checked in the view model before opening the message center.
        viewModel.checkButton.set(1);
        binding.vMsgRed.setVisibility(View.GONE);
        startActivity(MsgCenterActivity.class);
    }

    /** 刷新未读消息红点 */
    public void refreshMessage() {
        // This only asks the view model for the user's messages; the red dot appears only when
        // msgRedEvent fires.
        viewModel.messageListByUser();
    }
}
