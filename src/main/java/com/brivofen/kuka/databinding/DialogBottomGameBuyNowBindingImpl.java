/*
 * Resolves ten views by id, from rv_sku through tv_pay_now, and passes them to
 * DialogBottomGameBuyNowBinding in its parameter order. No variables are accepted, and
 * executeBindings does nothing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class DialogBottomGameBuyNowBindingImpl extends DialogBottomGameBuyNowBinding {
    public DialogBottomGameBuyNowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // ll_zfb, ll_wx and their checkbox ids appear in the same Zfb-then-Wx order as the
        // parent's parameters.
        super(bindingComponent, root, root.findViewById(R.id.rv_sku), root.findViewById(R.id.tv_minus),
                root.findViewById(R.id.tv_count), root.findViewById(R.id.tv_add), root.findViewById(R.id.ll_zfb),
                root.findViewById(R.id.ll_wx), root.findViewById(R.id.iv_checkbox_zfb),
                root.findViewById(R.id.iv_checkbox_wx), root.findViewById(R.id.tv_total),
                root.findViewById(R.id.tv_pay_now));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
