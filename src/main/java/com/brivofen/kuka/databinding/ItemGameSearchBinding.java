/*
 * Base binding for a game search result item. mInfo holds an AllGameListBean, and subclasses
 * implement setInfo to store it and show its data.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.data.bean.AllGameListBean;

public abstract class ItemGameSearchBinding extends ViewDataBinding {
    protected AllGameListBean mInfo;

    protected ItemGameSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setInfo(AllGameListBean info);
}
