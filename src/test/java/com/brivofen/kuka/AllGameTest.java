/*
 * Robolectric tests for the all-games screen and the game search screen, run against the local
 * BackendServer and its seeded games. The all-games screen pages through categories in a
 * ViewPager2 under a category list. Tests open a screen through open and reach a page's fragment
 * view by its pager tag. They tap list rows after forcing a layout, then read the next started
 * intent to see which screen a row leads to. Settle.run follows each action so server answers are
 * delivered before asserting.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivofen.kuka.function.details.view.AllGameActivity;
import com.brivofen.kuka.function.details.view.AllGameListFragment;
import com.brivofen.kuka.function.maintable.view.CloudGameDetailActivity;
import com.brivofen.kuka.function.maintable.view.GameDetailActivity;
import com.brivofen.kuka.function.maintable.view.GameSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllGameTest {

    /**
     * Starts the backend and points the app at it before the first request. A null gameType leaves
     * out the GAME_TYPE extra, so the default category opens first; Settle.run lets the loads
     * finish before rows are counted.
     */
    private static Activity open(Class<? extends Activity> cls, String gameType) {
        Backend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (gameType != null) intent.putExtra("GAME_TYPE", gameType);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Settle.run();
        return activity;
    }

    private static View page(Activity activity, int position) {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the position
        // with default ids. A page that was never created makes this throw NullPointerException.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static int count(View root) {
        return list(root).getAdapter().getItemCount();
    }

    private static Intent tap(RecyclerView list, int position) {
        // A list that was never measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null; a 1080 by 1920 pass binds the first
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Takes the next intent started through the application, or null when the click started
        // none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensOnTheNamedCategoryWithItsGames() {
        Activity activity = open(AllGameActivity.class, "休闲益智");
        // The first recycler_view under the content root is the category list, with 3 entries. The
        // named category is the second, so page 1 is current and shows 6 games.
        assertEquals(3, count(activity.findViewById(android.R.id.content)));
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vp_allgame)).getCurrentItem());
        assertEquals(6, count(page(activity, 1)));
        // Row 0 opens GameDetailActivity and carries the game id in the "id" extra.
        Intent started = tap(list(page(activity, 1)), 0);
        assertEquals(GameDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g1023", started.getStringExtra("id"));

        // Tapping the third category moves the pager to page 2, which holds 5 games once settled.
        tap(list(activity.findViewById(android.R.id.content)), 2);
        Settle.run();
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.vp_allgame)).getCurrentItem());
        assertEquals(5, count(page(activity, 2)));
    }

    @Test
    public void refreshAndLoadMorePageThroughACategoryAndStopAtItsEnd() {
        Activity activity = open(AllGameActivity.class, null);
        AllGameListFragment fragment = (AllGameListFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f0");
        View root = fragment.getView();
        SmartRefreshLayout refresh = root.findViewById(R.id.sf_refresh);
        // Page 0 loads 20 games first. One load-more adds the remaining 2; a second finds none,
        // keeps 22 and switches the footer to its no-more text.
        assertEquals(20, count(root));
        fragment.onLoadMore(refresh);
        Settle.run();
        assertEquals(22, count(root));
        fragment.onLoadMore(refresh);
        Settle.run();
        assertEquals(22, count(root));
        TextView footer = refresh.getRefreshFooter().getView().findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        assertEquals(activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), footer.getText().toString());
        // Refresh reloads the first batch in place of what was shown, so 22 drops back to 20.
        fragment.onRefresh(refresh);
        Settle.run();
        assertEquals(20, count(root));
        // In this category, row 2 opens the cloud detail screen rather than GameDetailActivity.
        assertEquals(CloudGameDetailActivity.class.getName(), tap(list(root), 2).getComponent().getClassName());
    }

    @Test
    public void aRecreatedScreenKeepsEachPagesCategory() {
        Backend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGameActivity.class).putExtra("GAME_TYPE", "休闲益智");
        ActivityController<AllGameActivity> controller = Robolectric.buildActivity(AllGameActivity.class, intent).setup();
        Settle.run();
        // recreate destroys and rebuilds the activity with its saved fragments; the rebuilt page 1
        // must still list the 6 games of the launch intent's category.
        controller.recreate();
        Settle.run();
        assertEquals(6, count(page(controller.get(), 1)));
    }

    @Test
    public void withTheServerDownAPullEndsAndEnterBeforeTheCategoriesDoesNothing() {
        Activity activity = open(AllGameActivity.class, null);
        SmartRefreshLayout refresh = page(activity, 0).findViewById(R.id.sf_refresh);
        // Inside this block the app talks to a port where nothing answers, so every request fails.
        Backend.down(() -> {
            refresh.autoRefresh();
            Settle.pull();
            // A failed pull must still end the refresh, leaving the layout in None instead of
            // refreshing.
            assertEquals(RefreshState.None, refresh.getState());

            // This second screen never loaded its categories; pressing Enter there must simply not
            // throw.
            EditText search = open(AllGameActivity.class, null).findViewById(R.id.et_search);
            search.setText("暗影");
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        });
    }

    @Test
    public void theSearchKeyFiltersTheShownPage() {
        Activity activity = open(AllGameActivity.class, "动作冒险");
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("暗影");
        // The search runs on the Enter key-up and filters only the shown page: 1 game matches "暗影"
        // and none match "不存在".
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Settle.run();
        assertEquals(1, count(page(activity, 0)));
        search.setText("不存在");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Settle.run();
        assertEquals(0, count(page(activity, 0)));
    }

    @Test
    public void searchFindsGamesByATypedWordAndByAHotTag() {
        Activity activity = open(GameSearchActivity.class, null);
        View hot = activity.findViewById(R.id.ll_hot);
        ((EditText) activity.findViewById(R.id.et_search)).setText("西行");
        activity.findViewById(R.id.tv_search).performClick();
        Settle.run();
        // A typed search hides the hot-tags block and fills the results list; the single match
        // opens the cloud detail screen.
        assertEquals(View.GONE, hot.getVisibility());
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(CloudGameDetailActivity.class.getName(), tap(results, 0).getComponent().getClassName());

        activity = open(GameSearchActivity.class, null);
        ViewGroup tags = activity.findViewById(R.id.ll_tags);
        // The third hot tag reads "休闲". Tapping it copies its text into the field and searches,
        // giving 6 results while tv_empty stays hidden.
        assertEquals("休闲", ((TextView) tags.getChildAt(2)).getText().toString());
        tags.getChildAt(2).performClick();
        Settle.run();
        assertEquals("休闲", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void anEmptyResultShowsNothingFound() {
        Activity activity = open(GameSearchActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_search)).setText("没有这个游戏");
        activity.findViewById(R.id.tv_search).performClick();
        Settle.run();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // No match shows tv_empty over an empty list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void anUnreachableServerShowsTheNetworkError() {
        Activity activity = open(GameSearchActivity.class, null);
        Backend.down(() -> {
            activity.findViewById(R.id.tv_search).performClick();
            Settle.run();
        });
        // The toast and the empty list are checked after the base URL is restored, because the
        // failed request was already handled inside the block.
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
