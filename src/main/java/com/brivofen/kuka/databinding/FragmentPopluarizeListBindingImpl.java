/*
 * Finds recycler_view and sf_refresh in the root and hands them to the popularize list base
 * binding. It declares no variables, so setVariable rejects every id and executeBindings binds
 * nothing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class FragmentPopluarizeListBindingImpl extends FragmentPopluarizeListBinding {
    public FragmentPopluarizeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.sf_refresh));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
