/*
 * Handles the two buttons of the designer filter's bottom bar, working directly on the host
 * activity's designer lists. The left button reports event 130601, unselects every designer,
 * empties the search text and both selection lists, then calls refreshSelectedDesigners. The right
 * button reports the chosen uids and returns them to the caller as the activity's result.
 */
package com.peldavio.designer.activity

import android.text.TextUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.view.CommonBottomView
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import track.TrackEventBuilder

class BottomViewActionListener(private val activity: DesignerSingleCooperationSearchFilterActivity) :
    CommonBottomView.ButtonListener{

    //清空全部数据
    override fun onLeftClick() {
        TrackEventBuilder("130601").report()
        for (sourceBean in activity.allDesigners) {
            sourceBean.isSelect = false
        }
        activity.binding.etSearch.setText("")
        activity.selectedDesigners.clear()
        activity.selectedNames.clear()
        activity.refreshSelectedDesigners()
    }

    // 点击设计师完成
    override fun onRightClick() {
        // Selected uids are appended after any entries selectedNames already holds.
        for (data in activity.selectedDesigners) {
            activity.selectedNames.add(data.uid)
        }
        // With nothing selected, selectedNames is emptied so the result does not carry earlier
        // entries.
        if (activity.selectedDesigners.isEmpty()) {
            activity.selectedNames.clear()
        }
        val builder = StringBuilder()
        // Joins uids with commas and no trailing comma, e.g. a, b, c give "a,b,c"; an empty
        // selection gives "", which is then not set on the tracker data.
        for (i in activity.selectedDesigners.indices) {
            if (i == activity.selectedDesigners.size - 1) {
                builder.append(activity.selectedDesigners[i].uid)
            } else {
                builder.append(activity.selectedDesigners[i].uid)
                builder.append(",")
            }
        }
        val uid = builder.toString()
        val data: FBTrackerData = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(uid)) {
            data.setUid(uid)
        }
        // The 130602 tracker event is sent only when the collection switch state is 1.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val tracker = RouteUtils.createRouter("130602", "eventId", "130602")
            tracker.trackerData = data
            tracker.send(2)
        }
        // The caller receives result code 202 with the uid list under designer_uid_list once the
        // activity finishes.
        activity.intent.putExtra("designer_uid_list", activity.selectedNames)
        activity.activity.setResult(202, activity.intent)
        activity.finish()
    }

}
