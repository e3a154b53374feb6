/*
 * Glide load listener for a banner holder. When the banner drawable is ready, it shows the
 * holder's title text view only if the bound info has a non-empty title; a failed load changes
 * nothing.
 */
package com.peldavio.user.member.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.member.MemberActivityPubInfo
import viewutil.ViewUtils

/**
 * banner加载监听
 */
class BannerImageLoadListener(
    val holder: MemberActivityBannerHolder,
    val info: MemberActivityPubInfo,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide apply its own error handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // banner加载成功后 设置标题是否显示
        val title = holder.binding.textView
        ViewUtils.setVisible(title, !TextUtils.isEmpty(info.title))
        // Returning false lets Glide set the drawable on the target as usual; this callback only
        // adjusts the title.
        return false
    }
}
