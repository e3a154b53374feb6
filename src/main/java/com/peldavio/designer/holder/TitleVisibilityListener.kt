package com.peldavio.designer.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.common.bean.designer.Inspiration
import viewutil.ViewUtils
import x4.d_2
import y4.i_2

class TitleVisibilityListener(val holder: InspirationViewHolder, val inspiration: Inspiration) : d_2<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: i_2<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(res: Drawable?, model: Any?, target: i_2<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val tvTitle = holder.binding.tvTitle
        ViewUtils.setVisible(tvTitle, !TextUtils.isEmpty(inspiration.title))
        return false
    }
}
