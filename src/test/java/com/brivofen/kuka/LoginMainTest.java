/*
 * Robolectric tests for the launcher, login, register and one-key login screens, and for
 * MainActivity's game centre, notice and update dialogs, entries and banners. They run against the
 * local BackendServer. idle advances the main looper's clock and then settles; opened takes the
 * next started intent and checks its class name; tip reads the latest AlertDialog message.
 * mainController signs the seeded user in before building MainActivity and idles 2 s, so each
 * main-screen test starts with a token and loaded data.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.login.view.LoginActivity;
import com.brivofen.kuka.function.login.view.OnKeyLoginActivity;
import com.brivofen.kuka.function.login.view.RegisterActivity;
import com.brivofen.kuka.function.login.view.ToLoadActivity;
import com.brivofen.kuka.function.maintable.model.GameCenterViewModel;
import com.brivofen.kuka.function.maintable.view.GameCenterFragment;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.brivofen.kuka.utils.SpUtil;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginMainTest {
    @Before
    public void setUp() throws Exception {
        Backend.get();
        // FileProvider keeps its roots in a static cache, which would still hold an earlier test's files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so access is forced and get(null) reads it.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void idle(long ms) {
        // idleFor moves the looper clock forward, firing delayed posts such as countdown ticks,
        // before Settle.run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Settle.run();
    }

    private static void opened(String screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Matches the simple class name after the last dot; the failure message shows the expected
        // name and the intent actually found, or null.
        assertTrue(screen + " <- " + intent, intent != null && intent.getComponent().getClassName().endsWith("." + screen));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        Settle.run();
    }

    private static String tip() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static MainActivity main() {
        return mainController().get();
    }

    private static ActivityController<MainActivity> mainController() {
        Backend.login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds of looper time lets delayed work posted during startup run before tests
        // inspect the screen.
        idle(2000);
        return main;
    }

    private static GameCenterFragment centre(MainActivity main) {
        // fl_content hosts the game centre fragment, whose banner clicks the tests call directly.
        return (GameCenterFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void launcherWithoutTokenLandsOnLogin() {
        Robolectric.buildActivity(ToLoadActivity.class).setup();
        // With no stored token, the launcher moves to LoginActivity after the delay.
        idle(2000);
        opened("LoginActivity");
    }

    @Test
    public void loginTipsRefusalSuccessAndRememberedFields() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        tap(root, R.id.tv_login);
        // Tips come in order as fields are filled: phone, then password, then the agreement box.
        assertEquals("请输入手机号", tip());
        type(login, R.id.et_account_number, Backend.PHONE);
        tap(root, R.id.tv_login);
        assertEquals("请输入密码", tip());
        type(login, R.id.et_pass_wrod, "wrong1");
        tap(root, R.id.tv_login);
        assertEquals("请勾选协议", tip());
        tap(root, R.id.rl_check);
        tap(root, R.id.tv_login);
        // With the agreement ticked, the wrong password reaches the server and is refused by a
        // toast.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        tap(root, R.id.tv_register);
        opened("RegisterActivity");

        // Ticking remember makes a successful login store both fields, so a new login screen opens
        // prefilled.
        tap(root, R.id.rl_check_remember);
        type(login, R.id.et_pass_wrod, Backend.PASSWORD);
        tap(root, R.id.tv_login);
        opened("MainActivity");
        assertTrue(login.isFinishing());
        // A successful login finishes the login screen, starts MainActivity and stores a non-empty
        // token.
        assertTrue(SpUtil.readString("token", "").length() > 0);

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(Backend.PHONE, text(again, R.id.et_account_number));
        assertEquals(Backend.PASSWORD, text(again, R.id.et_pass_wrod));
    }

    @Test
    public void expiredTokenReturnsToLogin() {
        // The server expires the freshly stored token, so MainActivity's first request sends the
        // app back to login and clears the token.
        Backend.get().expireToken(Backend.login());
        Robolectric.buildActivity(MainActivity.class).setup();
        Settle.run();
        opened("LoginActivity");
        assertEquals("", SpUtil.readString("token", ""));
    }

    @Test
    public void registerChecksCountsDownAndRegisters() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = reg.getWindow().getDecorView();
        // Seven digits fail the local phone check before any code is sent.
        type(reg, R.id.et_account_number, "1390000");
        tap(root, R.id.tv_get_message_code);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        // The number is 139 plus an eight-digit tail: nanoTime % 89999999 = 5 gives 13910000005.
        String phone = "139" + (10000000 + System.nanoTime() % 89999999);
        type(reg, R.id.et_account_number, phone);
        tap(root, R.id.tv_get_message_code);
        String sent = ShadowToast.getTextOfLatestToast();
        assertTrue(sent, sent.startsWith("验证码已发送："));
        // The code arrives in the toast after a full-width colon, and the button counts down from
        // 60, showing 59 one second later.
        assertEquals("60秒后重新获取", text(reg, R.id.tv_get_message_code));
        idle(1000);
        assertEquals("59秒后重新获取", text(reg, R.id.tv_get_message_code));

        type(reg, R.id.et_message_code, sent.substring(sent.indexOf('：') + 1).trim());
        type(reg, R.id.et_pass_wrod, "abcdef");
        tap(root, R.id.tv_register);
        // Letters alone fail the password format check.
        assertEquals("密码格式错误", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_pass_wrod, "abc12345");
        // iv_check ticks the agreement, after which a password of letters and digits registers and
        // the screen finishes.
        tap(root, R.id.iv_check);
        tap(root, R.id.tv_register);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void oneKeyLoginShowsMaskedPhone() {
        // Stored login data supplies the phone, shown with its middle four digits masked:
        // 13800138000 becomes 138****8000.
        SpUtil.writeObject("userInfo", AppRepository.getInstance().login(Backend.PHONE, Backend.PASSWORD, "imei").blockingFirst().getData());
        Activity a = Robolectric.buildActivity(OnKeyLoginActivity.class).setup().get();
        assertEquals("138****8000", text(a, R.id.txt_phone));
        tap(a.getWindow().getDecorView(), R.id.txt_login);
        // Logging in is refused until the agreement is ticked.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainShowsGameCentreNoticeAndUpdate() {
        MainActivity main = main();
        assertEquals("玩家社区", text(main, R.id.tv_game_name));
        assertTrue(((RecyclerView) main.findViewById(R.id.recycler_view_horizontal)).getAdapter().getItemCount() > 0);
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.recycler_view_grid)).getAdapter().getItemCount());

        Dialog notice = null, update = null;
        // The notice and update dialogs are told apart by a view each holds: tv_msg or tv_version.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_msg) != null) notice = d;
            if (d.findViewById(R.id.tv_version) != null) update = d;
        }
        assertNotNull(notice);
        tap(notice.getWindow().getDecorView(), R.id.tv_confirm);
        // Confirming the notice opens its message detail.
        opened("MsgDetailActivity");

        assertNotNull(update);
        assertTrue(((TextView) update.findViewById(R.id.tv_version)).getText().toString().contains("V1.0.1"));
        tap(update.getWindow().getDecorView(), R.id.tv_update);
        File apk = new File(main.getFilesDir(), "KuKa/kuka-1.0.1.apk");
        // The update download ends asynchronously, so this polls up to 100 times at 50 ms for 256
        // KiB, then idles 200 ms more for the install intent.
        for (int i = 0; i < 100 && apk.length() < 256 * 1024; i++) idle(50);
        idle(200);
        assertEquals(256 * 1024, apk.length());
        // The finished file is handed over with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
    }

    @Test
    public void entriesAndBannersOpenTheirScreens() {
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        int[] ids = {R.id.ll_buy, R.id.ll_activite, R.id.iv_calendar, R.id.ll_all_game, R.id.iv_search, R.id.tv_all_game1, R.id.fl_tab_five};
        String[] screens = {"TopupCenterActivity", "SignInActivity", "SignInActivity", "AllGameActivity", "GameSearchActivity",
                "AllGameActivity", "MsgCenterActivity"};
        // ids and screens are parallel arrays: each tap must open the screen at the same index.
        for (int i = 0; i < ids.length; i++) {
            tap(root, ids[i]);
            opened(screens[i]);
        }
        GameCenterFragment centre = centre(main);
        String[] targets = {"GameDetailActivity", "GameDetailActivity", "CloudGameDetailActivity", "MsgCenterActivity", "UrlWebActivity"};
        // Banners 0 to 4 open their screens straight away.
        for (int i = 0; i < targets.length; i++) {
            centre.OnBannerClick(null, i);
            opened(targets[i]);
        }
        centre.OnBannerClick(null, 5);
        // Banner 5 asks before opening a link in the browser; without storage permission,
        // confirming ends in the denied toast.
        assertEquals("将通过浏览器打开一个链接,是否前往?", tip());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permissions granted, the page is saved as one .html file under KuKa and opened as
        // text/html. The loop polls up to 100 times at 50 ms for that intent.
        centre.OnBannerClick(null, 5);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent browser = null;
        for (int i = 0; i < 100 && browser == null; i++) {
            idle(50);
            browser = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("text/html", browser.getType());
        assertEquals(1, new File(main.getFilesDir(), "KuKa").listFiles((dir, name) -> name.endsWith(".html")).length);
    }

    @Test
    public void anEmptyBannerListEmptiesTheBanner() {
        MainActivity main = main();
        GameCenterViewModel model = ViewModelProviders.of(centre(main), AppViewModelFactory.getInstance(main)).get(GameCenterViewModel.class);
        // Re-querying with these arguments must leave the banner with a real count of 0 instead of
        // its earlier items.
        model.queryBannerList(999, 0, null);
        Settle.run();
        assertEquals(0, ((Banner) main.findViewById(R.id.banner_game)).getRealCount());
    }

    @Test
    public void aLinkPageThatArrivesAfterLeavingStillOpens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = mainController();
        MainActivity main = controller.get();
        centre(main).OnBannerClick(null, 5);
        BackendServer server = Backend.get();
        // This request blocks on the server's lock until the synchronized block ends.
        Thread busy = new Thread(() -> AppRepository.getInstance().getAppVersion().blockingFirst());
        synchronized (server) {
            // The stand-in answers one request at a time: while this one waits for the lock, the page waits too.
            busy.start();
            // The pause gives the busy thread time to start waiting first.
            Thread.sleep(300);
            // Confirming starts the page download, which also waits, and the activity is destroyed
            // before any answer arrives.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().stop().destroy();
        }
        // Once the lock is released both requests finish, and the page must still open as
        // text/html from the destroyed activity.
        busy.join();
        Intent browser = null;
        for (int i = 0; i < 100 && browser == null; i++) {
            idle(50);
            browser = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("text/html", browser.getType());
    }
}
