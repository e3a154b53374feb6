/*
 * Reacts to the result of a permission request made by the goods share screen. When permission is
 * granted, it captures the share scroll view with ScrollScreenshotTask, passing a
 * SavePhotoCallback for the same activity. When permission is denied, it shows a toast and, if
 * quick is true, also opens the permission settings. Both outcomes first call markTipDismissed.
 */
package com.peldavio.comment.activity

import app.binding2.MoreGoodsShareBinding
import android.widget.Toast
import com.peldavio.comment.R
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import app.screenshot.ScrollScreenshotTask
import app.util2.PermissionTipHelper

class MoreGoodsSharePermissionListener(private val activity: MoreGoodsShareActivity) :
    OnPermission {
    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
        PermissionTipHelper.markTipDismissed()
        ScrollScreenshotTask(
            (activity.viewBinding as MoreGoodsShareBinding).scrollView,
            activity.getActivity(),
            SavePhotoCallback(activity)
        ).execute()
    }

    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
        PermissionTipHelper.markTipDismissed()
        if (quick) {
            Toast.makeText(activity.getActivity(), R.string.deny_permission_pls_open, Toast.LENGTH_SHORT).show()
            XXPermissions.gotoPermissionSettings(activity.getActivity())
        } else {
            Toast.makeText(activity.getActivity(), R.string.get_permission_fail, Toast.LENGTH_SHORT).show()
        }
    }
}
