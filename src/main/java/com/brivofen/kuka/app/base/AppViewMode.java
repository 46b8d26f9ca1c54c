package com.brivofen.kuka.app.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's view model base: api for the requests, and the consumers its requests pass on subscribe and on
 * completion (with or without the loading dialog).
 */
public class AppViewMode<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * One Api per view model, built from this model and this instance.
     */
    protected Api api;

    /** On subscribe: shows the loading dialog. */
    public Consumer<Disposable> progressConsumer = disposable -> showDialog();

    /** On subscribe: no dialog. */
    public Consumer<Disposable> noprogressConsumer = disposable -> {
    };

    /** On completion: closes the loading dialog. */
    public Action actionConsumer = this::dismissDialog;

    public AppViewMode(@NonNull Context application, M model) {
        super(application, model);
        // Passing this lets the Api reach the view model that owns it.
        api = Api.getInstance(model, this);
    }

    /** Ends a failed pull, refresh or load-more, on the given layout (if any) so that it can be pulled again. */
    protected void finishFailed(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Both kinds are ended, since the caller need not know whether a refresh or a
            // load-more was running.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }
}
