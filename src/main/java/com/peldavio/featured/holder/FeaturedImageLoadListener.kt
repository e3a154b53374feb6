/*
 * A Glide listener that makes the bottom line of a FeaturedMatchHolder visible once its image is
 * ready, and does nothing on failure. Both callbacks return false, so Glide still does its default
 * handling of the target.
 */
package com.peldavio.featured.holder

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import viewutil.ViewUtils

class FeaturedImageLoadListener(val binding: FeaturedMatchHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        ViewUtils.setVisible(binding.binding.lineBottom as ConstraintLayout, true)
        return false
    }
}
