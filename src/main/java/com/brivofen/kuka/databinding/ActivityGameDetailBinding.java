/*
 * Holds the game detail layout: an icon, name and text views, tag and image lists, and appointment
 * and play views. All are final fields set once in the constructor. The super call declares no
 * observable fields.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvText;
    public final RecyclerView rvTag;
    public final RecyclerView rvImg;
    public final TextView tvAppointment;
    public final TextView tvPlay;

    /**
     * The parameter order must mirror the Impl's findViewById sequence. TextView and RecyclerView
     * parameters repeat, so a swapped pair would still compile.
     */
    protected ActivityGameDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvText, RecyclerView rvTag, RecyclerView rvImg, TextView tvAppointment, TextView tvPlay) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvText = tvText;
        this.rvTag = rvTag;
        this.rvImg = rvImg;
        this.tvAppointment = tvAppointment;
        this.tvPlay = tvPlay;
    }
}
