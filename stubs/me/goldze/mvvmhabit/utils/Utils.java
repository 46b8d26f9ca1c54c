// Stand-in for me.goldze.mvvmhabit.utils.Utils (MVVM base library, not served here): holds the application
// context for code that has none of its own.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class Utils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            // Library throws NullPointerException instead.
            throw new IllegalStateException("Utils.init(context) has not been called");
        }
        return sContext;
    }
}
