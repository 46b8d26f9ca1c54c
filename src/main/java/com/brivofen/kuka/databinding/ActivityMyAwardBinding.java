/*
 * Exposes the award screen's RecyclerView and its SmartRefreshLayout as final fields set once in
 * the constructor. The base gets a count of 0, so no observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyAwardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout sfRefresh;

    protected ActivityMyAwardBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
                                     SmartRefreshLayout sfRefresh) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
    }
}
