/*
 * Holds nine TextViews of the top-up detail layout as final fields set once by the constructor.
 * They run from the back control through id, status, name, price, type and number to the create
 * and pay times. No observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopupDetailBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvId;
    public final TextView tvStatus;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvType;
    public final TextView tvNumber;
    public final TextView tvCreatTime;
    public final TextView tvPayTime;

    /**
     * All nine parameters are TextViews, so only their order ties each field to the right view id
     * in ActivityTopupDetailBindingImpl.
     */
    protected ActivityTopupDetailBinding(DataBindingComponent bindingComponent, View root, TextView ivBack,
            TextView tvId, TextView tvStatus, TextView tvName, TextView tvPrice, TextView tvType, TextView tvNumber,
            TextView tvCreatTime, TextView tvPayTime) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvId = tvId;
        this.tvStatus = tvStatus;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
        this.tvNumber = tvNumber;
        this.tvCreatTime = tvCreatTime;
        this.tvPayTime = tvPayTime;
    }
}
