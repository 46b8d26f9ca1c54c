/*
 * Drives PopularizeDetailActivity under Robolectric and checks its header counts, the lists in its
 * two tab fragments, and the keyword search that narrows both lists. Each test gets a new activity
 * built after Backend.login(). Settle.run() is called after every step that loads data, so
 * requests and their posted results finish before any view is read.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.function.details.view.PeopleListFragment;
import com.brivofen.kuka.function.details.view.PopularizeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopularizeTest {
    private AppCompatActivity activity;

    @Before
    public void open() {
        Backend.login();
        activity = Robolectric.buildActivity(PopularizeDetailActivity.class).setup().get();
        Settle.run();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The tab's row count and the names it shows (0 一级, 1 二级). */
    private String names(int level) {
        // The tab is picked by its index in the fragment manager's list, so 0 and 1 map to the two
        // levels only while the fragments are added in that order.
        PeopleListFragment tab = (PeopleListFragment) activity.getSupportFragmentManager().getFragments().get(level);
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(',');
        }
        // getChildCount counts only rows that are laid out, while the adapter count covers every
        // item. The result therefore looks like "9:张玩家1,王玩家2,…", and the longer lists are checked
        // by prefix.
        return list.getAdapter().getItemCount() + ":" + names;
    }

    @Test
    public void headerShowsTheCounts() {
        assertEquals("14", text(R.id.tv_all_count));
        assertEquals("一级 (9)", text(R.id.tv_topup_tab1_text));
        assertEquals("二级 (5)", text(R.id.tv_topup_tab2_text));
    }

    @Test
    public void eachTabListsItsLevel() {
        assertTrue(names(0), names(0).startsWith("9:张玩家1,王玩家2,"));
        assertTrue(names(1), names(1).startsWith("5:王玩家10,李玩家11,"));
        activity.findViewById(R.id.ll_topup_tab2).performClick();
        Settle.run();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_topup_center)).getCurrentItem());
    }

    @Test
    public void aKeywordNarrowsBothTabsAndAnEmptyOneRestoresThem() {
        EditText search = activity.findViewById(R.id.et_input_search);
        // The keyword has spaces around it, yet each tab is still expected to show one match, so
        // the screen must ignore the spaces.
        search.setText(" 陈 ");
        activity.findViewById(R.id.tv_search).performClick();
        Settle.run();
        assertEquals("1:陈玩家5,", names(0));
        assertEquals("1:陈玩家13,", names(1));

        search.setText("");
        // The empty search is sent through the keyboard's search action instead of the button, so
        // both ways of searching are exercised.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Settle.run();
        assertTrue(names(0), names(0).startsWith("9:"));
        assertTrue(names(1), names(1).startsWith("5:"));
    }
}
