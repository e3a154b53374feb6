/*
 * Sends a goods-detail click down one of three paths, picked by the kind fixed at construction.
 * Kind 1 hands the view to CoGoodsItemCard.runJumpIntegralClick. Any kind other than 0 or 1 may
 * upload a tracker event. For that, it builds tracker data, sets its type from TrackValueHelper,
 * and uploads a type-2 bean through FBTrackerUploadManager.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.order.view.CoGoodsItemCard

class GoodsDetailClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
            }
            1 -> CoGoodsItemCard.runJumpIntegralClick(view)
            else -> {
                // 非快速重复点击时上报埋点
                if (!FastClickUtil.isFastClick(view)) {
                    val type = androidx.appcompat.widget.TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
                    val data: FBTrackerData = TrackerDataManager.createTrackerData()
                    // A null type leaves the type that createTrackerData set by default.
                    if (type != null) {
                        data.setType(type)
                    }
                    // Both conditions must hold to upload: the collect switch state is exactly 1,
                    // and equalsParams returns false. Otherwise the built data is dropped.
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                        !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                    ) {
                        val bean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", data)
                        FBTrackerUploadManager.instance.upload(bean)
                    }
                }
            }
        }
    }
}
