/*
 * Checks that DataBindingUtil inflates activity_buy into its generated binding, and that the
 * mapper refuses a root tagged for another layout. It also checks that MsgNoticeDialog shows its
 * message, runs the confirm callback, and closes on its confirm button or on a tap on its parent
 * view.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.databinding.ActivityBuyBindingImpl;
import com.brivofen.kuka.function.maintable.dialog.MsgNoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingAndDialogTest {

    @Test
    public void inflateReturnsTheLayoutsBindingThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_buy, null, false);
        assertTrue(binding instanceof ActivityBuyBindingImpl);
        // Generated layouts tag their root "layout/<name>_0", and the mapper reads this tag to
        // choose the binding class.
        assertEquals("layout/activity_buy_0", binding.getRoot().getTag());
    }

    @Test
    public void aRootWithAnotherLayoutsTagFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = new FrameLayout(activity);
        root.setTag("layout/activity_buy_0");
        try {
            // The root carries activity_buy's tag but activity_allgame is asked for, so an
            // IllegalArgumentException naming both is expected; fail() marks its absence.
            new androidx.databinding.DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_allgame);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_allgame is invalid. Received: layout/activity_buy_0", e.getMessage());
        }
    }

    @Test
    public void msgNoticeDialogShowsItsMessageConfirmsAndClosesOnOutsideTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        boolean[] confirmed = {false};
        MsgNoticeDialog dialog = new MsgNoticeDialog(activity);
        dialog.setMessage("维护通知");
        dialog.setYesOnclickListener(() -> confirmed[0] = true);
        dialog.show();
        assertEquals("维护通知", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs work posted to the main looper, such as a dismiss, before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());

        MsgNoticeDialog other = new MsgNoticeDialog(activity);
        other.show();
        // A second dialog with no listener set must also close when its parent view is tapped.
        other.findViewById(R.id.parent).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(other.isShowing());
    }
}
