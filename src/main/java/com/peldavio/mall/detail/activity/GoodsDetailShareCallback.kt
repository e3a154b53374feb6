/*
 * Handles a screenshot taken on the goods detail screen: it may report a tracking event, then
 * opens a share page for the current product. MediaHelper calls onScreenShot with a picture path
 * that is never used. All data comes from the activity's spuInfo and spuId, read when the call
 * happens. Nothing happens unless the product has share info with a non-empty miniId.
 */
package com.peldavio.mall.detail.activity

import android.text.TextUtils
import app.route.WebRouter
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.account.dispatch.RouteUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import screenshot.MediaHelper

class GoodsDetailShareCallback(private val activity: GoodsDetailActivity) : MediaHelper.MediaListener {

    override fun onScreenShot(picPath: String) {
        // Returns before any tracking when there is nothing to share. The miniId check treats null
        // and empty the same way.
        if (activity.spuInfo == null
            || activity.spuInfo?.shareInfo == null
            || activity.spuInfo?.shareInfo?.miniId.isNullOrEmpty()
        ) {
            return
        }

        val currentSpuId = activity.spuId

        // Stays null when spuId is null or empty, so the event is then uploaded with no tracker
        // data.
        var trackerBean: FBTrackerData? = null
        // 增加详情的spuId
        if (!currentSpuId.isNullOrEmpty()) {
            trackerBean = TrackerDataManager.createTrackerData()
            trackerBean?.apply {
                if (!TextUtils.isEmpty(currentSpuId)) {
                    this.spuId = currentSpuId
                }
            }
        }

        // Event 150601 is uploaded only when EventCollectSwitch.state is 1; the share below opens either way.
        if(EventCollectSwitch.state == 1) {
            RouteUtils.createRouter("150601", "eventId", "150601").apply {
                this@apply.data = trackerBean
                this@apply.upload(2)
            }
        }
        activity.spuInfo?.shareInfo?.let {
            // When there is a cover video, the second entry of spuImagesUrlList becomes the share
            // image; otherwise the first entry is used.
            if (activity.spuInfo!!.hasCoverVideo == 1) {
                it.origImage = activity.spuInfo?.spuImagesUrlList?.get(1)
            } else {
                it.origImage = activity.spuInfo?.spuImagesUrlList?.get(0)
            }
            it.wechatCircleContent = activity.spuInfo!!.spuName
            it.goodsBrandVo = activity.spuInfo!!.goodsBrandVo
            it.designerInfo = activity.spuInfo!!.designer
            it.spuName = activity.spuInfo!!.spuName
            it.spuId = activity.spuInfo!!.spuId
            // shareInfo is changed in place, so these copied fields stay on spuInfo after the
            // share page opens.
            WebRouter.openWechatShareDetail(it)
        }
    }

}
