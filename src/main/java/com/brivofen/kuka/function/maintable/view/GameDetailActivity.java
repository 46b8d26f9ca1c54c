/*
 * Shows one game's details for the id passed in the intent, with a reserve button, sharing and a
 * play button whose action depends on the isThirdParty flag. initData sets up the lists and clicks
 * and then requests the details. Later screen changes come from the view model's LiveData
 * observers set up in initViewObservable. The reservation state lives in isAppointment: it is
 * filled from the loaded details and from each appointmentEvent, and the reserve click sends its
 * inverse. GameDownloadActivity also calls the static helpers, so both screens set up and fill the
 * same views in the same way.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.databinding.ActivityGameDetailBinding;
import com.brivofen.kuka.function.maintable.adapter.ClouldGameDetailImgListAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameDetailTagListAdapter;
import com.brivofen.kuka.function.maintable.model.GameDetailViewModel;
import com.bumptech.glide.Glide;
import com.haima.hmcp.HmcpManager;

/**
 * 游戏详情：本地或第三方游戏，可预约、分享、开始游戏；第三方游戏转到下载页。
 */
public class GameDetailActivity extends AppBaseActivity<ActivityGameDetailBinding, GameDetailViewModel> {
    /**
     * Game id read from the intent and sent with every view-model request on this screen.
     */
    private String id;
    private boolean isThirdParty;
    /**
     * Last reservation state the view model reported; it is false until the details arrive, so an
     * early tap asks to reserve.
     */
    private boolean isAppointment;
    private final GameDetailTagListAdapter tagAdapter = new GameDetailTagListAdapter();
    private final ClouldGameDetailImgListAdapter imgAdapter = new ClouldGameDetailImgListAdapter();

    /**
     * initParam reads back the two extras written here; passing true gives the download button in
     * place of play.
     */
    public static void jumpActivity(Context context, String id, boolean isThirdParty) {
        context.startActivity(new Intent(context, GameDetailActivity.class).putExtra("id", id)
                .putExtra("isThirdParty", isThirdParty));
    }

    @Override
    public void initParam() {
        id = getIntent().getStringExtra("id");
        // A missing extra counts as false, which means a local game with the "开始游戏" button.
        isThirdParty = getIntent().getBooleanExtra("isThirdParty", false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GameDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(GameDetailViewModel.class);
    }

    @Override
    public void initData() {
        initLists(binding.rvTag, tagAdapter, binding.rvImg, imgAdapter);
        // The label and the click branch on the same flag: third-party games only open the
        // download page, and other games ask the view model for play info.
        binding.tvPlay.setText(isThirdParty ? "下载游戏" : "开始游戏");
        binding.tvPlay.setOnClickListener(v -> {
            if (isThirdParty) {
                GameDownloadActivity.jumpActivity(this, id);
            } else {
                // This click does not start play by itself; play begins only when hmOpenEvent
                // fires and its observer calls play.
                viewModel.getUserOpenInfo(id, null);
            }
        });
        // Sends the opposite of the current state, so the same button both reserves and cancels;
        // the label changes only when appointmentEvent or new details report back.
        binding.tvAppointment.setOnClickListener(v -> viewModel.appointmentGame(id, !isAppointment));
        viewModel.getGameDetailById(id);
    }

    @Override
    public void initViewObservable() {
        viewModel.detailInfo.observe(this, info -> {
            showGame(info, binding.ivIcon, binding.tvName, binding.tvText, tagAdapter, imgAdapter);
            // Brings the toggle state in line with the server's value each time details load.
            showAppointment(info.isAppointment());
        });
        viewModel.appointmentEvent.observe(this, this::showAppointment);
        // Shares whatever details are loaded at that moment; share ignores the event if none have
        // arrived yet.
        viewModel.shareEvent.observe(this, v -> share(this, viewModel.detailInfo.getValue()));
        viewModel.hmOpenEvent.observe(this, bean -> play(this, bean));
    }

    private void showAppointment(boolean appointment) {
        // The next reserve click reads this field, so it must change together with the label.
        isAppointment = appointment;
        binding.tvAppointment.setText(appointment ? "取消预约" : "预约");
    }

    /**
     * Both lists scroll horizontally, and each RecyclerView gets its own LinearLayoutManager
     * because one manager cannot serve two views.
     */
    static void initLists(RecyclerView rvTag, GameDetailTagListAdapter tags, RecyclerView rvImg, ClouldGameDetailImgListAdapter imgs) {
        rvTag.setLayoutManager(new LinearLayoutManager(rvTag.getContext(), RecyclerView.HORIZONTAL, false));
        rvTag.setAdapter(tags);
        rvImg.setLayoutManager(new LinearLayoutManager(rvImg.getContext(), RecyclerView.HORIZONTAL, false));
        rvImg.setAdapter(imgs);
    }

    static void showGame(AppLibraryVO info, ImageView icon, TextView name, TextView text, GameDetailTagListAdapter tags,
                         ClouldGameDetailImgListAdapter imgs) {
        // Glide is bound to the ImageView, so the image load follows that view's lifecycle.
        Glide.with(icon).load(info.getGameIcon()).into(icon);
        name.setText(info.getGameName());
        text.setText(info.getGameDesc());
        // Replaces both adapters' data with the current game's tags and screenshots on every
        // update.
        tags.setMData(info.getTags());
        imgs.setMData(info.getScreenshots());
    }

    static void share(Activity activity, AppLibraryVO info) {
        if (info == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, info.getGameName() + "：" + info.getGameDesc());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /** 交给云游戏 SDK 开始串流 */
    static void play(Activity activity, HmOpenGameBean bean) {
        Bundle bundle = new Bundle();
        // The package name tells the SDK which game to stream, and PLAY_MINUTES carries the time
        // left; both come from the open-game result.
        bundle.putString(HmcpManager.GAME_PACKAGE, bean.getGamePackageName());
        bundle.putLong(HmcpManager.PLAY_MINUTES, bean.getRemainingDuration());
        HmcpManager.getInstance().play(activity, bundle);
    }
}
