/*
 * Glide listener that sets the banner's top bar visible when the item's nickName is non-empty and
 * gone otherwise, once the image has loaded. Returning false from both callbacks leaves Glide's
 * normal handling of the target in place.
 */
package com.peldavio.designer.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.designer.ContItem

class NicknameVisibilityListener(val item: ContItem, val holder: BannerViewHolder) : RequestListener<Drawable> {
    /**
     * A failed load does not change the top bar's visibility.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // A null or empty nickName both count as empty here, so either one hides the bar.
        if (TextUtils.isEmpty(item.nickName)) {
            holder.binding.llTop.visibility = View.GONE
        } else {
            holder.binding.llTop.visibility = View.VISIBLE
        }
        return false
    }
}
