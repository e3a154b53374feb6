/*
 * A Glide listener for banner images: after an image loads, it shows the title and subtitle views
 * only when their text is non-empty, and shows the shade image when either text is present.
 */
package app.mine.fabs

import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.mine.MineSlideData

import viewutil.ViewUtils

class BannerImageListener constructor(holder: BannerViewHolder, slideData: MineSlideData) :
    RequestListener<Drawable> {

    val holder: BannerViewHolder = holder

    val slideData: MineSlideData = slideData

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on and show the error drawable; no visibility is changed
        // on failure, so the views keep their previous state.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // 按title是否为空设置可见性
        val itemName: AppCompatTextView = holder.binding.recyclerView as AppCompatTextView
        ViewUtils.setVisible(itemName, !TextUtils.isEmpty(slideData.title))

        // 按小标题是否为空设置可见性
        val titleSubhead: AppCompatTextView = holder.binding.titleView
        ViewUtils.setVisible(titleSubhead, !TextUtils.isEmpty(slideData.subTitle))

        val ivShade: AppCompatImageView = holder.binding.nestedList as AppCompatImageView
        // TextUtils.isEmpty counts null as empty; with an empty title and a subtitle of "Sale",
        // the title is hidden while the subtitle and the shade are shown.
        val visible = !TextUtils.isEmpty(slideData.title) || !TextUtils.isEmpty(
            slideData.subTitle
        )
        ViewUtils.setVisible(ivShade, visible)
        // Returning false lets Glide still set the drawable into the target.
        return false
    }
}
