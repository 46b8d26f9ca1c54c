/*
 * Finds iv_img in the item root and passes it to the base binding, which may receive null if the
 * id is absent. It accepts no variables, and executeBindings does nothing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ItemGameDetailImgBindingImpl extends ItemGameDetailImgBinding {
    public ItemGameDetailImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_img));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
