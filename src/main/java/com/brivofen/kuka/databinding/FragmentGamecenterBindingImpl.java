/*
 * Concrete game center binding that only forwards to the base constructor for view lookup. It
 * accepts no variables: setVariable returns false for every id, and executeBindings has nothing to
 * apply.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGamecenterBindingImpl extends FragmentGamecenterBinding {
    public FragmentGamecenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
