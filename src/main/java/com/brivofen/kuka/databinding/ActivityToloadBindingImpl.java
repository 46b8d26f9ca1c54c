/*
 * Looks up iv_logo on the root for ActivityToloadBinding. With no variables to accept, setVariable
 * returns false and executeBindings does nothing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivityToloadBindingImpl extends ActivityToloadBinding {
    public ActivityToloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_logo));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
