/*
 * Works like MessageDialog, but the message sits inside a NestedScrollView and the host must be a
 * CommonActivity. create rejects an empty message. A button click dismisses the dialog, then
 * notifies the optional ScrollMessageDialogListener.
 */
package com.peldavio.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.peldavio.common.R;
import com.peldavio.common.base.CommonActivity;
import app.click2.CommonDialog;
import app.util2.FastClickUtil;

/**
 * 带有滚动条的消息弹窗
 */
public final class ScrollMessageDialog extends ButtonsDialog<ScrollMessageDialog> {

    public ScrollMessageDialogListener listener;
    public final TextView messageView;

    public ScrollMessageDialog(CommonActivity context) {
        super(context);
        addContent(R.layout.dialog_scroll_message);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        messageView = (TextView) findViewById(R.id.tv_message_message);
    }

    @Override
    public final CommonDialog create() {
        //no message , no dialog
        if ("".equals(messageView.getText().toString())) {
            // Text must be set on messageView before create is called, or this throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @Override
    public final void onClick(View v) {
        // A click that FastClickUtil reports as fast is dropped before any dismiss or callback.
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        if (v.getId() == R.id.tv_ui_confirm) {
            // Dismiss runs before the listener, which receives the underlying CommonDialog from
            // the dialog field.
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
