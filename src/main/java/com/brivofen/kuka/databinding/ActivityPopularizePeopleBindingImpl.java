/*
 * Looks up ten views by id on the root and passes them to ActivityPopularizePeopleBinding in its
 * declared order. It accepts no variables, and executeBindings has nothing to apply.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivityPopularizePeopleBindingImpl extends ActivityPopularizePeopleBinding {
    public ActivityPopularizePeopleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ids are listed in the same order as the parent's parameters. An id that is missing from
        // the layout yields a null field rather than an error here.
        super(bindingComponent, root, root.findViewById(R.id.et_input_search), root.findViewById(R.id.ll_topup_tab1),
                root.findViewById(R.id.ll_topup_tab1_rect), root.findViewById(R.id.ll_topup_tab2),
                root.findViewById(R.id.ll_topup_tab2_rect), root.findViewById(R.id.tv_all_count),
                root.findViewById(R.id.tv_search), root.findViewById(R.id.tv_topup_tab1_text),
                root.findViewById(R.id.tv_topup_tab2_text), root.findViewById(R.id.vp_topup_center));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
