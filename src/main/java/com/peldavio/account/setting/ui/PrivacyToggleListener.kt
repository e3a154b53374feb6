/*
 * Reacts to the personalisation switch by saving its checked state under need_personal in
 * CacheStore. It then builds tracker data with status 1 for on and 0 for off, uploaded through
 * FBTrackerUploadManager only when EventCollectSwitch.state is 1 and RouteUtils.equalsParams
 * returns false. Finally it broadcasts the new state on LiveEventBus.
 */
package com.peldavio.account.setting.ui

import android.widget.CompoundButton
import androidx.compose.foundation.layout.EventCollectSwitch
import app.cache.CacheStore
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus

class PrivacyToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val default = PrivacyToggleActivity.defaultFlag
        CacheStore.putBoolean("need_personal", isChecked)
        val trackerData = TrackerDataManager.createTrackerData()
        trackerData.setStatus(if (isChecked) 1 else 0)
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
            FBTrackerUploadManager.upload(bean)
        }
        // Subscribers to settings_personal_state_change receive the same Boolean that was just
        // cached, on every toggle whether or not tracking was uploaded.
        LiveEventBus.get("settings_personal_state_change", Boolean::class.java)
            .post(isChecked)
    }
}
