/*
 * Covers the top-up centre, the purchase screen, the top-up and exchange record lists, and a
 * record's detail screen. Each test runs after Backend.login(). The start helper builds an
 * activity from an intent and waits with Settle.run(), and the next helper fetches the intent a
 * click started so the following screen can be built from it. Membership is changed by storing a
 * userInfo object with only a member field. Backend hooks add exchange codes, expire the token, or
 * wrap a block in Backend.down.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.function.details.view.BuyActivity;
import com.brivofen.kuka.function.details.view.ConvertListActivity;
import com.brivofen.kuka.function.details.view.TopUpListActivity;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.details.view.TopupDetailActivity;
import com.brivofen.kuka.utils.SpUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TopupTest {
    @Before
    public void setUp() {
        Backend.login();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Settle.run();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void click(RecyclerView rv, int position) {
        // Scrolling first gives the row a view holder. Without it,
        // findViewHolderForAdapterPosition returns null for rows off screen.
        rv.scrollToPosition(position);
        Settle.run();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Settle.run();
    }

    private static void member(String member) {
        // The profile is parsed from JSON with only member set, so every other field keeps its
        // default.
        SpUtil.writeObject("userInfo", new Gson().fromJson("{\"member\":\"" + member + "\"}", DPageBase.class));
    }

    private static Intent buy(String id, String money, String totalTime) {
        return new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class).putExtra("id", id)
                .putExtra("money", money).putExtra("old_money", "99.00").putExtra("totalTime", totalTime);
    }

    @Test
    public void centreShowsUserProductsAndRemainingTime() {
        TopupCenterActivity a = start(TopupCenterActivity.class, null);
        assertEquals("VIP", text(a, R.id.tv_member));
        assertEquals(Backend.PHONE, text(a, R.id.tv_phone));
        assertEquals(2, list(a, R.id.rv_vip).getAdapter().getItemCount());
        assertEquals(3, list(a, R.id.rv_time).getAdapter().getItemCount());
        assertTrue(text(a, R.id.tv_remaining).matches("剩余时长：\\d+分钟"));

        a.findViewById(R.id.tv_topup_list).performClick();
        assertEquals(TopUpListActivity.class.getName(), next().getComponent().getClassName());
        a.findViewById(R.id.tv_convert_list).performClick();
        assertEquals(ConvertListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void exchangeCodeRefusesEmptyAndWrongCodesAndRaisesTime() {
        TopupCenterActivity a = start(TopupCenterActivity.class, null);
        EditText code = a.findViewById(R.id.et_code);
        a.findViewById(R.id.tv_exchange).performClick();
        // No Settle.run is needed here: the empty-code toast appears at once, unlike the server
        // replies below.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());

        code.setText("NO-SUCH-CODE");
        a.findViewById(R.id.tv_exchange).performClick();
        Settle.run();
        assertEquals("兑换码无效或已使用", ShadowToast.getTextOfLatestToast());

        // The minutes are the digits left in "剩余时长：N分钟". For example, 120 before plus a 45-minute
        // code must read 165 afterwards.
        int before = Integer.parseInt(text(a, R.id.tv_remaining).replaceAll("\\D", ""));
        String fresh = "TOPUP" + System.nanoTime();
        Backend.get().addExchangeCode(fresh, 45);
        code.setText(fresh);
        a.findViewById(R.id.tv_exchange).performClick();
        Settle.run();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 45, Integer.parseInt(text(a, R.id.tv_remaining).replaceAll("\\D", "")));
        assertEquals("", code.getText().toString());
    }

    @Test
    public void buyShowsMemberDiscount() {
        TopupCenterActivity centre = start(TopupCenterActivity.class, null);
        click(list(centre, R.id.rv_time), 0); // 300分钟时长卡 19.99, user is VIP
        Intent card = next();
        // The card's intent carries id p3 and is kept so the purchase screen can be reopened later
        // with the same product.
        assertEquals("p3", card.getStringExtra("id"));
        BuyActivity a = start(BuyActivity.class, card);
        assertEquals("19.99", text(a, R.id.tv_price));
        // For this card and a VIP user, the bottom price is 17.99, which is 2.00 under the list
        // price of 19.99.
        assertEquals("17.99", text(a, R.id.tv_price_bom));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_old_price).getVisibility());

        // The centre is still alive behind the purchase screens built by hand, so its lists can be
        // clicked again.
        click(list(centre, R.id.rv_vip), 1); // SVIP product: no discount
        BuyActivity member = start(BuyActivity.class, next());
        assertEquals("68.00", text(member, R.id.tv_price_bom));
        assertEquals(View.GONE, member.findViewById(R.id.tv_old_price).getVisibility());

        // Only the stored membership differs between the two p3 screens, so the drop from 17.99 to
        // 15.99 comes from the member value alone.
        member("SVIP");
        assertEquals("15.99", text(start(BuyActivity.class, card), R.id.tv_price_bom));
    }

    private static void waitForToast(String expected) {
        // Polls for up to 50 rounds of Settle.run, each capped at 15 seconds, so a slow payment
        // reply is still caught before the final assert.
        for (int i = 0; i < 50 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Settle.run();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayPurchaseEndsUnpaid() {
        member("VIP");
        BuyActivity a = start(BuyActivity.class, buy("p3", "19.99", "300分钟"));
        // With Alipay chosen and no result prepared for PayTask, the purchase ends with the 支付失败
        // toast.
        a.findViewById(R.id.iv_checkbox_zfb).performClick();
        a.findViewById(R.id.bt_buy_now).performClick();
        Settle.run();
        waitForToast("支付失败");

        // Even if the SDK claims success, the server's order state decides: still unpaid.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        a.findViewById(R.id.bt_buy_now).performClick();
        Settle.run();
        waitForToast("支付成功");
        Settle.run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("订单未支付", shadowOf(dialog).getMessage().toString());
        // isFinishing being false shows that an unpaid order leaves the purchase screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void unknownProductIsRefused() {
        BuyActivity a = start(BuyActivity.class, buy("p404", "1.00", "VIP"));
        a.findViewById(R.id.bt_buy_now).performClick(); // WeChat is the default
        Settle.run();
        assertEquals("商品不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void topupRecordsPageAndOpenTheirDetail() {
        TopUpListActivity a = start(TopUpListActivity.class, null);
        RecyclerView rv = list(a, R.id.recycler_view);
        SmartRefreshLayout refresh = a.findViewById(R.id.sf_refresh);
        // The first page holds 10 records and one more load brings at least 12. The unchanged
        // count after a further load shows that no pages remain.
        assertEquals(10, rv.getAdapter().getItemCount());
        a.onLoadMore(refresh);
        Settle.run();
        int all = rv.getAdapter().getItemCount();
        assertTrue(all >= 12);
        a.onLoadMore(refresh);
        Settle.run();
        assertEquals(all, rv.getAdapter().getItemCount());

        // The click helper scrolls to the last loaded row before tapping it.
        click(rv, all - 1); // the oldest order: KK2024050010001, paid by Alipay
        TopupDetailActivity d = start(TopupDetailActivity.class, next());
        assertEquals("订单ID:KK2024050010001", text(d, R.id.tv_id));
        assertEquals("已完成", text(d, R.id.tv_status));
        assertEquals("支付方式：支付宝", text(d, R.id.tv_type));
        assertEquals("VIP会员", text(d, R.id.tv_name));

        // A refresh starts over from the first page of 10 records.
        a.onRefresh(refresh);
        Settle.run();
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void exchangeRecordsPage() {
        ConvertListActivity a = start(ConvertListActivity.class, null);
        RecyclerView rv = list(a, R.id.recycler_view);
        assertEquals(10, rv.getAdapter().getItemCount());
        a.onLoadMore(a.findViewById(R.id.sf_refresh));
        Settle.run();
        assertTrue(rv.getAdapter().getItemCount() >= 12);
    }

    @Test
    public void failedRecordPullsEnd() {
        TopUpListActivity records = start(TopUpListActivity.class, null);
        SmartRefreshLayout refresh = records.findViewById(R.id.sf_refresh);
        // The refresh and its settling run inside Backend.down's block, and the pull must still
        // end in state None instead of staying in refreshing.
        Backend.down(() -> {
            refresh.autoRefresh();
            Settle.pull();
        });
        assertEquals(RefreshState.None, refresh.getState());

        ConvertListActivity exchanges = start(ConvertListActivity.class, null);
        SmartRefreshLayout exchangesRefresh = exchanges.findViewById(R.id.sf_refresh);
        // The stored token is expired on the backend, so the next pull must show the expiry toast
        // and still end.
        Backend.get().expireToken(SpUtil.readString("token", ""));
        exchangesRefresh.autoRefresh();
        Settle.pull();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(RefreshState.None, exchangesRefresh.getState());
    }
}
