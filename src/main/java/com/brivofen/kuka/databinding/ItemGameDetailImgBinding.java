/*
 * Base binding for a game detail image item that stores one ImageView passed in by the subclass.
 * It watches no observable fields and declares no variables of its own.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameDetailImgBinding extends ViewDataBinding {
    public final ImageView ivImg;

    protected ItemGameDetailImgBinding(DataBindingComponent bindingComponent, View root, ImageView ivImg) {
        super(bindingComponent, root, 0);
        this.ivImg = ivImg;
    }
}
