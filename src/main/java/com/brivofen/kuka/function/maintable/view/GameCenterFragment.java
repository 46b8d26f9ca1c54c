/*
 * Shows a game center screen built from a pull-to-refresh layout, a banner pager and four recycler
 * sections, all filled from LiveData on the view model. A refresh runs the banner and
 * recommendation queries, and the observers put each result into the views. Clicks on banners and
 * game items open detail, download, cloud-game, message, in-app web or external-browser screens,
 * chosen by numeric or string type codes. A version check compares the app's version with the
 * server's and can show an update popup. The external-link path asks for storage permissions,
 * downloads the page with OkHttp into the app files folder and opens it through a FileProvider
 * URI.
 */
package com.brivofen.kuka.function.maintable.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.HomeGameListBean;
import com.brivofen.kuka.databinding.FragmentGamecenterBinding;
import com.brivofen.kuka.function.details.view.AllGameActivity;
import com.brivofen.kuka.function.details.view.SignInActivity;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.maintable.adapter.GameBannerAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter1Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter2Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter3Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter4Adapter;
import com.brivofen.kuka.function.maintable.adapter.decorations.GridSpacingItemDecoration_20;
import com.brivofen.kuka.function.maintable.model.GameCenterViewModel;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.pup.ProgressBarPopupView;
import com.brivofen.kuka.pup.UpdatePopupView;
import com.brivofen.kuka.utils.VersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qqmini.sdk.MiniSDK;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：专区Fragment
 */
