// Stand-in for com.zennotec.analytics.HinaCloudSDK (analytics SDK, not served here): the analytics service is
// not part of this build, so starting it collects and sends nothing.
package com.zennotec.analytics;

import android.content.Context;

public class HinaCloudSDK {
    public static void init(Context context, HinaConfig config) {
    }
}
