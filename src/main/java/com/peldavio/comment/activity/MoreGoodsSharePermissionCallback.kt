/*
 * Receives the result of a permission request made by the goods share screen. When permission is
 * granted, it starts a scroll screenshot task over the binding's scroll view and reports to a
 * SavePhotoCallback. When it is denied, it shows a toast, and it also opens the permission
 * settings when the system will not ask again.
 */
package com.peldavio.comment.activity

import app.binding2.MoreGoodsShareBinding
import android.widget.Toast
import app.screenshot.ScrollScreenshotTask
import app.util2.PermissionTipHelper
import com.peldavio.comment.R
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions

/**
 * 权限申请结果回调，获得权限后截取滚动视图长图
 */
class MoreGoodsSharePermissionCallback(
    val activity: MoreGoodsShareActivity,
) : OnPermission {

    override fun hasPermission(granted: MutableList<String>, allGranted: Boolean) {
        // Both outcomes clear the permission tip before doing anything else.
        PermissionTipHelper.markTipDismissed()
        val scrollView = (activity.viewBinding as MoreGoodsShareBinding).scrollView
        ScrollScreenshotTask(scrollView, activity.activity, SavePhotoCallback(activity)).execute()
    }

    override fun noPermission(denied: MutableList<String>, neverAsk: Boolean) {
        PermissionTipHelper.markTipDismissed()
        // When neverAsk is true, a new request would not show a dialog, so the user is sent to the
        // app's permission settings instead.
        if (neverAsk) {
            Toast.makeText(activity.activity, R.string.deny_permission_pls_open, Toast.LENGTH_SHORT).show()
            XXPermissions.gotoPermissionSettings(activity.activity)
        } else {
            Toast.makeText(activity.activity, R.string.get_permission_fail, Toast.LENGTH_SHORT).show()
        }
    }
}
