/*
 * A Glide listener that runs once a slide image is ready. It shows the title, subtitle, icon and
 * dimmed background only when mainTitleShare is 1 and the matching text or icon is non-empty. Both
 * callbacks return false, so Glide still sets the resource, or handles the failure, on the target
 * itself.
 */
package app.module.view

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.FrameLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.common.bean.event.SlideShowData

import ext.setVisible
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
            // Example: with mainTitleShare 1 and an empty slideSubTitle, the main title and
            // background show but the subtitle is hidden; any other mainTitleShare hides all four
            // views.
            tvPackagePrice.setVisible(!TextUtils.isEmpty(data.slideMainTitle) && data.mainTitleShare == 1)
            tvPackageName.setVisible(!TextUtils.isEmpty(data.slideSubTitle) && data.mainTitleShare == 1)
            ivPackageAvatar.setVisible(!TextUtils.isEmpty(data.slideIcon) && data.mainTitleShare == 1)
            (dimBackground as FrameLayout).setVisible(!TextUtils.isEmpty(data.slideMainTitle) && data.mainTitleShare == 1)
        }
        return false
    }
}
