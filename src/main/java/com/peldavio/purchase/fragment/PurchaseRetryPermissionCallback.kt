/*
 * Permission result handler for EmployeePurchaseFragment with the same behaviour as
 * PurchasePermissionCallback. Grant dismisses the tip and calls loadQrCode with url; denial
 * dismisses the tip and toasts, and a permanent denial also opens the permission settings screen.
 */
package com.peldavio.purchase.fragment

import com.peldavio.purchase.R
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import app.click2.ToastUtils2
import app.util2.PermissionTipHelper

class PurchaseRetryPermissionCallback(
    private val fragment: EmployeePurchaseFragment,
    private val url: String,
) : OnPermission {

    override fun hasPermission(granted: MutableList<String>, all: Boolean) {
        PermissionTipHelper.markTipDismissed()
        EmployeePurchaseFragment.loadQrCode(fragment, url)
    }

    override fun noPermission(denied: MutableList<String>, never: Boolean) {
        PermissionTipHelper.markTipDismissed()
        if (never) {
            ToastUtils2.show(R.string.deny_permission_pls_open)
            XXPermissions.gotoPermissionSettings(fragment.activity)
        } else {
            ToastUtils2.show(R.string.get_permission_fail)
        }
    }
}
