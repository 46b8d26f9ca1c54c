/*
 * Fills the purchase binding's ten views by id from the root. It binds no variables, and both
 * setVariable and executeBindings do no work.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivityBuyBindingImpl extends ActivityBuyBinding {
    public ActivityBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.bt_buy_now), root.findViewById(R.id.iv_checkbox_vx),
                root.findViewById(R.id.iv_checkbox_zfb), root.findViewById(R.id.tv_label),
                root.findViewById(R.id.tv_old_price), root.findViewById(R.id.tv_price),
                root.findViewById(R.id.tv_price_bom), root.findViewById(R.id.tv_text),
                root.findViewById(R.id.tv_time_limit), root.findViewById(R.id.tv_total_time));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the data binding framework the id is unknown here, so every setVariable
        // call, a view model included, is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
