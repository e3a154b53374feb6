/*
 * Glide listener that, once the image is ready, shows the banner's top bar when the item's
 * nickName is non-empty and hides it otherwise. Both callbacks return false, so Glide still
 * applies its normal handling to the target.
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

class DesignerNicknameLoadListener(val item: ContItem, val holder: BannerViewHolder) : RequestListener<Drawable> {
    /**
     * On failure the top bar keeps whatever visibility it already had.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so both hide the bar.
        if (TextUtils.isEmpty(item.nickName)) {
            holder.binding.llTop.visibility = View.GONE
        } else {
            holder.binding.llTop.visibility = View.VISIBLE
        }
        return false
    }
}
