/*
 * Shows a message dialog with a confirm button. setMessage stores the text, and onCreate puts it
 * into tv_msg and wires the clicks. A tap on the outer parent layout dismisses the dialog. The
 * confirm button dismisses it and calls onYesClick only when a listener is set.
 */
package com.brivofen.kuka.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.R;

public class MsgNoticeDialog extends Dialog {

    /**
     * Text for tv_msg. onCreate reads it once, so setMessage must run before the dialog is first
     * shown; a null message keeps the earlier text.
     */
    private String contentStr = "";
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public MsgNoticeDialog(Context context) {
        super(context, R.style.WhiteLoading_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_notice);

        RelativeLayout exitLayout = this.findViewById(R.id.parent);
        exitLayout.setOnClickListener(v -> {
            dismiss();
            ViewClickHookAop.trackViewOnClick(v);
        });

        TextView content = this.findViewById(R.id.tv_msg);
        if (contentStr != null) {
            content.setText(contentStr);
        }

        this.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // With no listener set, a confirm tap leaves the dialog open and is only passed to
            // ViewClickHookAop.
            if (yesOnclickListener != null) {
                dismiss();
                yesOnclickListener.onYesClick();
            }
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    public void setMessage(String message) {
        if (message != null) {
            contentStr = message;
        }
    }


    public interface onYesOnclickListener {
        public void onYesClick();
    }
}
