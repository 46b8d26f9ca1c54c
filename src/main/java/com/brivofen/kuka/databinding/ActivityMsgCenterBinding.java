/*
 * Holds the message center layout: a back view, four category text views, a pull-to-refresh
 * container and a list. Each is assigned once to a final field in the constructor. The super call
 * declares zero observable fields, so no data change rebinds these views.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
    /**
     * Despite the iv prefix this field is a TextView, so ImageView methods are not available on
     * it.
     */
    public final TextView ivBack;

    public final TextView tvActivity;

    public final TextView tvAnnouncement;

    public final TextView tvDynamic;

    public final TextView tvTransaction;

    public final SmartRefreshLayout sfRefresh;

    public final RecyclerView recyclerView;

    /**
     * The back view and the four category views, tvActivity through tvTransaction, are all
     * TextViews. A caller that swaps any two of them compiles fine but stores the views in the
     * wrong fields.
     */
    protected ActivityMsgCenterBinding(DataBindingComponent bindingComponent, View root, TextView ivBack,
                                       TextView tvActivity, TextView tvAnnouncement, TextView tvDynamic,
                                       TextView tvTransaction, SmartRefreshLayout sfRefresh, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvActivity = tvActivity;
        this.tvAnnouncement = tvAnnouncement;
        this.tvDynamic = tvDynamic;
        this.tvTransaction = tvTransaction;
        this.sfRefresh = sfRefresh;
        this.recyclerView = recyclerView;
    }
}
