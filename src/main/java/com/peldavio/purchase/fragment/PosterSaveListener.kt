/*
 * Handles the poster action from EmployeeNewInvitePosterHolder: it may upload a tracker event,
 * then asks for image storage permission before EmployeeNewFragment builds the poster. On TIRAMISU
 * and later it requests READ_MEDIA_IMAGES; on older versions it requests READ_EXTERNAL_STORAGE
 * plus WRITE_EXTERNAL_STORAGE. In both cases it first shows a tip when the permission is not yet
 * held. The two private callbacks dismiss that tip and call generatePoster on grant. On denial
 * they show a toast, and they also open the app's permission settings when the denial is
 * permanent.
 */
package com.peldavio.purchase.fragment

import android.os.Build
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.purchase.IncentivePosterVo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.EmployeeNewInvitePosterHolder
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import app.util2.PermissionTipHelper

class PosterSaveListener(
    private val fragment: EmployeeNewFragment
) : EmployeeNewInvitePosterHolder.PosterActionListener {

    override fun onPosterAction(data: IncentivePosterVo, qrcodeUrl: String) {
        val tab = 1
        val fbTrackerData = TrackerDataManager.createTrackerData()
        fbTrackerData.tab = tab
        // The event is uploaded only when EventCollectSwitch.state is 1; saveImage runs in both
        // cases.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("", "eventId", "")
            event.trackerData = fbTrackerData
            event.upload(2)
        }
        saveImage(data, qrcodeUrl)
    }

    private fun saveImage(data: IncentivePosterVo, qrcodeUrl: String) {
        // Stops before any permission work when the fragment's activity is null, finishing or
        // destroyed.
        if (!ActivityUtils.isActivityAlive(fragment.activity)) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The tip is shown only if the permission is missing, but the request below is made in
            // both cases.
            if (!XXPermissions.isHasPermission(fragment.attachActivity, "android.permission.READ_MEDIA_IMAGES")) {
                PermissionTipHelper.showPermissionTip(fragment.activity!!, "photo")
            }
            XXPermissions.with(fragment.attachActivity)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(
                    SavePosterPermissionCallback(
                        fragment, data, qrcodeUrl
                    )
                )
        } else {
            if (!XXPermissions.isHasPermission(
                    fragment.attachActivity,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                PermissionTipHelper.showPermissionTip(fragment.attachActivity, "photo")
            }
            XXPermissions.with(fragment.attachActivity)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(
                    LegacySavePosterPermissionCallback(
                        fragment, data, qrcodeUrl
                    )
                )
        }
    }

    /**
     * Callback for the TIRAMISU-and-later request.
     */
    private class SavePosterPermissionCallback(
        private val fragment: EmployeeNewFragment,
        private val data: IncentivePosterVo,
        private val qrcodeUrl: String,
    ) : OnPermission {
        override fun hasPermission(granted: List<String>, isAll: Boolean) {
            // The tip is marked dismissed first, on grant and denial alike.
            PermissionTipHelper.markTipDismissed()
            fragment.generatePoster(data, qrcodeUrl)
        }

        override fun noPermission(denied: List<String>, never: Boolean) {
            PermissionTipHelper.markTipDismissed()
            // never means the user blocked further prompts, so the settings screen is the only way
            // left to grant it.
            if (never) {
                Toast.makeText(fragment.attachActivity, R.string.deny_permission_pls_open, Toast.LENGTH_SHORT).show()
                XXPermissions.gotoPermissionSettings(fragment.attachActivity)
            } else {
                Toast.makeText(fragment.attachActivity, R.string.get_permission_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Callback for the pre-TIRAMISU request; it behaves exactly like SavePosterPermissionCallback.
     */
    private class LegacySavePosterPermissionCallback(
        private val fragment: EmployeeNewFragment,
        private val data: IncentivePosterVo,
        private val qrcodeUrl: String,
    ) : OnPermission {
        override fun hasPermission(granted: List<String>, isAll: Boolean) {
            PermissionTipHelper.markTipDismissed()
            fragment.generatePoster(data, qrcodeUrl)
        }

        override fun noPermission(denied: List<String>, never: Boolean) {
            PermissionTipHelper.markTipDismissed()
            if (never) {
                Toast.makeText(fragment.attachActivity, R.string.deny_permission_pls_open, Toast.LENGTH_SHORT).show()
                XXPermissions.gotoPermissionSettings(fragment.attachActivity)
            } else {
                Toast.makeText(fragment.attachActivity, R.string.get_permission_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
