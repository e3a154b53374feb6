package app.module.view

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.FrameLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.common.bean.event.SlideShowData

import viewutil.visibleOrGone
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SlideImageLoadListener(
    val holder: SlideShowViewHolder,
    val data: SlideShowData
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide's default path.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        with(holder.binding) {
            // Overlays appear only after the image loads, and only when mainTitleShare is 1 and
            // their text is non-empty.
            tvTitle.visibleOrGone(!TextUtils.isEmpty(data.slideMainTitle) && data.mainTitleShare == 1)
            tvPrompt.visibleOrGone(!TextUtils.isEmpty(data.slideSubTitle) && data.mainTitleShare == 1)
            ivIcon.visibleOrGone(!TextUtils.isEmpty(data.slideIcon) && data.mainTitleShare == 1)
            (flBottom as FrameLayout).visibleOrGone(!TextUtils.isEmpty(data.slideMainTitle) && data.mainTitleShare == 1)
        }
        // Returning false lets Glide still deliver the resource to the target.
        return false
    }
}
