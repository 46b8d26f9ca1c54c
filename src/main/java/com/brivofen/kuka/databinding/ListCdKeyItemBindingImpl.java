/*
 * Shows one string in tv_name. setInfo, or setVariable under BR.info, saves it in mInfo and calls
 * executeBindings at once, so the text changes synchronously. tv_buy_now is only looked up and
 * handed to the base; it is never written here.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;

public class ListCdKeyItemBindingImpl extends ListCdKeyItemBinding {
    private final TextView tvName;

    public ListCdKeyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tv_buy_now));
        tvName = root.findViewById(R.id.tv_name);
    }

    @Override
    public void setInfo(String info) {
        mInfo = info;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.info) {
            return false;
        }
        // A value under BR.info that is not a String throws ClassCastException here. Other ids
        // return false, which tells the caller the variable was not used.
        setInfo((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        tvName.setText(mInfo);
    }
}
