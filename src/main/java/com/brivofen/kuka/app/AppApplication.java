package com.brivofen.kuka.app;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Gives the utilities and the settings store (SpUtil) the application context at launch.
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so Utils and SpUtil have a context first.
        Utils.init(this);
    }
}
