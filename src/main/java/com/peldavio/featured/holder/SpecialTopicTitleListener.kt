/*
 * A Glide listener that shows the topic's title text once the image has loaded, and only if the
 * title is non-empty. A failed load leaves the title's visibility unchanged.
 */
package com.peldavio.featured.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.featured.SpecialTopicData
import viewutil.ViewUtils

class SpecialTopicTitleListener(val holder: SpecialTopicViewHolder, topicData: SpecialTopicData) : RequestListener<Drawable> {
    val topicData: SpecialTopicData
    init {
        this.topicData = topicData
    }
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide carry on with its normal failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // An empty or null title hides the text, so the image shows without a caption.
        ViewUtils.setVisible(holder.binding.titleText, !TextUtils.isEmpty(topicData.title))
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}
