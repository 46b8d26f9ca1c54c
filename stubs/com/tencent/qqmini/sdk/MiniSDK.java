// Stand-in for com.tencent.qqmini.sdk.MiniSDK (mini-program SDK, not served here): the mini-program service is
// not part of this build, so starting it and opening its shop do nothing.
package com.tencent.qqmini.sdk;

import android.content.Context;

public class MiniSDK {
    public static void init(Context context) {
    }

    public static void enterShop(Context context, String mode) {
    }
}
