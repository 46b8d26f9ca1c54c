/*
 * Shows the same game details as GameDetailActivity, using its static helpers and the same view
 * model type, and adds a button that downloads the game's package. The download runs as an RxJava
 * Observable on the io scheduler and emits whole percentages. The subscriber passes these to the
 * view model on the main thread, and the observers on downloadState and downloadText update the
 * bar and the button label. The button is disabled while a download runs and is enabled again only
 * after a failure.
 */
package com.brivofen.kuka.function.maintable.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.databinding.ActivityGameDetailDawnloadBinding;
import com.brivofen.kuka.function.maintable.adapter.ClouldGameDetailImgListAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameDetailTagListAdapter;
import com.brivofen.kuka.function.maintable.model.GameDetailViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 游戏下载页：详情加下载按钮，安装包存到应用的 files 目录。
 */
public class GameDownloadActivity extends AppBaseActivity<ActivityGameDetailDawnloadBinding, GameDetailViewModel> {
    private String id;
    private final GameDetailTagListAdapter tagAdapter = new GameDetailTagListAdapter();
    private final ClouldGameDetailImgListAdapter imgAdapter = new ClouldGameDetailImgListAdapter();

    public static void jumpActivity(Context context, String id) {
        context.startActivity(new Intent(context, GameDownloadActivity.class).putExtra("id", id));
    }

    @Override
    public void initParam() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_detail_dawnload;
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
        GameDetailActivity.initLists(binding.rvTag, tagAdapter, binding.rvImg, imgAdapter);
        binding.tvDownload.setOnClickListener(v -> {
            // Taps before the details load do nothing, because the URL comes from the loaded
            // details.
            AppLibraryVO info = viewModel.detailInfo.getValue();
            if (info != null) {
                download(info.getDownloadUrl());
            }
        });
        viewModel.getGameDetailById(id);
    }

    @Override
    public void initViewObservable() {
        viewModel.detailInfo.observe(this, info -> GameDetailActivity.showGame(info, binding.ivIcon, binding.tvName,
                binding.tvText, tagAdapter, imgAdapter));
        viewModel.shareEvent.observe(this, v -> GameDetailActivity.share(this, viewModel.detailInfo.getValue()));
        viewModel.downloadState.observe(this, binding.pbDownload::setProgress);
        viewModel.downloadText.observe(this, binding.tvDownload::setText);
    }

    private void download(String url) {
        // The file name is the last segment of the URL path: ".../pkg/game.apk" saves to
        // files/game.apk and replaces any earlier file of that name.
        File file = new File(getFilesDir(), Uri.parse(url).getLastPathSegment());
        // Stops a second tap from starting another download into the same file.
        binding.tvDownload.setEnabled(false);
        // Many 8 KB chunks give the same whole percentage; distinctUntilChanged below drops those
        // repeats before they cross to the main thread.
        Observable.<Integer>create(emitter -> {
            // This is a blocking call, and subscribeOn moves the whole create block onto the io
            // scheduler; anything thrown here or below reaches the error callback through
            // Observable.create.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                // This check runs after the output file is opened, so a failed response leaves an
                // empty file, which the error callback deletes.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                // contentLength is -1 when the server sends no length; then no percentages are
                // emitted and only completion is reported.
                long total = body.contentLength(), done = 0;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The product is computed in long, because for a 30,000,000-byte file the
                    // value 30,000,000*100 would overflow an int; 7,500,000 of 30,000,000 gives
                    // 25.
                    if (total > 0) emitter.onNext((int) (done * 100 / total));
                }
            }
            // Runs after try-with-resources has closed the body and both streams.
            emitter.onComplete();
        }).distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(viewModel)
                .subscribe(progress -> {
                    viewModel.setDownloadState(progress);
                    viewModel.setDownloadText("下载中 " + progress + "%");
                }, throwable -> {
                    // Removes the partial or empty file so that a retry starts from nothing.
                    file.delete();
                    // Re-enables the button so the "点击重试" label can actually be tapped.
                    binding.tvDownload.setEnabled(true);
                    viewModel.setDownloadText("下载失败，点击重试");
                }, () -> viewModel.setDownloadText("下载完成"));
    }
}
