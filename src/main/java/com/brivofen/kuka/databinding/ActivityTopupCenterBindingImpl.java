/*
 * Binds the top-up center layout to a TopupCenterViewModel, and only the back view is wired.
 * setVariable stores the model and runs executeBindings, which points the iv_back click at the
 * model's back command.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.model.TopupCenterViewModel;

public class ActivityTopupCenterBindingImpl extends ActivityTopupCenterBinding {
    /**
     * Looked up separately because the base class has no field for iv_back.
     */
    private final View ivBack;
    private TopupCenterViewModel mViewModel;

    public ActivityTopupCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_avatar), root.findViewById(R.id.tv_user_name),
                root.findViewById(R.id.tv_phone), root.findViewById(R.id.tv_member),
                root.findViewById(R.id.tv_remaining), root.findViewById(R.id.rv_vip), root.findViewById(R.id.rv_time),
                root.findViewById(R.id.et_code), root.findViewById(R.id.tv_exchange),
                root.findViewById(R.id.tv_topup_list), root.findViewById(R.id.tv_convert_list));
        ivBack = root.findViewById(R.id.iv_back);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (TopupCenterViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        TopupCenterViewModel viewModel = mViewModel;
        // A null model installs a null listener, which removes any earlier click handler instead
        // of keeping one from a previous model.
        ivBack.setOnClickListener(viewModel == null ? null : v -> viewModel.backOnClickCommand.execute());
    }
}
