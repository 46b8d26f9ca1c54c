package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.login.model.OnKeyLoginViewModel;

public class ActivityOnkeyLoginBindingImpl extends ActivityOnkeyLoginBinding {
    /**
     * Null until setVariable receives a view model; executeBindings returns early while it is
     * null.
     */
    private OnKeyLoginViewModel mViewModel;

    public ActivityOnkeyLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_close), root.findViewById(R.id.txt_agreement),
                root.findViewById(R.id.txt_login), root.findViewById(R.id.txt_phone));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type throws ClassCastException. A null value is stored and leaves the
        // earlier listener and image as they were.
        mViewModel = (OnKeyLoginViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) {
            return;
        }
        OnKeyLoginViewModel vm = mViewModel;
        // iv_check is not one of the base fields, so it is found again by id on every run.
        ImageView ivCheck = getRoot().findViewById(R.id.iv_check);
        ivCheck.setOnClickListener(v -> vm.checkOnClickCommand.execute());
        updateRegistration(vm.checkStyle);
        ivCheck.setImageResource(Boolean.TRUE.equals(vm.checkStyle.get()) ? R.drawable.select : R.drawable.noselect);
    }
}
