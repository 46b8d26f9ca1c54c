/*
 * Exposes three views of the all-games layout, a search box, a list and a pager, as final fields
 * that are filled once by the subclass constructor. The super call passes zero observable fields,
 * so no data change on this type triggers a rebind.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityAllgameBinding extends ViewDataBinding {
    public final EditText etSearch;

    public final RecyclerView recyclerView;

    /**
     * Pager view; this binding sets no adapter or current page on it.
     */
    public final ViewPager2 vpAllgame;

    protected ActivityAllgameBinding(DataBindingComponent bindingComponent, View root, EditText etSearch,
                                     RecyclerView recyclerView, ViewPager2 vpAllgame) {
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.vpAllgame = vpAllgame;
    }
}
