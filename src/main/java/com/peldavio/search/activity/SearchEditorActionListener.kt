/*
 * Handles the keyboard action of the search box in SearchActivity. On a search action it may
 * upload a tracker bean carrying the trimmed keyword, then runs checkAndSearch with the typed text
 * or, when the box is empty, with the hint.
 */
package com.peldavio.search.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.FastClickUtil
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils as TrackerEventFilter
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager

class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Rapid repeat actions return false, so the event is not consumed and nothing is tracked
        // or searched.
        if (FastClickUtil.isFastClick(v)) return false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val content= activity.viewBinding.etSearch.text.toString().trim()
            val isSearchNoContent= content.isEmpty()
            val data: FBTrackerData? = if (isSearchNoContent) {
                null
            } else {
                TrackerDataManager.createTrackerData().apply { k_w = content }
            }
            // 埋点上报
            if (EventCollectSwitch.state == 1 && !TrackerEventFilter.isFiltered("", "eventId", "", "eventId", "", "0")) {
                val bean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", data)
                FBTrackerUploadManager.upload(bean)
            }
            // An empty box searches the hint text, so the tracker data is null while a search
            // still runs. For example, an empty box with hint "coat" searches "coat".
            activity.checkAndSearch(if(TextUtils.isEmpty(activity.viewBinding.etSearch.text))activity.viewBinding.etSearch.hint.toString().trim() else activity.viewBinding.etSearch.text.toString().trim())
        }
        return true
    }
}
