/*
 * Handles a tap on the size guide entry of the size tile screen. Repeated fast taps are dropped.
 * Otherwise the tap may upload tracking event 150902, then loads the size tile image into a
 * measure guide dialog and shows it.
 */
package com.peldavio.mall.detail.activity

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.detail.dialog.MeasureGuideDialog
import app.util2.FastClickUtil

class SizeGuideClickListener(
    val activity: GoodsSizeTileActivity,
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return
        val spuId = activity.mSpuId
        // An empty spuId gives a null tracker data, so the event is then uploaded with a null
        // payload.
        val trackerData: FBTrackerData? = if (spuId.isEmpty()) null else {
            TrackerDataManager.getTrackerData().apply { if (!TextUtils.isEmpty(spuId)) { this.spuId = spuId } }
        }
        // The tracking event is only uploaded while this flag is 1
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            // The same code is passed as both the router's id and its event id.
            val router = RouteUtils.createRouter("150902", "eventId", "150902")
            router.payload = trackerData
            router.upload(2)
        }
        val dialog = MeasureGuideDialog(activity.activity)
        val info = activity.mSizeInfo
        // The image load starts before the dialog is shown, and the image is taken from the
        // activity's current size info.
        Glide.with(dialog.guideImage).load(info.sizeTileImg).into(dialog.guideImage)
        dialog.show()
    }
    
}
