/*
 * Holds the cloud game detail layout: an icon, a name, text and price views, two lists, and buy
 * and play views. All are final fields set once by the constructor, and the super call declares no
 * observable fields.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCloudGameDetailBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvText;
    public final TextView tvPrice;
    public final RecyclerView rvTag;
    public final RecyclerView rvImg;
    public final TextView tvBuy;
    public final TextView tvPlay;

    /**
     * The argument order must match the Impl's findViewById calls. Several parameters share the
     * TextView or RecyclerView type, so a swap compiles and binds the wrong view.
     */
    protected ActivityCloudGameDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvText, TextView tvPrice, RecyclerView rvTag, RecyclerView rvImg, TextView tvBuy, TextView tvPlay) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvText = tvText;
        this.tvPrice = tvPrice;
        this.rvTag = rvTag;
        this.rvImg = rvImg;
        this.tvBuy = tvBuy;
        this.tvPlay = tvPlay;
    }
}
