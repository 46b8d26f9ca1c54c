/*
 * Holds the purchase layout's views: a buy button, two checkbox images and eight text views. Each
 * is kept in a final field that is assigned once in the constructor. The super call declares zero
 * observable fields, so no data change rebinds these views.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuyBinding extends ViewDataBinding {
    /**
     * Typed as TextView although it is named as a button; this binding attaches no click listener
     * to it.
     */
    public final TextView btBuyNow;
    public final ImageView ivCheckboxVx;
    public final ImageView ivCheckboxZfb;
    public final TextView tvLabel;
    public final TextView tvOldPrice;
    public final TextView tvPrice;
    public final TextView tvPriceBom;
    public final TextView tvText;
    public final TextView tvTimeLimit;
    public final TextView tvTotalTime;

    protected ActivityBuyBinding(DataBindingComponent bindingComponent, View root, TextView btBuyNow,
            ImageView ivCheckboxVx, ImageView ivCheckboxZfb, TextView tvLabel, TextView tvOldPrice, TextView tvPrice,
            TextView tvPriceBom, TextView tvText, TextView tvTimeLimit, TextView tvTotalTime) {
        // The parameter order must match the Impl's findViewById order. Most parameters share the
        // TextView type, so swapping two of them still compiles and silently mislabels the views.
        super(bindingComponent, root, 0);
        this.btBuyNow = btBuyNow;
        this.ivCheckboxVx = ivCheckboxVx;
        this.ivCheckboxZfb = ivCheckboxZfb;
        this.tvLabel = tvLabel;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvPriceBom = tvPriceBom;
        this.tvText = tvText;
        this.tvTimeLimit = tvTimeLimit;
        this.tvTotalTime = tvTotalTime;
    }
}
