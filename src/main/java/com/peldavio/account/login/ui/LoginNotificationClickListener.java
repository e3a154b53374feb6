/*
 * Leaves the login screen for the notification page. After a fast-click guard and a network check,
 * it routes to NotificationActivity with the activity's sourceFrom. It then finishes the login
 * screen with a right slide.
 */
package com.peldavio.account.login.ui;

import android.view.View;

import com.peldavio.account.R;

import router.RouteBuilder;
import app.router.Router;
import app.util2.FastClickUtil;
import app.util2.NetworkChecker;

public final class LoginNotificationClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginNotificationClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (FastClickUtil.isFastClick(view)) return;

        // With no network, the tap does nothing further here.
        if (NetworkChecker.checkNetwork()) {
            LoginActivity loginActivity = activity;

            Integer sourceFrom = loginActivity.sourceFrom;
            RouteBuilder routeBuilder = Router.route("/account/NotificationActivity");
            routeBuilder.withObject("source_from", sourceFrom);
            routeBuilder.navigate(true);
            // overridePendingTransition is called right after finish so the exit uses the right-in
            // and right-out animations.
            loginActivity.finish();
            loginActivity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
        }
    }
}
