/*
 * Shows a square image tile with a title and subtitle, and opens its link when tapped. The
 * constructor sizes the image and the root view once from the screen width, so `bind` only fills
 * content and sets the click handler. On click, a tracker event may be sent, and then the link
 * opens through `DeepLinkOpener.openFromView`.
 */
package com.peldavio.user.point.holder

import com.blankj.utilcode.util.ScreenUtils
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.user.PointTitleTaskInfo
import com.peldavio.data.manager.TrackerDataManager
import app.util.dp
import app.binding5.FeaturedMatchBannerBinding
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener

class ItemMyPointTaskHolder(val binding: FeaturedMatchBannerBinding) : RecyclerView.ViewHolder(binding.rootView) {
    init {
        val gap: Int = ScreenUtils.getScreenWidth()
        //重新设置展示图片得大小
        val goodsImageParams = binding.goodsImage.layoutParams as ConstraintLayout.LayoutParams
        // Fits three tiles with three 20f.dp gaps across the screen. For example, on a 1080 px
        // screen where 20f.dp gives 60 px, the width is (1080 - 180) / 3 = 300 px.
        val imageWidth = (gap - 20f.dp - 20f.dp - 20f.dp) / 3
        goodsImageParams.width = imageWidth
        goodsImageParams.height = imageWidth
        binding.goodsImage.layoutParams = goodsImageParams

        //重新设置跟布局的大小
        val rootParams = binding.rootView.layoutParams
        // The root view gets the same square size as the image.
        rootParams.width = imageWidth
        rootParams.height = imageWidth
        binding.rootView.layoutParams = rootParams

    }
    fun bind(data: PointTitleTaskInfo){

        // With no image URL the drawable is cleared, so a recycled holder does not keep showing
        // the previous item's picture.
        if (!TextUtils.isEmpty(data.backgroundImageSrc)) {
            GlideLoader.loadRounded(binding.rootView.context, binding.goodsImage, data.backgroundImageSrc, 4)
        } else {
            binding.goodsImage.setImageDrawable(null)
        }
        binding.titleText.text = data.title
        binding.priceText.text = data.subTitle

        // The lambda captures this bind's `data`. A tile with an empty `jumpUrl` does nothing when
        // tapped.
        binding.rootView.setDebounceClickListener {
            if (!TextUtils.isEmpty(data.jumpUrl)) {
                val jumpUrl = data.jumpUrl
                val trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(jumpUrl)) {
                    trackerData.appUrl = jumpUrl
                }
                // The tracker event is sent only when EventCollectSwitch.state is 1, but navigation happens either
                // way.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("170506", "eventId", "170506")
                    event.trackerData = trackerData
                    event.send(2)
                }
                // `jumpUrl` is parsed again from `data` here, not from the local copy above.
                val uri = Uri.parse(data.jumpUrl)
                com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.rootView, "binding.root.context", uri)
            }
        }
    }
}
