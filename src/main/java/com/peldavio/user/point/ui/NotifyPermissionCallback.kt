/*
 * Handles the notification-permission request started from MyPointActivity's notify banner. Once
 * every requested permission is granted, it hides that banner; when permission is denied, nothing
 * changes.
 */
package com.peldavio.user.point.ui

import com.hjq.permissions.OnPermission
import databinding.MyPointBinding
import viewutil.ViewUtils

class NotifyPermissionCallback(private val activity: MyPointActivity) : OnPermission {
    override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
        if (all) {
            activity.run {
                viewBinding.apply {
                    (viewBinding as MyPointBinding).clNotify.apply { ViewUtils.setVisible(this@apply, false) }
                }
            }
        }
    }

    override fun noPermission(denied: MutableList<String>?, all: Boolean) {
    }

}
