/*
 * Handles clicks for two sources, with data typed by kind. For kind 0 the data is a
 * SubjectViewHolder. After a fast-click guard and an offline toast, it branches on holder.position
 * as a list type. Types -5 and 2 trace and open the single-spu page. Type 3 traces and opens
 * designer cooperation. Type 4 traces and opens the fabs page. Any other type builds
 * FBTrackerData, may upload it, then opens the single-spu page. Every subject route that takes an
 * index gets holder.count minus one. Any other kind treats the data as a SearchSingleFragment and
 * runs a search.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import android.view.View
import app.click2.ToastUtils2
import app.route.DesignerRouter
import app.route.FeaturedRouter
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils as UploadCheck
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.R
import com.peldavio.search.fragment.SearchSingleFragment
import network.NetworkUtils2

/**
 * 统一埋点+点击
 */
class TrackerClickListener(
    val position: Int,
    val kind: Int,
    val data: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // 专题
            0 -> {
                val holder = data as SubjectViewHolder
                if (FastClickUtil.isFastClick(view)) return
                if (!NetworkUtils2.isConnected(holder.binding.labelView.context)) {
                    ToastUtils2.show(holder.binding.labelView.context,
                        holder.binding.labelView.context.getString(R.string.common_network))
                } else {
                    val title = holder.title
                    var subId = holder.subjectId
                    var index = holder.count
                    var listType = holder.position
                    // The holder's position field is used as a list type code here, not as an
                    // adapter position.
                    when (listType) {
                        -5 -> {
                            trace(subId)
                            // The index is one less than holder.count, so a count of 3 opens at
                            // index 2.
                            FeaturedRouter.openFeaturedSingleSpuDefault(subId,title,index - 1,4,4)
                        }
                        2 -> {
                            trace(subId)
                            FeaturedRouter.openFeaturedSingleSpuDefault(subId, title, index - 1, 4, 4)
                        }
                        3 ->{
                            trace(subId)
                            // This branch uses only subId; title and count are ignored.
                            DesignerRouter.openDesignerCooperation(subId, 0)
                        }
                        4 -> {
                            trace(subId)
                            FeaturedRouter.openFeaturedFabs(index - 1, subId, title, "")
                        }
                        else ->{
                            val tab: Int? = androidx.appcompat.widget.TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
                            val trackerData: FBTrackerData = TrackerDataManager.createTrackerData()
                            // The tab is left unset when checkedValue returns null.
                            if (tab != null) {
                                trackerData.setTab(tab)
                            }
                            // The subject id is added only when non-empty, so a null or blank
                            // subId leaves it out.
                            if (!TextUtils.isEmpty(subId)) {
                                trackerData.setSubjectId(subId)
                            }
                            // The upload happens only when the collect switch state is 1 and
                            // equalsParams returns false. Navigation below runs either way.
                            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1
                                && !UploadCheck.equalsParams("", "eventId", "", "eventId", "", "0")) {
                                val bean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                                FBTrackerUploadManager.upload(bean)
                            }
                            // This is the same count-minus-one step as the other branches, done in
                            // place; a count of 1 gives index 0.
                            index -= 1
                            FeaturedRouter.openFeaturedSingleSpuDefault(subId, title, index, 4, 4)
                        }
                    }
                }
            }
            // 搜索
            else -> {
                val fragment = data as SearchSingleFragment
                // The search branch skips the fast-click and network checks and passes this
                // listener's own position.
                fragment.searchGoods(position, 0, fragment.keyword)
            }
        }
    }

    /**
     * Uploads a type-1 event with the subject id and the listener's constructor position. That
     * position is separate from the holder's position field used as the list type.
     */
    private fun trace(subId: String?) {
        val event = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
        event.setType(1)
        event.setSubjectId(subId)
        event.setPosition(position)
        event.upload()
    }
}
