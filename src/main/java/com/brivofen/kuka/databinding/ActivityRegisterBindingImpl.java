package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.login.model.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    private RegisterViewModel mViewModel;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.et_account_number),
                root.findViewById(R.id.et_invitation_code), root.findViewById(R.id.et_message_code),
                root.findViewById(R.id.et_pass_wrod), root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_agree_text), root.findViewById(R.id.tv_get_message_code));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Any other type throws ClassCastException. Null is stored, and the early return below
        // keeps whatever listeners and image were set before.
        mViewModel = (RegisterViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) {
            return;
        }
        // The listeners capture this local copy, so each one keeps calling the model that was
        // current when it was installed.
        RegisterViewModel vm = mViewModel;
        ImageView ivCheck = getRoot().findViewById(R.id.iv_check);
        tvGetMessageCode.setOnClickListener(v -> vm.getMessageCodeOnClickCommand.execute());
        getRoot().findViewById(R.id.tv_register).setOnClickListener(v -> vm.registerOnClickCommand.execute());
        ivCheck.setOnClickListener(v -> vm.checkOnClickCommand.execute());
        updateRegistration(vm.checkStyle);
        ivCheck.setImageResource(Boolean.TRUE.equals(vm.checkStyle.get()) ? R.drawable.select : R.drawable.noselect);
    }
}
