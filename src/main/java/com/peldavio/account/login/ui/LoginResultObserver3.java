/*
 * Handles the result of a verification-code request on the login screen. Code 2000 starts the
 * activity's getCodeTimer and focuses the code field. Code 2031 shows a one-button notice dialog.
 * Any other code shows the server's message as a toast.
 */
package com.peldavio.account.login.ui;

import com.blankj.utilcode.util.StringUtils;
import androidx.lifecycle.Observer;

import com.peldavio.account.R;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.dialog.MessageDialog;

import app.binding3.LoginBinding;
import app.click2.ToastUtils2;
import views.ViewFinder;

public final class LoginResultObserver3 implements Observer {
    public final LoginActivity activity;

    public LoginResultObserver3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        UserData userData = (UserData) t;
        // A null emission is ignored.
        if (userData != null) {
            LoginActivity loginActivity = activity;
            if (userData.getCode() == 2000) {
                loginActivity.getCodeTimer.start();
                loginActivity.viewBinding.etCode.requestFocus();
            } else if (userData.getCode() == 2031) {
                loginActivity.loginViewModel.getClass();

                MessageDialog dialog = new MessageDialog(loginActivity);
                String message = StringUtils.getString(R.string.verify_code_limit_tomorrow_try);
                dialog.messageView.setText(message);
                // The cancel button is hidden, so only the confirm button, labelled with the
                // i_know string, remains. Its taps go to CodeExpiredNoticeListener.
                dialog.hideView(R.id.tv_ui_cancel);
                String confirmText = StringUtils.getString(R.string.i_know);
                dialog.confirmView.setText(confirmText);
                dialog.listener = new androidx.compose.animation.core.CodeExpiredNoticeListener();
                dialog.show();
            } else {
                // getMsg is shown unchanged for every code not matched above.
                ToastUtils2.show(loginActivity, userData.getMsg());
            }
        }
    }
}
