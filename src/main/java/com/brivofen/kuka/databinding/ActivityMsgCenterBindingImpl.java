/*
 * Concrete binding for the message-center layout: the constructor looks up seven views by id on
 * the root and passes them to ActivityMsgCenterBinding in the order its parameters expect. No
 * variables are accepted.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivityMsgCenterBindingImpl extends ActivityMsgCenterBinding {
    public ActivityMsgCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_activity),
                root.findViewById(R.id.tv_announcement), root.findViewById(R.id.tv_dynamic),
                root.findViewById(R.id.tv_transaction), root.findViewById(R.id.sf_refresh),
                root.findViewById(R.id.recycler_view));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable was not used.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
