/*
 * Callable taking an AppCompatImageView, whose argument goes unused. It opens images[1].schema via
 * DeepLinkDispatcher with the holder's root context, and the list needs at least two entries at
 * invoke time.
 */
package com.peldavio.mall.detail.holder

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.video.VideoInfo

internal class GoodsDetailHorizontalImageHolderTwoImages2(
    private val images: ArrayList<VideoInfo>,
    private val holder: GoodsDetailHorizontalImageHolder
) : (AppCompatImageView) -> Unit {

    override fun invoke(it: AppCompatImageView) {
        DeepLinkDispatcher.handleUri(holder.binding.root.context, Uri.parse(images[1].schema))
    }
}
