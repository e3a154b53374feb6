/*
 * Shows a sheet that animates from the bottom, with one fixed action label and a cancel button.
 * Clicking the label runs PhoneFollowClickListener, which calls the listener's onUnfollow and then
 * dismisses. Cancel only dismisses.
 */
package com.peldavio.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import config.DialogConfig;
import com.peldavio.common.R;
import app.click2.CommonDialog;

public final class PhoneDialog extends CommonDialog.ActionDialog<PhoneDialog> {

    public final PhoneDialogListener listener;
    public TextView cancelView;
    public TextView phoneView;

    public PhoneDialog(Context context, PhoneDialogListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.view_dialog_phone);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        cancelView = (TextView) findViewById(R.id.cancel_button);
        phoneView = (TextView) findViewById(R.id.phone_text);
        phoneView.setText("取消关注");
        phoneView.setOnClickListener(new PhoneFollowClickListener(this));
        cancelView.setOnClickListener(new PhoneCancelClickListener(this));
    }

    @Override
    public final void setGravity(int gravity) {
        // Vertical or full center gravity switches to the center animation before the base class
        // applies the gravity; other values leave the current animation alone.
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
            setAnimStyle(DialogConfig.ANIM_CENTER);
        }
        super.setGravity(gravity);
    }
}
