// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves in the version the app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** A headless fragment that makes one permission request and reports its result. */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5A1;

    private List<String> allPermissions;
    private List<String> missing;
    private OnPermission callback;
    private boolean requested;

    static void request(Activity activity, List<String> allPermissions, List<String> missing, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = allPermissions;
        fragment.missing = missing;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || missing == null) {
            return;
        }
        requested = true;
        // Every missing name goes into one system request; special permissions, which
        // XXPermissions grants through a settings page, get no such page here.
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            if (getActivity() != null && getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        OnPermission listener = callback;
        callback = null;
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.hasPermission(granted, true);
            } else {
                boolean never = false;
                for (String permission : denied) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                        break;
                    }
                }
                if (!granted.isEmpty()) {
                    listener.hasPermission(granted, false);
                }
                listener.noPermission(denied, never);
            }
        }
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
