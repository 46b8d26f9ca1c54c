/*
 * Single-view binding that stores the layout's logo ImageView in a final field and reserves no
 * observable slots.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToloadBinding extends ViewDataBinding {
    public final ImageView ivLogo;

    protected ActivityToloadBinding(DataBindingComponent bindingComponent, View root, ImageView ivLogo) {
        super(bindingComponent, root, 0);
        this.ivLogo = ivLogo;
    }
}
