/*
 * Handles the support button on the campaign subject. A logged-in tap uses the activity's
 * contComment to choose between the favorite request and the like request. It then uploads a
 * 120702 record whose d_z shows which branch ran. A logged-out tap opens one-key login and assigns
 * CampaignSupportLoginCallback, which sends the same request after login without tracking.
 */
package com.peldavio.featured.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.view.SubjectLikeView
import account.login.OneKeyLoginHelper

class CampaignSubjectLikeListener(
    val activity: CampaignActivity
) : SubjectLikeView.LikeClickListener {
    override fun onLike(statusView: View) {
        // The network check comes first, so an offline tap neither sends a request nor opens
        // login.
        if (!NetworkChecker.checkNetwork()) return
        if (LoginInfo.getInstance().isLogin) {
            // A supportStatus of 0 takes the favorite request. A null contComment or any other
            // status falls through to the like request.
            if (activity.contComment != null && activity.contComment!!.supportStatus == 0) {
                CampaignActivity.requestFavoriteStatus(statusView, activity)
                val trackerData = TrackerDataManager.getTrackerData()
                // d_z 0 records the favorite branch; the like branch below records 1.
                trackerData.d_z = 0
                // The subject id is set only when campaignId is non-null and non-empty. Otherwise
                // the record goes out without it.
                activity.campaignId?.takeIf { it.isNotEmpty() }?.let {
                    trackerData.setSubjectId(it)
                }
                // Tracking depends on EventCollectSwitch.state, which the config callback sets from eventCollect.
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("120702", "eventId", "120702")
                    router.payload = trackerData
                    router.upload(2)
                }
            } else {
                CampaignActivity.requestLikeStatus(statusView, activity)
                val trackerData = TrackerDataManager.getTrackerData()
                trackerData.d_z = 1
                activity.campaignId?.takeIf { it.isNotEmpty() }?.let {
                    trackerData.setSubjectId(it)
                }
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("120702", "eventId", "120702")
                    router.payload = trackerData
                    router.upload(2)
                }
            }
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(
                activity.activity, KeyboardListener(activity)
            )
            // The callback receives the same statusView and activity that this tap would have
            // used.
            OneKeyLoginHelper.instance.listener =
                CampaignSupportLoginCallback(
                    statusView,
                    activity
                )
        }
    }
}
