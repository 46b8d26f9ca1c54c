/*
 * Holds the bottom buy-now dialog's views as final fields set once by the constructor. These are
 * the rvSku RecyclerView, the minus, count and add text views, the llZfb and llWx LinearLayouts
 * with a matching checkbox ImageView for each, the total label and the pay-now text. No observable
 * fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBottomGameBuyNowBinding extends ViewDataBinding {
    public final RecyclerView rvSku;
    public final TextView tvMinus;
    public final TextView tvCount;
    public final TextView tvAdd;
    public final LinearLayout llZfb;
    public final LinearLayout llWx;
    public final ImageView ivCheckboxZfb;
    public final ImageView ivCheckboxWx;
    public final TextView tvTotal;
    public final TextView tvPayNow;

    /**
     * Ten views arrive by position. The Zfb and Wx pairs share types, so swapping them would still
     * compile.
     */
    protected DialogBottomGameBuyNowBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvSku, TextView tvMinus, TextView tvCount, TextView tvAdd, LinearLayout llZfb, LinearLayout llWx, ImageView ivCheckboxZfb, ImageView ivCheckboxWx, TextView tvTotal, TextView tvPayNow) {
        super(bindingComponent, root, 0);
        this.rvSku = rvSku;
        this.tvMinus = tvMinus;
        this.tvCount = tvCount;
        this.tvAdd = tvAdd;
        this.llZfb = llZfb;
        this.llWx = llWx;
        this.ivCheckboxZfb = ivCheckboxZfb;
        this.ivCheckboxWx = ivCheckboxWx;
        this.tvTotal = tvTotal;
        this.tvPayNow = tvPayNow;
    }
}
