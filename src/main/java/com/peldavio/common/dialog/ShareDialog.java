/*
 * Shows a share sheet that animates from the bottom, with WeChat, circle, save-picture and cancel
 * entries. Each of the first three entries gets a listener that holds this dialog, dismisses it
 * and calls one method of the ShareDialogListener passed to the constructor. Only the two share
 * entries check the network first.
 */
package com.peldavio.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import config.DialogConfig;
import com.peldavio.account.login.ui.IndexedClickListener;
import com.peldavio.common.R;
import com.peldavio.common.base.CommonActivity;
import app.click2.CommonDialog;

public final class ShareDialog extends CommonDialog.ActionDialog<ShareDialog> {

    public View savePicView;
    public final ShareDialogListener listener;

    public ShareDialog(CommonActivity context, ShareDialogListener listener) {
        super(context);
        this.listener = listener;

        setContentView(R.layout.view_dialog_share);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        View wechatView = findViewById(R.id.ll_weichat_view);
        View circleView = findViewById(R.id.ll_wei_circle_view);
        savePicView = findViewById(R.id.ll_save_pic);
        TextView cancelView = (TextView) findViewById(R.id.cancel_button);
        wechatView.setOnClickListener(new ShareWechatClickListener(this));
        circleView.setOnClickListener(new ShareCircleClickListener(this));
        savePicView.setOnClickListener(new SavePicClickListener(this));
        // Cancel goes to IndexedClickListener with this dialog and index 1; what it does is
        // handled in that class.
        cancelView.setOnClickListener(new IndexedClickListener(this, 1));
        
    }

    @Override
    public final void setGravity(int gravity) {
        // Center gravity switches to the center animation before the base class applies it.
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
            setAnimStyle(DialogConfig.ANIM_CENTER);
        }
        super.setGravity(gravity);
    }

}
