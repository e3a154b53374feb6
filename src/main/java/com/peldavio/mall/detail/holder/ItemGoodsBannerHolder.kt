/*
 * Binds a full-width banner image sized to the image's own aspect ratio, and makes the banner open
 * its jumpUrl as a deep link when tapped. Before navigating, a tap reports a tracking event when
 * the collection switch is on, carrying the spuId only if one was given.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.common.image.GlideLoader
import app.tracker.TrackerEvent
import app.util2.setDebounceClickListener

import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsBannerInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager

import binding.ItemGoodsDetailBannerViewBinding

class ItemGoodsBannerHolder(
    val binding: ItemGoodsDetailBannerViewBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.layout) {

    fun bind(data: GoodsBannerInfo, spuId: String?) {
        // This is the source image's width over its height; a 750 by 500 image gives 1.5.
        val imgRepeat = data.bannerImg.width.toFloat() / data.bannerImg.height
        val width = androidx.appcompat.widget.DpSizeHelper.minusDp(40f, com.blankj.utilcode.util.ScreenUtils.getScreenWidth())
        // The height keeps the image's ratio: a width of 1000 with a ratio of 1.5 gives 666,
        // because toInt truncates.
        val height = (width / imgRepeat).toInt()
        // The root view's params must be ConstraintLayout.LayoutParams, or this cast throws.
        binding.rootView.layoutParams = (binding.rootView.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = width
            it.height = height
        }
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.rootView as AppCompatImageView, data.bannerImg.src)
        binding.layout.setDebounceClickListener {
            // This stays null, so the event carries no payload, when spuId is null or empty.
            var trackerData: FBTrackerData? = null
            if (!spuId.isNullOrEmpty()) {
                trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(spuId)) {
                    trackerData.spuId = spuId
                }
            }
            // 埋点开关开启时上报点击
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = TrackerEvent("150689")
                event.payload = trackerData
                event.upload(2)
            }

            val uri = Uri.parse(data.jumpUrl)
            DeepLinkDispatcher.handleUri(context, uri)
        }
    }
}
