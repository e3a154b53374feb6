/*
 * Handles the bind-phone reply for BindPhoneNumActivity. Code 2000 with data passes the user data,
 * 1 and the activity's sourceFrom to LoginHelper.handleLoginSuccess, then closes the screen. Code
 * 2034 shows a one-button dialog built from string resources. Any other code shows the server
 * message below the code field.
 */
package com.peldavio.account.login.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding3.BindPhoneNumBinding;

import com.peldavio.account.R;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.dialog.MessageDialog;

import json.JsonUtils;
import log.Logger;
import app.account.LoginHelper;

public final class VerifyCodeObserver implements Observer<UserData> {
    public final BindPhoneNumActivity activity;

    public VerifyCodeObserver(BindPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserData entity) {
        // Logs the whole reply as JSON under the "login" tag before it is checked.
        Logger.d("login", "onChanged: 请求结果：" + JsonUtils.toJson(entity));
        if (entity != null) {
            if (entity.getCode() == 2000) {
                // Code 2000 with null data leaves the screen open and shows nothing.
                if (entity.getData() != null) {
                    LoginHelper.handleLoginSuccess(activity, entity.getData(), 1, activity.sourceFrom);
                    activity.finish();
                }
            } else if (entity.getCode() == 2034) {
                MessageDialog dialog = new MessageDialog(activity);
                String content = com.blankj.utilcode.util.StringUtils.getString(R.string.verify_code_expire_pls_retry);
                dialog.messageView.setText(content);
                // Hides the cancel button, leaving only the confirm button, which is labelled with
                // the i_know string.
                dialog.hideView(R.id.tv_ui_cancel);
                String confirm = com.blankj.utilcode.util.StringUtils.getString(R.string.i_know);
                dialog.confirmView.setText(confirm);
                dialog.listener = new androidx.compose.animation.core.CodeExpiredNoticeListener();
                dialog.show();
            } else {
                ((BindPhoneNumBinding) activity.viewBinding).tvCodeMsg.setText(entity.getMsg());
                ((BindPhoneNumBinding) activity.viewBinding).tvCodeMsg.setVisibility(View.VISIBLE);
            }
        }
    }
}
