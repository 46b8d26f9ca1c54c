/*
 * Holds the registration layout's four EditTexts (account number, invitation code, message code
 * and password), the close icon, and the agreement and get-message-code text views. All are final
 * fields set once by the constructor.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final EditText etAccountNumber;

    public final EditText etInvitationCode;

    public final EditText etMessageCode;

    public final EditText etPassWrod;

    public final ImageView ivClose;

    public final TextView tvAgreeText;

    /**
     * This is the only base field that the subclass attaches a click listener to.
     */
    public final TextView tvGetMessageCode;

    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, EditText etAccountNumber,
                                      EditText etInvitationCode, EditText etMessageCode, EditText etPassWrod,
                                      ImageView ivClose, TextView tvAgreeText, TextView tvGetMessageCode) {
        super(bindingComponent, root, 1);
        this.etAccountNumber = etAccountNumber;
        this.etInvitationCode = etInvitationCode;
        this.etMessageCode = etMessageCode;
        this.etPassWrod = etPassWrod;
        this.ivClose = ivClose;
        this.tvAgreeText = tvAgreeText;
        this.tvGetMessageCode = tvGetMessageCode;
    }
}
