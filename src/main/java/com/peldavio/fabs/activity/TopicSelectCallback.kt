/*
 * Handles a tap on a topic row. It builds tracker data holding the topic id when there is one,
 * uploads event 140209 when collection is on, then returns the tapped TalkData to the caller with
 * RESULT_OK and closes the activity.
 */
package com.peldavio.fabs.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.holder.TalkItemHolder

class TopicSelectCallback(private val activity: TopicSelectActivity) : TalkItemHolder.TalkClickListener {

    override fun onTalkClick(view: View, bean: TalkData?) {

        var talkId: String? = null
        var trackerData: FBTrackerData? = null
        bean?.also {
            talkId = it.talkId
        }
        // With a null bean or an empty talkId, trackerData stays null and the event is uploaded
        // with a null payload.
        if (!talkId.isNullOrEmpty()) {
            trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(talkId)) trackerData?.talkId = talkId
        }

        // Event 140209 is uploaded only when EventCollectSwitch.state equals 1; the topic is returned either way.
        if (EventCollectSwitch.state == 1) {
            val iTopicListTracker = RouteUtils.createRouter("140209", "eventId", "140209")
            iTopicListTracker.payload = trackerData
            iTopicListTracker.upload(2)
        }

        // Hand the chosen topic back to the caller
        val intent = Intent()
        // The bean may be null, and the result is still RESULT_OK.
        intent.putExtra("add_fabs_line_topic_data", bean)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
