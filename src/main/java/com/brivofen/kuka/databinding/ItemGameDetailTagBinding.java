/*
 * Base binding for a game detail tag item. mInfo holds the tag text, and subclasses implement
 * setInfo to store it and refresh the view.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameDetailTagBinding extends ViewDataBinding {
    protected String mInfo;

    protected ItemGameDetailTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setInfo(String info);
}
