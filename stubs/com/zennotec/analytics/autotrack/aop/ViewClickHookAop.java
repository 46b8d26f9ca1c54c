// Stand-in for com.zennotec.analytics.autotrack.aop.ViewClickHookAop (analytics SDK, not served here): the
// click-tracking hooks; the analytics service is not part of this build, so they record nothing.
package com.zennotec.analytics.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;

public class ViewClickHookAop {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
