/*
 * Holds the web page layout's back control and title, both TextViews, plus its WebView. All are
 * final fields set once by the constructor, and no observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUrlWebBinding extends ViewDataBinding {
    public final TextView ivBack;

    public final TextView tvTitle;

    public final WebView webView;

    protected ActivityUrlWebBinding(DataBindingComponent bindingComponent, View root, TextView ivBack, TextView tvTitle,
                                    WebView webView) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
