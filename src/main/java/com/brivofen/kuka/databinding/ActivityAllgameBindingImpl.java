/*
 * Connects an AllGameViewModel to the all-games layout. setVariable stores the model and reruns
 * executeBindings straight away, and that run points the back button's click at the model's back
 * command.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.model.AllGameViewModel;

public class ActivityAllgameBindingImpl extends ActivityAllgameBinding {
    private AllGameViewModel mViewModel;

    public ActivityAllgameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.et_search), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.vp_allgame));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false, and the stored model is left unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException if another type arrives under the viewModel id, but
        // null is accepted.
        mViewModel = (AllGameViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        AllGameViewModel viewModel = mViewModel;
        // iv_back is looked up again on every run rather than cached. A null model removes the
        // listener, so clicks then do nothing.
        getRoot().findViewById(R.id.iv_back).setOnClickListener(
                viewModel == null ? null : v -> viewModel.backOnClickCommand.execute());
    }
}
