/*
 * Forwards the outcome of a permission request to the notification screen. Both the granted and
 * the denied callback call goNext, and a partial grant (isAll false) also goes on, so the flow
 * continues whatever the user chooses.
 */
package com.peldavio.account.login.ui;

import com.hjq.permissions.OnPermission;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NotificationPermissionListener implements OnPermission {
    public final NotificationActivity activity;

    public NotificationPermissionListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hasPermission(@Nullable List<String> granted, boolean isAll) {
        int i = NotificationActivity.DEFAULT_TYPE;
        activity.goNext();
    }

    @Override
    public final void noPermission(@Nullable List<String> denied, boolean quick) {
        int i = NotificationActivity.DEFAULT_TYPE;
        activity.goNext();
    }
}
