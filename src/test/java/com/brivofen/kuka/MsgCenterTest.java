/*
 * Exercises the message centre screen under Robolectric. Each test starts from the activity built
 * in setUp after Backend.login, acts through the helpers (tab switches, load-more, row taps) and
 * then reads what the RecyclerView's own adapter binds. The helpers tab, idle and detail each end
 * with Settle.run, so assertions run only after that call returns. One index into TABS,
 * MsgCenterAdapter.TYPES, the expected sizes and the unread getters picks the same category in
 * each of them.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AnnouncementSendModel;
import com.brivofen.kuka.data.bean.MessageCenterStaticsVO;
import com.brivofen.kuka.function.details.adapter.MsgCenterAdapter;
import com.brivofen.kuka.function.details.view.MsgCenterActivity;
import com.brivofen.kuka.function.details.view.MsgDetailActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {
    /**
     * The order must match MsgCenterAdapter.TYPES and the getters read in
     * theCountsMatchTheServersUnreadMessages, because the tests index these with the same i.
     */
    private static final int[] TABS = {R.id.tv_activity, R.id.tv_announcement, R.id.tv_dynamic, R.id.tv_transaction};
    private MsgCenterActivity centre;

    @Before
    public void setUp() {
        Backend.login();
        centre = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        Settle.run();
    }

    private RecyclerView list() {
        return centre.findViewById(R.id.recycler_view);
    }

    /** The row at position, bound by the screen's own adapter. */
    private RecyclerView.ViewHolder row(int position) {
        RecyclerView.Adapter adapter = list().getAdapter();
        // View type 0 is used for every position, and a fresh holder is bound each call, so the
        // result does not depend on which rows happen to be attached to the RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private String title(int position) {
        return ((TextView) row(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private void tab(int index) {
        centre.findViewById(TABS[index]).performClick();
        Settle.run();
    }

    private static void idle() {
        // Moving the main looper's clock three seconds lets delayed posts run before settling; the
        // load-more tests need this to see the next page arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Settle.run();
    }

    private static MsgDetailActivity detail(Intent intent) {
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, intent).setup().get();
        Settle.run();
        return detail;
    }

    private static String text(MsgDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsItsOwnType() {
        // Expected row counts in TABS order; index 1 expects 10, the first page that the load-more
        // tests extend.
        int[] sizes = {3, 10, 2, 4};
        // Tabs are visited last to first, so each switch replaces a list that another tab filled
        // before.
        for (int i = TABS.length - 1; i >= 0; i--) {
            tab(i);
            assertEquals(sizes[i], list().getAdapter().getItemCount());
            for (int p = 0; p < sizes[i]; p++) {
                // The title is the failure message, so a row of the wrong type is named in the
                // report.
                assertTrue(title(p), title(p).contains(MsgCenterAdapter.TYPES[i]));
            }
        }
    }

    @Test
    public void loadMoreBringsThePageAfterAndStopsAtTheLast() {
        tab(1);
        SmartRefreshLayout refresh = centre.findViewById(R.id.sf_refresh);
        assertEquals(10, list().getAdapter().getItemCount());
        // autoLoadMore returns true when a load starts; after the second page brings the count to
        // 12, a further call returns false, which is how the last page is detected.
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals(12, list().getAdapter().getItemCount());
        // Position 10 is the first row of page two: ten rows of page one come before it.
        assertEquals("公告消息 2", title(10));
        idle();
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        tab(1);
        SmartRefreshLayout refresh = centre.findViewById(R.id.sf_refresh);
        // The load-more attempt is made and settled while the backend is down; afterwards the
        // count must still be 10, and the retry must put the page-two row at position 10, showing
        // the failed page was asked for again rather than skipped.
        Backend.down(() -> {
            assertTrue(refresh.autoLoadMore());
            idle();
        });
        assertEquals(10, list().getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals("公告消息 2", title(10));
    }

    @Test
    public void eachScreensRequestsAreKeptByThatScreen() {
        CompositeDisposable first = new CompositeDisposable();
        CompositeDisposable second = new CompositeDisposable();
        // Two instances get different disposable sinks and only the second makes a request, so
        // exactly one disposable must land in second and none in first.
        Api.getInstance(AppRepository.getInstance(), first::add);
        Api.getInstance(AppRepository.getInstance(), second::add).messageListByUser(info -> {
        }, error -> {
        }, () -> {
        });
        Settle.run();
        assertEquals(0, first.size());
        assertEquals(1, second.size());
    }

    @Test
    public void aTappedMessageOpensItsDetail() {
        tab(3);
        row(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), intent.getComponent().getClassName());
        MsgDetailActivity detail = detail(intent);
        assertEquals("交易消息 4", text(detail, R.id.tv_title));
        // Everything up to the last " · " separator is stripped, so only the timestamp is
        // compared.
        assertEquals("2024-05-04 10:13:00", text(detail, R.id.tv_time).replaceAll(".* · ", ""));
        assertTrue(text(detail, R.id.tv_content).length() > 0);

        // A model holding only an id that the backend does not have must make the detail screen
        // report a toast instead of content.
        MsgDetailActivity.startActivity(centre, new Gson().fromJson("{\"id\":\"m9999\"}", AnnouncementSendModel.class), 2);
        detail(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCountsMatchTheServersUnreadMessages() {
        // Expected counts come from blocking on the repository's first emission, so the tab labels
        // are compared with whatever the backend returns rather than fixed numbers.
        MessageCenterStaticsVO unread = AppRepository.getInstance().messageListByUser().blockingFirst().getData();
        int[] counts = {unread.getActivityTotal(), unread.getAnnouncementTotal(), unread.getDynamicTotal(),
                unread.getTransactionTotal()};
        for (int i = 0; i < TABS.length; i++) {
            String shown = ((TextView) centre.findViewById(TABS[i])).getText().toString();
            // A count above zero shows as the type followed by the count in brackets, e.g. 3 for
            // index 0 gives TYPES[0] + "(3)"; zero shows the bare type.
            assertEquals(counts[i] > 0 ? MsgCenterAdapter.TYPES[i] + "(" + counts[i] + ")" : MsgCenterAdapter.TYPES[i], shown);
        }
    }

    @Test
    public void anExpiredLoginIsReported() {
        // The token of a fresh login is expired before the activity is built, so its first request
        // meets the expired session and the toast is expected.
        Backend.get().expireToken(Backend.login());
        Robolectric.buildActivity(MsgCenterActivity.class).setup();
        Settle.run();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
