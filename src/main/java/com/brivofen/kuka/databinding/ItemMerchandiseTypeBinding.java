/*
 * Base binding for a merchandise type item. It keeps its content LinearLayout, passed in by the
 * subclass, and an IFullData value in mInfo. Subclasses define how setInfo stores and shows that
 * value.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lz.ad.expand.data.IFullData;

public abstract class ItemMerchandiseTypeBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    protected IFullData mInfo;

    protected ItemMerchandiseTypeBinding(DataBindingComponent bindingComponent, View root, LinearLayout llContent) {
        super(bindingComponent, root, 0);
        this.llContent = llContent;
    }

    public abstract void setInfo(IFullData info);
}
