/*
 * Routes a tap on the attached view into the activity's normal back handling through
 * onBackPressed.
 */
package com.peldavio.account.login.ui;

import android.view.View;

public final class LoginBackClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
