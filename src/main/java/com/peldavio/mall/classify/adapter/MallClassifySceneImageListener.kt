/*
 * Glide listener for a scene card's poster. When the image is ready, it shows the back view, title
 * and subtitle only if the category has showStatus 1 and a non-empty main title, and hides them
 * otherwise. Both callbacks return false, so Glide still sets the image or error drawable on the
 * target itself.
 */
package com.peldavio.mall.classify.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.mall.MallCategoryVo
import viewutil.ViewUtils

class MallClassifySceneImageListener(val holder: MallClassifySceneViewHolder,val category: MallCategoryVo) :
    RequestListener<Drawable> {
    /**
     * A failed load leaves the overlay views as the previous bind left them.
     */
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

        val itemBinding = holder.binding
        // Both conditions must hold. For example, showStatus 1 with an empty main title hides all
        // three views, and so does showStatus 0 with a title.
        if (category.showStatus == 1 && category.mainTitle.isNotEmpty()){
            ViewUtils.setVisible(itemBinding.ivBack, true)
            ViewUtils.setVisible(itemBinding.tvTitle, true)
            ViewUtils.setVisible(itemBinding.tvSubTitle, true)
        } else {
            ViewUtils.setVisible(itemBinding.ivBack, false)
            ViewUtils.setVisible(itemBinding.tvTitle, false)
            ViewUtils.setVisible(itemBinding.tvSubTitle, false)
        }

        return false
    }
}
