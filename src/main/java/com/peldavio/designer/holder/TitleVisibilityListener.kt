/*
 * Glide request listener that shows an inspiration card's title only after its image has loaded,
 * and only when the title text is non-empty.
 */
package com.peldavio.designer.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.common.bean.designer.Inspiration
import viewutil.ViewUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class TitleVisibilityListener(val holder: InspirationViewHolder, val inspiration: Inspiration) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>
, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling to Glide, and the title's visibility is not
        // changed on failure.
        return false
    }

    override fun onResourceReady(res: Drawable, model: Any, target: Target<Drawable>?
, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val tvTitle = holder.binding.titleView
        // An empty or null title hides the view; a non-empty one shows it.
        ViewUtils.setVisible(tvTitle, !TextUtils.isEmpty(inspiration.title))
        // Returning false lets Glide still put the drawable on its target; this listener only
        // adjusts the title.
        return false
    }
}
