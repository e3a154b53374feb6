/*
 * Listens to a Glide drawable load for a featured match. Once the image is ready, it shows the
 * holder's title view only if the match has a non-empty collection name, and a failed load leaves
 * the title as it was. Both callbacks return false, so Glide still handles the resource or the
 * failure on the target.
 */
package com.peldavio.featured.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import viewutil.ViewUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FeaturedTitleLoadListener(
    val holder: FeaturedMatchViewHolder,
    val data: NewFeaturedMatch
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val tvTitle = holder.binding.titleView
        ViewUtils.setVisible(tvTitle, !TextUtils.isEmpty(data.collectionName))
        return false
    }
}
