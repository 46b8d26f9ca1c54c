/*
 * Holds the game search layout: a search box, hot and tag containers, a result list and an
 * empty-state text. Each is stored in a final field by the constructor, and zero observable fields
 * are declared.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameSearchBinding extends ViewDataBinding {
    public final EditText etSearch;

    public final LinearLayout llHot;

    public final LinearLayout llTags;

    public final RecyclerView recyclerView;

    /**
     * Text view for the empty state; this binding never changes its visibility.
     */
    public final TextView tvEmpty;

    /**
     * The two LinearLayout parameters are adjacent, so passing llHot and llTags in swapped order
     * would compile unnoticed.
     */
    protected ActivityGameSearchBinding(DataBindingComponent bindingComponent, View root, EditText etSearch,
                                        LinearLayout llHot, LinearLayout llTags, RecyclerView recyclerView,
                                        TextView tvEmpty) {
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.llHot = llHot;
        this.llTags = llTags;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
}
