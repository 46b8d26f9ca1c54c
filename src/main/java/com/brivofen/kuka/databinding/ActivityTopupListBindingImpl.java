/*
 * Binds the top-up list layout to a TopUpListViewModel. setVariable stores the model and runs
 * executeBindings, which sends iv_back clicks to the model's back command. The list and refresh
 * views are only looked up.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.model.TopUpListViewModel;

public class ActivityTopupListBindingImpl extends ActivityTopupListBinding {
    private final View ivBack;
    private TopUpListViewModel mViewModel;

    public ActivityTopupListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.sf_refresh));
        // Kept here because the base class has no field for iv_back.
        ivBack = root.findViewById(R.id.iv_back);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (TopUpListViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        TopUpListViewModel viewModel = mViewModel;
        // With a null model the listener is set to null, which removes any handler left from an
        // earlier model.
        ivBack.setOnClickListener(viewModel == null ? null : v -> viewModel.backOnClickCommand.execute());
    }
}
