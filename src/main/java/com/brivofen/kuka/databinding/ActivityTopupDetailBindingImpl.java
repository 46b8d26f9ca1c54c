/*
 * Resolves nine views by id, iv_back first and tv_pay_time last, and hands them to
 * ActivityTopupDetailBinding. Nothing is bound: setVariable refuses every id and executeBindings
 * is empty.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.R;

public class ActivityTopupDetailBindingImpl extends ActivityTopupDetailBinding {
    public ActivityTopupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each id sits at the position of its matching parent parameter.
        super(bindingComponent, root, root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_id),
                root.findViewById(R.id.tv_status), root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_price),
                root.findViewById(R.id.tv_type), root.findViewById(R.id.tv_number),
                root.findViewById(R.id.tv_creat_time), root.findViewById(R.id.tv_pay_time));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
