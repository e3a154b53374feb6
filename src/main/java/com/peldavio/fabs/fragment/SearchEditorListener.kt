/*
 * Starts a goods search when the keyboard's search action fires. It first logs the keyword for
 * tracking, then reloads the fragment's goods from page 1 and hides the keyboard.
 */
package com.peldavio.fabs.fragment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import app.util2.FastClickUtil

/**
 * 搜索框监听
 */
class SearchEditorListener(val fragment: DianPlusLinkGoodsFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Rapid repeats return false, which leaves the action unhandled here.
        if (FastClickUtil.isFastClick(v)) return false

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val word = fragment.viewBinding.etSearch.text.toString().trim()
            var bean: FBTrackerData? = null
            // A tracking bean is built only for a non-blank keyword; otherwise null is passed on.
            if (!TextUtils.isEmpty(word)) {
                bean = TrackerDataManager.createTrackerData().apply {
                    this.k_w = word
                }
            }
            if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerUploadManager.addTracker(
                    TrackerDataManager.createTrackerBean(
                        2,
                        "",
                        bean
                    )
                )
            }
            // Blank input such as three spaces is not empty, but trimming still yields an empty
            // keyword.
            fragment.searchKeyword = if (TextUtils.isEmpty(fragment.viewBinding.etSearch.text)) {
                ""
            } else {
                fragment.viewBinding.etSearch.text.toString().trim()
            }
            fragment.pageNum = 1
            fragment.loadGoods(fragment.searchKeyword)
            KeyboardUtils.hideSoftInput(v)
        }
        // Any other action is also reported as handled.
        return true
    }

}
