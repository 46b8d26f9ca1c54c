/*
 * Wires a MainViewModel to the main layout's tabs. setVariable stores the model and rebinds at
 * once. That rebind sends tv_tab_one clicks to the model's tab-one command and fl_tab_five clicks
 * to its tab-five command.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.maintable.model.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private MainViewModel mViewModel;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.v_msg_red));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws if a non-MainViewModel object is passed under the viewModel id.
        mViewModel = (MainViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        // With a null model the earlier tab listeners stay attached rather than being cleared.
        if (mViewModel == null) {
            return;
        }
        MainViewModel vm = mViewModel;
        // Only the first and fifth tabs are wired here, and the red dot view is never touched by
        // this binding.
        getRoot().findViewById(R.id.tv_tab_one).setOnClickListener(v -> vm.tabOneOnClickCommand.execute());
        getRoot().findViewById(R.id.fl_tab_five).setOnClickListener(v -> vm.tabFiveOnClickCommand.execute());
    }
}
