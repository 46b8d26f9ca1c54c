package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.login.model.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private LoginViewModel mViewModel;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.et_account_number), root.findViewById(R.id.et_pass_wrod),
                root.findViewById(R.id.iv_check), root.findViewById(R.id.iv_check_remember),
                root.findViewById(R.id.iv_close), root.findViewById(R.id.rl_check),
                root.findViewById(R.id.rl_check_remember), root.findViewById(R.id.tv_agree_text));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (LoginViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        // A null model returns early, so the listeners and image from an earlier model stay in
        // place.
        if (mViewModel == null) {
            return;
        }
        LoginViewModel vm = mViewModel;
        // The tv_login and tv_register views are looked up on every rebind, since they are not
        // held in fields.
        getRoot().findViewById(R.id.tv_login).setOnClickListener(v -> vm.loginOnClickCommand.execute());
        getRoot().findViewById(R.id.tv_register).setOnClickListener(v -> vm.registerOnClickCommand.execute());
        updateRegistration(vm.checkStyleRemember);
        // Boolean.TRUE.equals treats null as unchecked: null or false shows noselect, and only
        // true shows select.
        ivCheckRemember.setImageResource(Boolean.TRUE.equals(vm.checkStyleRemember.get()) ? R.drawable.select : R.drawable.noselect);
    }
}
