/*
 * Base binding for a CD key list item. It exposes its buy-now TextView, supplied by the subclass,
 * and holds the item's string in mInfo. Subclasses implement setInfo to store and display that
 * string.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListCdKeyItemBinding extends ViewDataBinding {
    public final TextView tvBuyNow;
    protected String mInfo;

    protected ListCdKeyItemBinding(DataBindingComponent bindingComponent, View root, TextView tvBuyNow) {
        super(bindingComponent, root, 0);
        this.tvBuyNow = tvBuyNow;
    }

    public abstract void setInfo(String info);
}
