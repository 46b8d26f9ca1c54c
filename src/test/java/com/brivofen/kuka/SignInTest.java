/*
 * Exercises SignInActivity and the MyAwardActivity it starts. Users are set up beforehand through
 * blocking AppRepository calls. Tests that need today's sign-in still open register a new phone
 * number, and the others use Backend.login(). Before a screen is built, the token is written to
 * SpUtil under "token" and the profile under "userInfo", and Settle.run() waits for the screen's
 * requests.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.view.MyAwardActivity;
import com.brivofen.kuka.function.details.view.SignInActivity;
import com.brivofen.kuka.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** Stores the signed-in user's profile as the main screen does. */
    private static void storeProfile() {
        // Blocks on the first userInfo() reply and stores its data under "userInfo". The name and
        // phone that showsTheStoredUserAndTheCycle expects on screen come from this profile.
        SpUtil.writeObject("userInfo", AppRepository.getInstance().userInfo().blockingFirst().getData());
    }

    /** Registers and signs in a new phone, so the day's sign-in is still open. */
    private static void freshUser() {
        Backend.get();
        AppRepository repo = AppRepository.getInstance();
        // The number is "137" plus eight digits. For a non-negative nanoTime, for example
        // 123456789012, the remainder is 66789012, plus 10000000 gives 76789012, and the phone is
        // 13776789012.
        String phone = "137" + (10000000 + System.nanoTime() % 90000000);
        // The code is the reply message with every non-digit removed, so the message must contain
        // the code's digits and no other digits.
        String code = repo.sendRegisterCode(phone).blockingFirst().getMessage().replaceAll("\\D", "");
        repo.register(phone, "pass1234", "", code).blockingFirst();
        // The token is stored before storeProfile makes its userInfo request.
        SpUtil.writeString("token", repo.login(phone, "pass1234", "imei").blockingFirst().getData().getToken());
        storeProfile();
    }

    private static Activity open(Class<? extends Activity> cls) {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        Settle.run();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String cell(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position passed in must be a visible row.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_prize)).getText().toString();
    }

    @Test
    public void showsTheStoredUserAndTheCycle() {
        Backend.login();
        storeProfile();
        Activity a = open(SignInActivity.class);
        assertEquals("酷卡玩家", text(a, R.id.tv_user_name));
        assertEquals(Backend.PHONE, text(a, R.id.tv_phone));
        assertTrue(text(a, R.id.tv_sign_in_num).startsWith("你已经连续签到"));
        assertEquals(7, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void signingInShowsTheDialogMarksTodayAndRaisesTheStreak() {
        freshUser();
        Activity a = open(SignInActivity.class);
        assertEquals("你已经连续签到0天,获得 0min 总时长", text(a, R.id.tv_sign_in_num));
        assertEquals("+5min", cell(a, 0));
        a.findViewById(R.id.tv_to_sgin_in).performClick();
        Settle.run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("签到成功!", shadowOf(dialog).getMessage().toString());
        assertEquals("今日已签到", text(a, R.id.tv_to_sgin_in));
        assertEquals("你已经连续签到1天,获得 5min 总时长", text(a, R.id.tv_sign_in_num));
        assertEquals("已签到", cell(a, 0));
        assertEquals("+5min", cell(a, 1));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        freshUser();
        Activity a = open(SignInActivity.class);
        // signed in elsewhere after the screen opened: the server refuses
        assertEquals(200, AppRepository.getInstance().addSignIn().blockingFirst().getStatus());
        a.findViewById(R.id.tv_to_sgin_in).performClick();
        Settle.run();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        // reopened: the screen knows today is signed
        Activity again = open(SignInActivity.class);
        assertEquals("今日已签到", text(again, R.id.tv_to_sgin_in));
        assertEquals("已签到", cell(again, 0));
    }

    @Test
    public void myAwardsListsTheAwards() {
        Backend.login();
        storeProfile();
        Activity a = open(SignInActivity.class);
        a.findViewById(R.id.tv_my_award).performClick();
        // Under Robolectric the click only records the intent it started, so the awards activity
        // is built from that intent by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyAwardActivity.class.getName(), next.getComponent().getClassName());
        Activity awards = Robolectric.buildActivity(MyAwardActivity.class, next).setup().get();
        Settle.run();
        RecyclerView list = awards.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter().getItemCount() >= 5);
        StringBuilder rows = new StringBuilder();
        // Only bound rows are read, so the expected pair must be among the rows that are laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tv_minutes)).getText()).append(';');
        }
        assertTrue(rows.toString(), rows.toString().contains("邀请奖励+60min;活动奖励+30min;"));
    }
}
