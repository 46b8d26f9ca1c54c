/*
 * Holds the downloadable game detail layout: an icon, name and text views, tag and image lists, a
 * download progress bar and a download label. All are final fields assigned once, and the super
 * call declares no observable fields.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameDetailDawnloadBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvText;
    public final RecyclerView rvTag;
    public final RecyclerView rvImg;
    /**
     * This binding never updates the progress bar; its progress is not bound to any model.
     */
    public final ProgressBar pbDownload;
    public final TextView tvDownload;

    /**
     * The arguments must follow the Impl's findViewById order, or a same-typed view ends up in the
     * wrong field.
     */
    protected ActivityGameDetailDawnloadBinding(DataBindingComponent bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvText, RecyclerView rvTag, RecyclerView rvImg, ProgressBar pbDownload, TextView tvDownload) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvText = tvText;
        this.rvTag = rvTag;
        this.rvImg = rvImg;
        this.pbDownload = pbDownload;
        this.tvDownload = tvDownload;
    }
}
