/*
 * Holds the login layout: account and password inputs, two checkbox images with their row
 * containers, a close image and an agreement text, all as final fields. Unlike most bindings here,
 * it declares one observable field slot.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etAccountNumber;

    public final EditText etPassWrod;

    public final ImageView ivCheck;

    public final ImageView ivCheckRemember;

    public final ImageView ivClose;

    /**
     * Typed as LinearLayout despite the rl prefix. The views with these ids must be LinearLayouts,
     * or construction fails with ClassCastException.
     */
    public final LinearLayout rlCheck;

    public final LinearLayout rlCheckRemember;

    public final TextView tvAgreeText;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, EditText etAccountNumber,
                                   EditText etPassWrod, ImageView ivCheck, ImageView ivCheckRemember, ImageView ivClose,
                                   LinearLayout rlCheck, LinearLayout rlCheckRemember, TextView tvAgreeText) {
        // Passes 1 as the observable field count, matching the single observable the Impl
        // registers.
        super(bindingComponent, root, 1);
        this.etAccountNumber = etAccountNumber;
        this.etPassWrod = etPassWrod;
        this.ivCheck = ivCheck;
        this.ivCheckRemember = ivCheckRemember;
        this.ivClose = ivClose;
        this.rlCheck = rlCheck;
        this.rlCheckRemember = rlCheckRemember;
        this.tvAgreeText = tvAgreeText;
    }
}
