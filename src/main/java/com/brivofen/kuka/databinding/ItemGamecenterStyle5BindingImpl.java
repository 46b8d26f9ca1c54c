/*
 * Concrete fifth-style game center item binding that relies on the base constructor for its view
 * lookups. setVariable rejects every id, and executeBindings binds nothing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemGamecenterStyle5BindingImpl extends ItemGamecenterStyle5Binding {
    public ItemGamecenterStyle5BindingImpl(DataBindingComponent bindingComponent, View root) {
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
