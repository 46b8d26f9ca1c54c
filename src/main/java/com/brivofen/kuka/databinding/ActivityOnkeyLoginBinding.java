/*
 * Holds the close icon and the agreement, login and phone text views of the OnkeyLogin layout as
 * final fields set once by the constructor.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnkeyLoginBinding extends ViewDataBinding {
    public final ImageView ivClose;

    public final TextView txtAgreement;

    public final TextView txtLogin;

    public final TextView txtPhone;

    protected ActivityOnkeyLoginBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose,
                                        TextView txtAgreement, TextView txtLogin, TextView txtPhone) {
        super(bindingComponent, root, 1);
        this.ivClose = ivClose;
        this.txtAgreement = txtAgreement;
        this.txtLogin = txtLogin;
        this.txtPhone = txtPhone;
    }
}
