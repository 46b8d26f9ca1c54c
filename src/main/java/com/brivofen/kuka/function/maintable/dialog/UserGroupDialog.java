/*
 * Shows a dialog in the WhiteLoading_dialog style with the dialog_user_group layout as its
 * content. setYesOnclickListener stores a label and a listener, and a null label keeps the earlier
 * one. initView runs from onCreate after the layout is set and has an empty body.
 */
package com.brivofen.kuka.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brivofen.kuka.R;

public class UserGroupDialog extends Dialog {
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(String str,onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr=str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public UserGroupDialog(Context context) {
        super(context, R.style.WhiteLoading_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_group);
        initView();
    }

    private void initView() {

    }

    public interface onYesOnclickListener {
    }

}
