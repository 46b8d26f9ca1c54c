/*
 * Robolectric tests for the game detail, cloud game detail, download and purchase screens, run
 * against the local BackendServer. freshUser creates and signs in a new account, optionally with
 * play minutes. open builds an activity, keeps its controller for closeAll and returns the
 * window's decor view for lookups. Purchase steps work on the latest dialog through sheet, and
 * WeChat results come back by opening WXPayEntryActivity with the intent wxAnswer builds.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.maintable.view.CloudGameDetailActivity;
import com.brivofen.kuka.function.maintable.view.GameDetailActivity;
import com.brivofen.kuka.function.maintable.view.GameDownloadActivity;
import com.brivofen.kuka.utils.SpUtil;
import com.brivofen.kuka.wxapi.WXPayEntryActivity;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.HmcpPlayActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    /**
     * Every controller that open creates is kept here so closeAll can tear it down after the test;
     * index 0 is the first screen a test opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Signs in a newly registered user who has the given play minutes. */
    private static void freshUser(int minutes) {
        Backend.get();
        AppRepository repo = AppRepository.getInstance();
        // The number is 137 plus the last eight digits of nanoTime, zero-padded. For example,
        // nanoTime 123456789012 leaves 56789012, giving 13756789012, so each call very likely gets
        // an unused number.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        // The register code is taken from the send-code reply's message by deleting every
        // non-digit.
        String code = repo.sendRegisterCode(phone).blockingFirst().getMessage().replaceAll("\\D", "");
        repo.register(phone, "pass1234", "", code).blockingFirst();
        SpUtil.writeString("token", repo.login(phone, "pass1234", "imei").blockingFirst().getData().getToken());
        if (minutes > 0) {
            // Minutes come from an exchange code, "T" plus the phone, added on the server and then
            // redeemed as this user; 0 skips this and leaves no play time.
            Backend.get().addExchangeCode("T" + phone, minutes);
            repo.exchangeCode("T" + phone).blockingFirst();
        }
    }

    private View open(Class<? extends Activity> cls, Intent intent) {
        // setup runs create, start and resume, and Settle.run then delivers the screen's first
        // answers.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        Settle.run();
        return c.get().getWindow().getDecorView();
    }

    private View open(Class<? extends Activity> cls, String id) {
        Backend.get();
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Settle.run();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View sheet() {
        // Once tv_buy is tapped, the latest dialog is the purchase sheet, and later taps work
        // inside it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void detailShowsGameBooksSharesAndOpensScreenshots() {
        freshUser(0);
        View a = open(GameDetailActivity.class, "g1001");
        assertEquals("暗影行者", text(a, R.id.tv_name));
        assertTrue(text(a, R.id.tv_text).startsWith("暗影行者"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_tag)).getAdapter().getItemCount());
        RecyclerView imgs = a.findViewById(R.id.rv_img);
        assertEquals(3, imgs.getAdapter().getItemCount());

        assertEquals("预约", text(a, R.id.tv_appointment));
        // Each tap on the appointment button toggles the booking, and the label flips between the
        // two texts.
        tap(a, R.id.tv_appointment);
        assertEquals("取消预约", text(a, R.id.tv_appointment));
        tap(a, R.id.tv_appointment);
        assertEquals("预约", text(a, R.id.tv_appointment));

        // Tapping the first screenshot opens a preview dialog.
        imgs.getChildAt(0).performClick();
        Settle.run();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tap(a, R.id.tv_share);
        // Sharing starts a chooser, so the text sits in the intent wrapped under EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("暗影行者"));
    }

    @Test
    public void playNeedsTimeThenReachesHaima() {
        freshUser(0);
        tap(open(GameDetailActivity.class, "g1001"), R.id.tv_play);
        // A user with 0 minutes is refused by a toast, and no screen starts.
        assertEquals("剩余时长不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        freshUser(30);
        View c = open(CloudGameDetailActivity.class, "g1003");
        assertEquals("荒野猎人", text(c, R.id.tv_name));
        assertEquals("￥6.00", text(c, R.id.tv_price));
        tap(c, R.id.tv_play);
        Intent play = nextStarted();
        // With 30 minutes, play starts HmcpPlayActivity with the game's package and those 30
        // minutes as a long extra.
        assertEquals(HmcpPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("com.kuka.game3", play.getStringExtra(HmcpManager.GAME_PACKAGE));
        assertEquals(30, play.getLongExtra(HmcpManager.PLAY_MINUTES, 0));
    }

    @Test
    public void downloadSavesThePackageAndReportsProgress() {
        // No user is signed in here. The download is checked by its button text, a full progress
        // bar and a 256 KiB g1002.apk in the files folder.
        View a = open(GameDownloadActivity.class, "g1002");
        assertEquals("钢铁突击", text(a, R.id.tv_name));
        assertEquals("下载游戏", text(a, R.id.tv_download));
        tap(a, R.id.tv_download);
        assertEquals("下载完成", text(a, R.id.tv_download));
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.pb_download)).getProgress());
        assertEquals(256 * 1024, new File(a.getContext().getFilesDir(), "g1002.apk").length());
    }

    @Test
    public void purchaseListsSkusRefusesNoStockAndAlipayEndsUnpaid() {
        freshUser(0);
        tap(open(CloudGameDetailActivity.class, "g1006"), R.id.tv_buy);
        View sheet = sheet();
        RecyclerView skus = sheet.findViewById(R.id.rv_sku);
        assertEquals(3, skus.getAdapter().getItemCount());

        // The second SKU has no stock, so paying is refused with a toast.
        skus.getChildAt(1).performClick();
        tap(sheet, R.id.tv_pay_now);
        assertEquals("库存不足，请联系客服!", ShadowToast.getTextOfLatestToast());

        skus.getChildAt(0).performClick();
        tap(sheet, R.id.tv_add);
        // One tap on tv_add with the first SKU gives a ￥60.00 total; paying by the default method
        // then ends with the unpaid toast.
        assertEquals("￥60.00", text(sheet, R.id.tv_total));
        tap(sheet, R.id.tv_pay_now);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatAnswerMakesDetailQueryItsOrder() {
        freshUser(0);
        tap(open(CloudGameDetailActivity.class, "g1003"), R.id.tv_buy);
        // ll_wx picks WeChat pay before the order is placed.
        tap(sheet(), R.id.ll_wx);
        tap(sheet(), R.id.tv_pay_now);
        // Logs are cleared so the check below sees only what handling the answer writes.
        ShadowLog.clear();

        // errCode 0 makes the detail screen show the success toast and log a line starting "KK"
        // under the "LZzz!" tag, and that screen must stay open.
        open(WXPayEntryActivity.class, wxAnswer(0));
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("LZzz!").stream().anyMatch(l -> l.msg.startsWith("KK")));
        assertFalse(opened.get(0).get().isFinishing());

        // errCode -2 gives the cancelled toast.
        open(WXPayEntryActivity.class, wxAnswer(-2));
        assertEquals("已取消支付！", ShadowToast.getTextOfLatestToast());
    }

    /** The intent the WeChat app sends back with a payment's result. */
    private static Intent wxAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields, including errCode, into the extras the SDK reads
        // back.
        resp.toBundle(bundle);
        String content = "weixin://pay";
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME));
    }
}
