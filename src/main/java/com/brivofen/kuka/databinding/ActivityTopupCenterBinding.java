/*
 * Holds the top-up center layout's views as final fields set once by the constructor. These are
 * the avatar, the user name, phone, member and remaining labels, the rvVip and rvTime
 * RecyclerViews, a code EditText with its exchange text, and the top-up and convert list text
 * views. The back view is not among them, because ActivityTopupCenterBindingImpl keeps it
 * privately. No observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTopupCenterBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final TextView tvUserName;
    public final TextView tvPhone;
    public final TextView tvMember;
    public final TextView tvRemaining;
    public final RecyclerView rvVip;
    public final RecyclerView rvTime;
    public final EditText etCode;
    public final TextView tvExchange;
    public final TextView tvTopupList;
    public final TextView tvConvertList;

    /**
     * Eleven views arrive by position. Because two RecyclerViews and many TextViews share types, a
     * swapped argument still compiles, so the subclass must follow this order.
     */
    protected ActivityTopupCenterBinding(DataBindingComponent bindingComponent, View root, ImageView ivAvatar,
            TextView tvUserName, TextView tvPhone, TextView tvMember, TextView tvRemaining, RecyclerView rvVip,
            RecyclerView rvTime, EditText etCode, TextView tvExchange, TextView tvTopupList, TextView tvConvertList) {
        super(bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
        this.tvPhone = tvPhone;
        this.tvMember = tvMember;
        this.tvRemaining = tvRemaining;
        this.rvVip = rvVip;
        this.rvTime = rvTime;
        this.etCode = etCode;
        this.tvExchange = tvExchange;
        this.tvTopupList = tvTopupList;
        this.tvConvertList = tvConvertList;
    }
}
