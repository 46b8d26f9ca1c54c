/*
 * Holds four views of the message-detail layout as public final fields, filled once by the
 * constructor from views a subclass looks up.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
    public final TextView ivBack;

    public final TextView tvTitle;

    public final TextView tvTime;

    public final TextView tvContent;

    protected ActivityMsgDetailBinding(DataBindingComponent bindingComponent, View root, TextView ivBack,
                                       TextView tvTitle, TextView tvTime, TextView tvContent) {
        // A local field count of 0 means this binding reserves no slots for observable fields to
        // watch.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
    }
}
