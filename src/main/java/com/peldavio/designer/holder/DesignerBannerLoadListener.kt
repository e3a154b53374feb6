package com.peldavio.designer.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.designer.ContItem

/**
 * Load listener of a narrow first banner image, which is cropped from the top. Once the image is
 * ready the nickname container shows only for a non-empty nickname; a failed load changes nothing.
 */
class DesignerBannerLoadListener(val item: ContItem, val holder: BannerViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.binding.llTop.visibility =
            if (TextUtils.isEmpty(item.nickName)) View.GONE else View.VISIBLE
        // Returning false lets Glide still deliver the drawable to the target.
        return false
    }
}
