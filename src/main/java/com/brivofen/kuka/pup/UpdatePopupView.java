/*
 * Centred popup that shows the new version number and notes from an AppVersionBean, with one
 * update button. The button closes the popup, calls the optional OnUpdateListener, and then
 * reports the click to ViewClickHookAop.
 */
package com.brivofen.kuka.pup;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;

/**
 * 版本更新弹窗：新版本号、更新说明和更新按钮
 */
public class UpdatePopupView extends CenterPopupView {
    private final AppVersionBean appVersionBean;
    private final OnUpdateListener listener;

    public UpdatePopupView(@NonNull Activity activity, AppVersionBean appVersionBean, OnUpdateListener listener) {
        super(activity);
        this.appVersionBean = appVersionBean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 " + appVersionBean.getNewVersion());
        ((TextView) findViewById(R.id.tv_content)).setText(appVersionBean.getContent());
        findViewById(R.id.tv_update).setOnClickListener(v -> {
            // The popup is dismissed before the listener runs, so anything the listener opens
            // appears after the popup is gone.
            dismiss();
            // The listener may be null, in which case the button only closes the popup.
            if (listener != null) {
                listener.onUpdate();
            }
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    /**
     * Callback for the update button; the caller decides what updating does.
     */
    public interface OnUpdateListener {
        void onUpdate();
    }
}
