/*
 * Keeps ActivityCollector's list in step with the activity lifecycle: an activity is added before
 * the base class's onCreate and removed before the base class's onDestroy, so finishAll reaches
 * every activity still alive.
 */
package com.brivofen.kuka.app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's activity base: keeps each open activity in ActivityCollector.
 */
public abstract class AppBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removed whether the finish came from finishAll or elsewhere, so the list holds no
        // destroyed activities.
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
