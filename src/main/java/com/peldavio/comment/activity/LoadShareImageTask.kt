/*
 * Loads the share data's original image as a bitmap with Glide. The result goes to
 * ShareImageLoadListener, which also gets the avatar and poster views.
 */
package com.peldavio.comment.activity

import android.view.View
import com.peldavio.comment.view.RoundImageView

/**
 * 下载原始图片
 */
class LoadShareImageTask(
    private val activity: WechatShareDetailActivity,
    private val shopAvatarImage: RoundImageView,
    private val sharePoster: View
) : Runnable {

    override fun run() {
        var url = activity.shareData.origImage.orEmpty()
        // The query part is dropped before loading, so "a.jpg?w=100" becomes "a.jpg". A null
        // origImage gives an empty url.
        if (url.contains("?")) {
            url = url.split("?")[0]
        }
        val request = com.bumptech.glide.Glide.with(activity.activity).asBitmap().load(url)
        request.listener(ShareImageLoadListener(activity, shopAvatarImage, sharePoster))
        // preload fetches without a view target, so only the listener sees the bitmap.
        request.preload()

    }

}
