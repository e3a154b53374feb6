/*
 * Adds a message text to ButtonsDialog and reports the pressed button to an optional
 * MessageDialogListener. create refuses to build the dialog while the message is empty. Each
 * button click first dismisses the dialog, then calls the listener.
 */
package com.peldavio.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peldavio.common.R;
import app.click2.CommonDialog;
import app.util2.FastClickUtil;

public final class MessageDialog extends ButtonsDialog<MessageDialog> {

    public MessageDialogListener listener;
    public final TextView messageView;

    public MessageDialog(Context context) {
        super(context);
        addContent(R.layout.dialog_message);
        messageView = (TextView) findViewById(R.id.tv_message_message);
    }

    @Override
    public final CommonDialog create() {
        //no message , no dialog
        if ("".equals(messageView.getText().toString())) {
            // An empty message throws IllegalArgumentException, so text has to be set on
            // messageView before create is called.
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @Override
    public final void onClick(View v) {
        // A click that FastClickUtil reports as fast is ignored, before any dismiss or callback.
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        if (v.getId() == R.id.tv_ui_confirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm(dialog);
            }
        } else if (v.getId() == R.id.tv_ui_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }



}
