/*
 * Shows one tag string in tv_tag. setInfo, or setVariable under BR.info, stores the text in mInfo
 * and then calls executeBindings straight away, so the update is synchronous and must run on the
 * thread that owns the view.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;

public class ItemGameDetailTagBindingImpl extends ItemGameDetailTagBinding {
    private final TextView tvTag;

    public ItemGameDetailTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTag = root.findViewById(R.id.tv_tag);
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
        // A value under BR.info that is not a String fails this cast with ClassCastException
        // instead of being ignored.
        setInfo((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        tvTag.setText(mInfo);
    }
}
