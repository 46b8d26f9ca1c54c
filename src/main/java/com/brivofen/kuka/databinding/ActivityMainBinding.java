/*
 * Holds the main layout's red message dot view in a single final field, and declares no observable
 * fields.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final View vMsgRed;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, View vMsgRed) {
        super(bindingComponent, root, 0);
        this.vMsgRed = vMsgRed;
    }
}
