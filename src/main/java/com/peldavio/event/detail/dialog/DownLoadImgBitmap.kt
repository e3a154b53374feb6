/*
 * Starts an asynchronous Glide load of an image URL as a bitmap and hands the decoded result to
 * the shared builder through a SimpleTarget callback.
 */
package com.peldavio.event.detail.dialog

import android.graphics.Bitmap
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the share background at screen-width size and stores it in [LotteryShareDialogBuilder.bitmapBg].
 */
internal fun loadBitmapTarget(builder: LotteryShareDialogBuilder, url: String): SimpleTarget<Bitmap> {
    return Glide.with(builder.activity).asBitmap().load(url).override(
        ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth()
    ).into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Until this runs, bitmapBg stays null, and the moments share shows a network toast
            // instead of sharing.
            builder.bitmapBg = resource
        }
    })
}
