package com.brivofen.kuka.utils;

import android.util.Log;

/**
 * Log lines under the caller's tag, or under "KuKa" when only a message is given.
 */
public class LogUtil {
    /**
     * Used only by the one-argument d. The other methods take the caller's tag.
     */
    private static final String TAG = "KuKa";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
