/*
 * Renders one game search result. setInfo, or setVariable under BR.info, stores an AllGameListBean
 * and binds right away, putting the game name into tv_name and loading the game icon into iv_icon
 * with Glide. Any other id returns false and leaves the bean unchanged.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.AllGameListBean;

public class ItemGameSearchBindingImpl extends ItemGameSearchBinding {
    private final ImageView ivIcon;
    private final TextView tvName;

    public ItemGameSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
    }

    @Override
    public void setInfo(AllGameListBean info) {
        mInfo = info;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.info) {
            return false;
        }
        setInfo((AllGameListBean) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // A null bean sets the name text to null instead of throwing a NullPointerException.
        tvName.setText(mInfo == null ? null : mInfo.getGameName());
        // Glide is asked to load on every bind, even when the bean is null. Because into() targets
        // the same view, each call replaces that view's earlier image request.
        Glide.with(ivIcon).load(mInfo == null ? null : mInfo.getGameIcon()).into(ivIcon);
    }
}
