/*
 * Performs one of three small click actions chosen by kind: hiding the soft keyboard, a network
 * check, or a debounced jump. The jump may log a tracking event and then posts on the
 * purchase_jump_mall channel. Any other kind does nothing.
 */
package com.peldavio.comment.activity

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.account.dispatch.RouteUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * 类型化 [View.OnClickListener]：[kind] 决定点击行为。
 */
class TypedClickListener(
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> KeyboardUtils.hideSoftInput(view)
            // The result of isFastClick is not used here, and it is called only when checkNetwork
            // returns true.
            1 -> if (NetworkChecker.checkNetwork()) FastClickUtil.isFastClick(view)
            2 -> {
                if (FastClickUtil.isFastClick(view)) return
                // The tracking event is queued only when the switch state is 1 and the RouteUtils
                // check returns false, while the channel post below runs in every case.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val buildUbtBean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.addTracker(buildUbtBean)
                }
                LiveEventBus.get("purchase_jump_mall", String::class.java).post("")
            }
            else -> Unit
        }
    }
}
