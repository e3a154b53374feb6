/*
 * Starts a new product search when the keyboard's search action fires on the purchase search
 * screen. It resets paging and list state on the activity and picks the keyword. It then queues a
 * tracking event before calling requestData and hiding the keyboard.
 */
package com.peldavio.purchase.activity

import com.blankj.utilcode.util.KeyboardUtils
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.util2.FastClickUtil
import viewutil.ViewUtils

class SearchEditorActionListener(
    private val activity: PurchaseSearchActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A rapid repeat returns false and leaves the event unhandled; otherwise the action is
        // consumed even when it is not IME_ACTION_SEARCH.
        if (!FastClickUtil.isFastClick(v)) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Clearing spuIds and setting pageNo to 1 restarts results from the first page;
                // load-more is re-enabled and the empty view swapped for the list.
                activity.spuIds?.clear()
                activity.pageNo = 1
                activity.viewBinding.refreshLayout.setEnableLoadMore(true)
                ViewUtils.setVisible(activity.viewBinding.llNodata, false)
                ViewUtils.setVisible(activity.viewBinding.refreshLayout, true)
                // An empty field falls back to the hint, so a blank submit searches the hint: text
                // "" with hint " coat " gives keyword "coat".
                activity.keyword = if (TextUtils.isEmpty(activity.viewBinding.etSearch.text)) {
                    activity.viewBinding.etSearch.hint.toString().trim()
                } else {
                    activity.viewBinding.etSearch.text.toString().trim()
                }
                // tr stays null for an empty keyword, and createTrackerBean then receives null.
                var tr: FBTrackerData? = null
                if (!TextUtils.isEmpty(activity.keyword)) { // 埋点的搜索词
                    tr = TrackerDataManager.createTrackerData()
                    tr.k_w = activity.keyword
                }

                if (EventCollectSwitch.state == 1) {
                    if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val track = TrackerDataManager.createTrackerBean(2, "", tr)
                        FBTrackerUploadManager.instance.addTracker(track)
                    }
                }
                activity.requestData()
                KeyboardUtils.hideSoftInput(activity)
            }
            return true
        }
        return false
    }
}
