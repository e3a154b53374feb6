/*
 * Glide request listener that changes nothing on failure. Once an image is ready, it makes the
 * holder's title view visible only when the inspiration has a non-empty title.
 */
package com.peldavio.designer.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.designer.Inspiration
import viewutil.ViewUtils

class InspirationImageLoadListener(
    private val holder: InspirationBannerHolder,
    private val inspiration: Inspiration
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the failure itself, such as showing an error drawable
        // if one is set; the title visibility is left as it was.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val tvTitle = holder.binding.tvTitle
        // A null or empty title hides the view; any other title shows it.
        ViewUtils.setVisible(tvTitle, !TextUtils.isEmpty(inspiration.title))
        // Returning false lets Glide still set the loaded resource on the target.
        return false
    }
}
