/*
 * Resolves seven views by id, from cv_user_photo to tv_user_name, in the order
 * ActivitySignInBinding declares its parameters. It binds no variables, and executeBindings is
 * empty.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {
    public ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.cv_user_photo), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.tv_my_award), root.findViewById(R.id.tv_phone),
                root.findViewById(R.id.tv_sign_in_num), root.findViewById(R.id.tv_to_sgin_in),
                root.findViewById(R.id.tv_user_name));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
