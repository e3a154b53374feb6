/*
 * Handles the reply to the SMS-code request from BindPhoneNumActivity. Code 2000 starts the
 * countdown on the get-code button and moves focus to the code field; 2031 has the view model show
 * the message in a dialog; any other code shows the message as a toast.
 */
package com.peldavio.account.login.ui;

import androidx.lifecycle.Observer;

import app.binding3.BindPhoneNumBinding;

import com.peldavio.common.bean.login.UserData;

import app.click2.ToastUtils2;

public final class LoginResultObserver implements Observer<UserData> {
    public final BindPhoneNumActivity activity;

    public LoginResultObserver(BindPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserData userData) {
        // A null result is ignored and gives the user no feedback.
        if (userData != null) {
            if (userData.getCode() == 2000) {
                activity.countdownTimer.start();
                ((BindPhoneNumBinding) activity.viewBinding).etCode.requestFocus();
            } else if (userData.getCode() == 2031) {
                activity.viewModel.showMessageDialog(activity, userData.getMsg());
            } else {
                ToastUtils2.show(activity, userData.getMsg());
            }
        }
    }
}
