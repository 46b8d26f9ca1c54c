/*
 * Holds the sign-in screen's views as final fields: the cvUserPhoto ImageView, a RecyclerView, and
 * the tvMyAward, tvPhone, tvSignInNum, tvToSginIn and tvUserName text views. All are set once by
 * the constructor, and no observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySignInBinding extends ViewDataBinding {
    public final ImageView cvUserPhoto;

    public final RecyclerView recyclerView;

    public final TextView tvMyAward;

    public final TextView tvPhone;

    public final TextView tvSignInNum;

    public final TextView tvToSginIn;

    public final TextView tvUserName;

    /**
     * Parameter order must match the positional arguments in ActivitySignInBindingImpl.
     */
    protected ActivitySignInBinding(DataBindingComponent bindingComponent, View root, ImageView cvUserPhoto,
                                    RecyclerView recyclerView, TextView tvMyAward, TextView tvPhone,
                                    TextView tvSignInNum, TextView tvToSginIn, TextView tvUserName) {
        super(bindingComponent, root, 0);
        this.cvUserPhoto = cvUserPhoto;
        this.recyclerView = recyclerView;
        this.tvMyAward = tvMyAward;
        this.tvPhone = tvPhone;
        this.tvSignInNum = tvSignInNum;
        this.tvToSginIn = tvToSginIn;
        this.tvUserName = tvUserName;
    }
}
