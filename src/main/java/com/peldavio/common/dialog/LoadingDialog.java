/*
 * Shows a loading popup that cannot be cancelled and starts playing a Lottie animation from a raw
 * resource as soon as it is constructed. The wait message view starts hidden, and
 * backgroundDimEnabled is set to false.
 */
package com.peldavio.common.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.peldavio.common.R;
import app.click2.CommonDialog;

public final class LoadingDialog extends CommonDialog.ActionDialog<LoadingDialog> {
    public final TextView waitMessageView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setAnimStyle(android.R.style.Animation_Toast);
        backgroundDimEnabled = false;
        // The window flag is cleared only when the underlying dialog is already created and has a
        // window; otherwise only the backgroundDimEnabled field is set.
        if (isCreated()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(2);
            }
        }
        setCancelable(false);

        waitMessageView = (TextView) findViewById(R.id.tv_wait_message);
        waitMessageView.setVisibility(View.GONE);
        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.loading_view);
        animationView.setAnimation(R.raw.loading_data);
        animationView.playAnimation();
    }
}