public class GameCenterFragment extends AppBaseFragment<FragmentGamecenterBinding, GameCenterViewModel>
            implements OnRefreshListener, OnBannerListener, OnPageChangeListener {

    /**
     * Holds the subscription from the permission request made when the browser dialog is
     * confirmed; each confirm replaces it, and onDestroy disposes whatever it holds.
     */
    private Disposable disposable;

    /**
     * Runs on each pull-down and on the automatic refresh that initData schedules, reloading both
     * the banner list and the recommendation sections.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh layout goes to both queries, which lets the view model act on it when
        // results come back.
        viewModel.queryBannerList(200, 0, refreshLayout);
        viewModel.getGameCenterList(refreshLayout, 200);
        // Autoplay stops here and restarts in the banner observer once the new list has been set.
        binding.bannerGame.stop();
        ((MainActivity) getActivity()).refreshMessage();
    }

    @Override
    public void initData() {
        super.initData();

        // Only requests the version; the comparison and the popup happen in the getAppVersionEvent
        // observer.
        viewModel.getAppVersion();

        // autoRefresh waits for the given delay before it starts, so the refresh listener set a
        // few lines below is already in place and onRefresh is called.
        binding.sfRefresh.autoRefresh(200);

        initOnClick();

        // 下拉刷新
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())).setOnRefreshListener(this);

        // 轮播
        viewModel.gameBannerAdapter = new GameBannerAdapter(getContext(), new ArrayList<>());
        // The banner adapter starts with an empty list; the banner observer later fills it through
        // setDatas.
        binding.bannerGame.addBannerLifecycleObserver(this).setAdapter(viewModel.gameBannerAdapter).setIndicator(new CircleIndicator(getContext()));
        binding.bannerGame.setOnBannerListener(this);
        binding.bannerGame.addOnPageChangeListener(this);
        binding.bannerGame.setIndicatorRadius(0);
        // Autoplay stays off until banner data arrives, so an empty pager does not cycle.
        binding.bannerGame.stop();

        //横向滑动
        int spacing = (int)getResources().getDimension(R.dimen.dp_20);
        // Each section's adapter receives a click callback that goes through
        // startGameDetailActivity, and it is stored on the view model, where initRecycleViewData
        // reaches it.
        viewModel.adapter1 = new GameCenter1Adapter(getContext(), data -> startGameDetailActivity(data));
        binding.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewHorizontal.setAdapter(viewModel.adapter1);

        //两列网格
        viewModel.adapter2 = new GameCenter2Adapter(getContext(), data -> startGameDetailActivity(data));
        binding.recyclerViewVertical1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerViewVertical1.addItemDecoration(new GridSpacingItemDecoration_20(spacing));
        binding.recyclerViewVertical1.setAdapter(viewModel.adapter2);

        //两列网格，第一项占满整行
        viewModel.adapter3 = new GameCenter3Adapter(getContext(), data -> startGameDetailActivity(data));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Position 0 takes both columns and every other item takes one; with five items the grid
        // shows one full-width row and then two rows of two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == 0){
                    return 2;
                }
                return 1;
            }
        });
        binding.recyclerViewGrid.setLayoutManager(layoutManager);
        binding.recyclerViewGrid.addItemDecoration(new GridSpacingItemDecoration_20(spacing));
        binding.recyclerViewGrid.setAdapter(viewModel.adapter3);

        //纵向列表
        viewModel.adapter4 = new GameCenter4Adapter(getContext(), data -> startGameDetailActivity(data));
        binding.recyclerViewVertical2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewVertical2.setAdapter(viewModel.adapter4);

        // Passes the current title of the two-column section (set from list index 1) as the game
        // type, so the all-games screen opens on that category.
        binding.tvAllGame1.setOnClickListener(v -> {
            String content = binding.tvGameMap2.getText().toString();
            Intent intent = new Intent(getActivity(), AllGameActivity.class);
            intent.putExtra("GAME_TYPE", content);
            startActivity(intent);
            ViewClickHookAop.trackViewOnClick(v);
        });

        // An empty game type is passed, unlike the button above, which passes a section title.
        binding.tvAllGame2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AllGameActivity.class);
            intent.putExtra("GAME_TYPE", "");
            startActivity(intent);
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    /**
     * Each listener first starts its screen and then reports the click to the autotrack hook.
     */
    private void initOnClick() {
        binding.llFree.setOnClickListener(v -> {
            MiniSDK.enterShop(getActivity(), "debugMode");
            ViewClickHookAop.trackViewOnClick(v);
        });
        binding.llBuy.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), TopupCenterActivity.class));
            ViewClickHookAop.trackViewOnClick(v);
        });
        binding.llActivite.setOnClickListener(v -> {
            startActivity(SignInActivity.class);
            ViewClickHookAop.trackViewOnClick(v);
        });
        binding.ivCalendar.setOnClickListener(v -> {
            startActivity(SignInActivity.class);
            ViewClickHookAop.trackViewOnClick(v);
        });
        binding.llAllGame.setOnClickListener(v -> {
            startActivity(AllGameActivity.class);
            ViewClickHookAop.trackViewOnClick(v);
        });
        binding.ivSearch.setOnClickListener(v -> {
            startActivity(GameSearchActivity.class);
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
        //轮播
        viewModel.getBannerListEvent.observe(this, listBanner -> {
            // The last banner's name and introduction fill the text area, and the pager then moves
            // to it. An empty list only empties the banner.
            int i = listBanner.size() - 1;
            if (i < 0) {
                viewModel.gameBannerAdapter.setDatas(listBanner);
                return;
            }
            binding.tvGameName.setText(TextUtils.isEmpty(listBanner.get(i).getRelatedApplicationName()) ? "" : listBanner.get(i).getRelatedApplicationName());
            binding.tvGameText.setText(!TextUtils.isEmpty(listBanner.get(i).getRelatedAppIntroduction()) ? listBanner.get(i).getRelatedAppIntroduction() : "");
            if(TextUtils.isEmpty(listBanner.get(i).getRelatedApplicationName())){
                binding.ivIcon.setVisibility(View.GONE);
            } else {
                binding.ivIcon.setVisibility(View.VISIBLE);
            }

            viewModel.gameBannerAdapter.setDatas(listBanner);
            // The pager is moved to item i + 1, not i; with three banners, i is 2 and item 3 is
            // selected.
            binding.bannerGame.setCurrentItem(i + 1, true);
            binding.bannerGame.start();
        });

        //推荐位游戏列表
        viewModel.getListEvent.observe(this, data -> {
            initRecycleViewData(data);
        });

        //app版本检查
        viewModel.getAppVersionEvent.observe(this, new Observer<AppVersionBean>() {
            @Override
            public void onChanged(AppVersionBean appVersionBean) {
                // A server version without a dot ends the check. Otherwise dots and V/v are
                // stripped from both strings and the digits read as one int: "V1.2.3" gives 123
                // and "1.2.0" gives 120, so 123 > 120 opens the popup. Any other character left
                // over makes Integer.valueOf throw NumberFormatException.
                if(!appVersionBean.getNewVersion().contains(".")) return;
                int serviceVersion = Integer.valueOf(appVersionBean.getNewVersion().replace(".", "").replace("V", "").replace("v", ""));
                int cuVersion = Integer.valueOf(VersionUtils.getVersionName(requireContext()).replace(".", "").replace("V", "").replace("v", ""));
                Log.e("wwqq", "========serviceVersion==" + serviceVersion + "=====cuVersion==" + cuVersion);
                if (serviceVersion > cuVersion) {
                    GameCenterFragment.this.upPupView(appVersionBean);
                }
            }
        });
    }

    /** app版本弹窗*/
    private void upPupView(AppVersionBean appVersionBean){
        // Neither touching outside nor pressing back closes the update popup; its confirm callback
        // opens a second popup that shows progress for the APK URL and also ignores outside
        // touches.
        new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdatePopupView(requireActivity(), appVersionBean, () ->
                        new XPopup.Builder(requireContext())
                                .dismissOnTouchOutside(false)
                                .asCustom(new ProgressBarPopupView(requireActivity(), appVersionBean.getApkUrl())).show()
                )).show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gamecenter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GameCenterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        Utils.init(getActivity());
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(GameCenterViewModel.class);
    }

    private void initRecycleViewData(List<HomeGameListBean> data) {
        // Sections are matched by their index in the list: 0 feeds the horizontal row, 1 the
        // two-column grid, 2 the hot-games grid, and 3 the vertical list. A missing index or a
        // null game list leaves that section unchanged.
        if(data.size() >= 1 &&  data.get(0).getGameBaseVoList() != null){
            // Concatenating with an empty string turns a null section name into the text "null"
            // and not into an empty label.
            binding.tvGameMap.setText(data.get(0).getFurnishName() + "");
            // An empty game list keeps the adapter's previous items, so a refresh that returns no
            // games does not clear a section.
            if(data.get(0).getGameBaseVoList().size() > 0){
                viewModel.adapter1.setData(data.get(0).getGameBaseVoList());
            }
        }

        if(data.size() >= 2 &&  data.get(1).getGameBaseVoList() != null){
            binding.tvGameMap2.setText(data.get(1).getFurnishName() + "");
            if(data.get(1).getGameBaseVoList().size() > 0){
                viewModel.adapter2.setData(data.get(1).getGameBaseVoList());
            }
        }

        // Only this section gets no title from the data; its layout text is left as it is.
        if(data.size() >= 3 &&  data.get(2).getGameBaseVoList() != null){
            if(data.get(2).getGameBaseVoList().size() > 0){
                viewModel.adapter3.setData(data.get(2).getGameBaseVoList());
            }
        }

        if(data.size() >= 4 &&  data.get(3).getGameBaseVoList() != null){
            binding.tvTop.setText(data.get(3).getFurnishName() + "");
            if(data.get(3).getGameBaseVoList().size() > 0){
                viewModel.adapter4.setData(data.get(3).getGameBaseVoList());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay resumes only after a banner result has been posted at least once, even if that
        // result was an empty list.
        if (viewModel.getBannerListEvent.getValue() != null) {
            binding.bannerGame.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart so the pager does not cycle while the fragment is not visible.
        binding.bannerGame.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released and the permission subscription disposed, so a pending grant no
        // longer starts a download after the fragment is gone.
        binding.bannerGame.destroy();
        if(disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The clicked position indexes the LiveData list directly, so it must be non-null and
        // match the adapter's order; every field of that entry is passed on for routing.
        this.startLocalAPPDetailActivity(viewModel.getBannerListEvent.getValue().get(position).getRelatedAppId(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedAppType(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedType(),
                viewModel.getBannerListEvent.getValue().get(position).getPromotionType(),
                viewModel.getBannerListEvent.getValue().get(position).getInternalLink(),
                viewModel.getBannerListEvent.getValue().get(position).getExternalLink(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedMessageId(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedMessageType());
    }

    /**
     * Routes on relatedType: 1 opens an app screen chosen by appType, 2 asks MainActivity to show
     * messages, 3 opens the internal link in the in-app web view, 4 asks before opening the
     * external link in a browser, and any other value does nothing.
     */
    private void startLocalAPPDetailActivity(String id, int appType, int relatedType, int promotionType, String internalLink,String externalLink, String messageId, int messageType) {
        switch (relatedType) {
            case 1:
               // 跳转到关联的APP详情
                if (appType == 1) {//本地游戏
                    GameDetailActivity.jumpActivity(requireContext(), id, false);
                } else if (appType == 2) {//第三方游戏
                    // For third-party games, promotion type 1 opens the download page and any
                    // other value opens the detail screen with its flag set to true.
                    if (promotionType == 1) {
                        GameDownloadActivity.jumpActivity(requireContext(),id);
                    } else {
                        GameDetailActivity.jumpActivity(requireContext(), id, true);
                    }
                } else if (appType == 3) {//云游戏
                    CloudGameDetailActivity.jumpActivity(requireContext(), id);
                }
                break;
            case 2:
                ((MainActivity)getActivity()).performMsg();
                break;
            case 3:
                UrlWebActivity.startUrlWebAct(getContext(), internalLink, null);
                break;
            case 4:
                showTipsDialogToBrowser("将通过浏览器打开一个链接,是否前往?",externalLink);
                break;
            default:
                break;
        }
    }

    /**推荐位->游戏items*/
    private void startGameDetailActivity(HomeGameListBean.GameBaseVoListDTO data) {
        // The type codes are strings here, compared with "1".equals, so a null type opens nothing;
        // type "2" with no app library also opens nothing.
        if("1".equals(data.getAppType())){//本地游戏
            GameDetailActivity.jumpActivity(requireContext(), data.getId(), false);
        } else if("2".equals(data.getAppType()) && data.getAppLibrary() != null){//第三方游戏
            if (data.getAppLibrary().getPromotionType() == 1) {
                GameDownloadActivity.jumpActivity(requireContext(), data.getId());
            } else {
                GameDetailActivity.jumpActivity(requireContext(), data.getId(), true);
            }
        } else if("3".equals(data.getAppType())){//云游戏
            CloudGameDetailActivity.jumpActivity(requireContext(), data.getId());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the same fill-in rule as the banner observer, reading the entry at the selected
        // position from the LiveData list.
        binding.tvGameName.setText(TextUtils.isEmpty(viewModel.getBannerListEvent.getValue().get(position).getRelatedApplicationName()) ? "" : viewModel.getBannerListEvent.getValue().get(position).getRelatedApplicationName());
        binding.tvGameText.setText(!TextUtils.isEmpty(viewModel.getBannerListEvent.getValue().get(position).getRelatedAppIntroduction()) ? viewModel.getBannerListEvent.getValue().get(position).getRelatedAppIntroduction() : "");
        if(TextUtils.isEmpty(viewModel.getBannerListEvent.getValue().get(position).getRelatedApplicationName())){
            binding.ivIcon.setVisibility(View.GONE);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The positive button asks for the storage permissions and then downloads and opens the page;
     * the negative button only closes the dialog.
     */
    private void showTipsDialogToBrowser(String text,String url) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(text).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                RxPermissions permission = new RxPermissions(getActivity());
                // RxPermissions emits one Boolean for the whole request, true only when every
                // listed permission is granted; the subscription is kept so onDestroy can dispose
                // it.
                disposable = permission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // The file name comes from the current time in milliseconds, so each
                            // download gets a new name in the form digits plus ".html".
                            startBrowser(url, System.currentTimeMillis() + ".html");
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
                ViewClickHookAop.trackDialog(dialog, which);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ViewClickHookAop.trackDialog(dialog, which);
            }
        }).create().show();
    }

    private void startBrowser(String url, String name) {
        // The KuKa folder is created before the request starts, because the response writes into
        // it without checking. The activity is kept here, as the fragment may have left it by the
        // time the response arrives.
        Activity activity = requireActivity();
        File file = new File(activity.getFilesDir(), "KuKa");
        if (!file.exists()) {
            file.mkdirs();
        }
        // A new client is built for each download; the request is sent as a plain GET for the
        // given URL.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // The response is handled on OkHttp's background thread. A failure shows the network
        // error; a non-success response ends quietly, without writing a file or opening a browser.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络连接异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                File htmlFile = new File(file, name);
                // try-with-resources closes both streams when the copy finishes or fails, so the
                // file is fully written before it is opened below.
                try (FileOutputStream outputStream = new FileOutputStream(htmlFile);
                     InputStream inputStream = response.body().byteStream()) {

                    byte[] buffer = new byte[4096]; // 定义缓冲区大小
                    int bytesRead = 0;

                    // read returns -1 at the end of the body; each pass writes only the bytesRead
                    // bytes, so a short last chunk adds no stale bytes from the buffer.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    outputStream.flush();
                }

                // Uses the activity kept before the request, since this runs on OkHttp's thread
                // after the download.
                openHTMLFile(activity, htmlFile);
            }
        });
    }

    private void openHTMLFile(Activity activity, File htmlFile) {
        // The authority is the package name plus ".fileProvider"; getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers the KuKa folder.
        Uri htmlUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", htmlFile);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setDataAndType(htmlUri, "text/html");
        // The read grant lets the app that handles the intent open the content URI, which it could
        // not read otherwise.
        browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(browserIntent);
    }
}
