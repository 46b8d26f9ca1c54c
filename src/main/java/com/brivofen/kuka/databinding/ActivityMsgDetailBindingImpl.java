/*
 * Looks up the back, title, time and content views by id and hands them to
 * ActivityMsgDetailBinding. No variables are bound, so executeBindings does nothing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivityMsgDetailBindingImpl extends ActivityMsgDetailBinding {
    public ActivityMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_time), root.findViewById(R.id.tv_content));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
