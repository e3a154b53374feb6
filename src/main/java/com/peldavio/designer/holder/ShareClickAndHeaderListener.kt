/*
 * Serves two unrelated callbacks from one class, and the meaning of source and holder depends on
 * which callback is used. As a sticky-header data callback it writes a growth entry's year-month
 * into a text view. As a video share listener it may queue a tracking record and then opens
 * sharing for a designer video.
 */
package com.peldavio.designer.holder

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.designer.DesignerHomeConversation
import com.peldavio.common.bean.user.GrowthValueData
import com.peldavio.common.share.ShareUtils
import com.peldavio.common.stickyheader.StickyHeadContainer
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.video.view.CustomVideoPlayerView
import growth.GrowthFragment

class ShareClickAndHeaderListener(private val source: Any?, private val holder: Any) :
    CustomVideoPlayerView.OnShareClickListener, StickyHeadContainer.DataCallback {
    /**
     * Needs source to be a GrowthFragment and holder an AppCompatTextView. pos must index the
     * fragment adapter's dataList, and the entry at that index must be GrowthValueData, or the
     * cast throws.
     */
    override fun updateYearMonthHeader(pos: Int) {
        val fragment: GrowthFragment = source as GrowthFragment
        val tv: AppCompatTextView = holder as AppCompatTextView
        tv.text = (fragment.adapter.dataList[pos] as GrowthValueData).yearMonth
    }

    override fun onClick() {
        val mData: DesignerHomeConversation = source as DesignerHomeConversation
        val holder: DesignerItemViewHolder = holder as DesignerItemViewHolder
        val name: String = mData.horizontalVideo?.name?:""
        val data: FBTrackerData = TrackerDataManager.createTrackerData()
        // A missing or empty video name is left off the record rather than set as an empty string.
        if (!TextUtils.isEmpty(name)) data.designerName = name
        // The tracker is queued only when the collection switch state is 1 and equalsParams
        // returns false; sharing runs either way.
        if (EventCollectSwitch.state == 1
            && !RouteUtils.equalsParams(
                "",
                "eventId",
                "",
                "eventId",
                "",
                "0"
            )
        ) {
            val postRequest =
                TrackerDataManager.createTrackerBean(2, "", data)
            FBTrackerUploadManager.addTracker(postRequest)
        }
        ShareUtils.share(holder.binding.root.context, mData.horizontalVideo?.shareModel)
    }
}
