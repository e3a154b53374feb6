// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves in the version the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/** Asks the system for runtime permissions and tells the callback which were given. */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        return permissions == null ? this : permission(permissions.toArray(new String[0]));
    }

    /** Asks for the permissions not yet given; the callback hears the outcome. */
    public void request(OnPermission callback) {
        if (activity == null || activity.isFinishing() || permissions.isEmpty()) {
            return;
        }
        // Requested names are not checked against the manifest here, unlike XXPermissions, which
        // throws when a permission it is asked for is not declared there.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isHasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.hasPermission(new ArrayList<>(permissions), true);
            }
            return;
        }
        PermissionFragment.request(activity, new ArrayList<>(permissions), missing, callback);
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isHasPermission(Context context, List<String> permissions) {
        return permissions != null && isHasPermission(context, permissions.toArray(new String[0]));
    }

    /** Opens the system settings page of this app. */
    public static void gotoPermissionSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
