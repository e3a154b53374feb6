/*
 * Handles a tap on a scene category and does nothing without network. Otherwise it fills the
 * tracker data with the row position and link, uploads that data when event collection is switched
 * on, and then opens the category's schema link.
 */
package com.peldavio.mall.classify.adapter

import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.data.manager.TrackerDataManager
import app.util2.NetworkChecker

class SceneClickListener(
    private val holder: MallClassifySceneViewHolder,
    private val data: MallCategoryVo
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        if (NetworkChecker.checkNetwork()) {
            val tracker = TrackerDataManager.getTrackerData()
            holder.layoutPosition?.let {
                tracker.n = it
            }
            // An empty link leaves appUrl as the tracker already had it, yet the link is still
            // parsed and dispatched below.
            if (!TextUtils.isEmpty(data.schemaUrl)) {
                tracker.appUrl = data.schemaUrl
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                RouteUtils.createRouter("150701", "eventId", "150701").run {
                    payload = tracker
                    upload(2)
                }
            }
            DeepLinkDispatcher.handleUri(
                holder.context,
                Uri.parse(data.schemaUrl)
            )
        }
    }
}
