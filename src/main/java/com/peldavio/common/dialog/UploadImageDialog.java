/*
 * Shows a picker sheet that animates from the bottom, with camera, photo album, WeChat and cancel
 * rows, and reports to a DialogCallback. The camera, album and cancel rows, and the dialog's
 * cancel listener, go through handlers that each carry an index, and their actions are handled in
 * those classes. The WeChat row uses WechatClickListener, which acts only when the callback is
 * also a DialogListener.
 */
package com.peldavio.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import config.DialogConfig;
import app.base.callback.DialogCallback;
import app.click.ViewClickListener;
import com.peldavio.comment.activity.DispatchClickListener;
import com.peldavio.common.R;
import app.click2.CommonDialog;

public final class UploadImageDialog extends CommonDialog.ActionDialog<UploadImageDialog> {

    public boolean autoDismiss = true;
    public final DialogCallback listener;
    public TextView wechatView;

    public UploadImageDialog(Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.view_dialog_upload_image);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        TextView cameraView = (TextView) findViewById(R.id.tv_camera);
        TextView photoAlbumView = (TextView) findViewById(R.id.tv_photo_album);
        TextView cancelView = (TextView) findViewById(R.id.cancel_button);
        wechatView = (TextView) findViewById(R.id.tv_wechat);
        // Camera uses the login package's DispatchClickListener with index 4, and the album uses
        // the comment package's class of the same name with index 1, so the two classes cannot be
        // swapped.
        cameraView.setOnClickListener(new com.peldavio.account.login.ui.DispatchClickListener(this, 4));
        photoAlbumView.setOnClickListener(new DispatchClickListener(this, 1));
        cancelView.setOnClickListener(new ViewClickListener(this, 2));
        setCancelListener(new DialogDispatchHandler(this, 0)); // back or a tap outside: as the cancel row
        wechatView.setOnClickListener(new WechatClickListener(this));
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
