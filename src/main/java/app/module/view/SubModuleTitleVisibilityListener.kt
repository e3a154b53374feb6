/*
 * Listens to a Glide image load for a SubModuleHolder and changes its title overlay only once the
 * image has loaded successfully. A title part shows only when its text or icon is non-empty and
 * showTitle equals 1. The bottom area depends on showTitle alone. Both callbacks return false, so
 * Glide still applies the resource or the error handling to the target itself.
 */
package app.module.view

import android.graphics.drawable.Drawable
import android.text.TextUtils
import viewutil.ViewUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.event.SubModuleData

class SubModuleTitleVisibilityListener(
    private val holder: SubModuleHolder,
    private val data: SubModuleData
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the overlay views are left in whatever visibility they already had.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        ViewUtils.setVisible(holder.binding.llSubTitle, !TextUtils.isEmpty(data.subTitle)
                && data.showTitle == 1)
        ViewUtils.setVisible(holder.binding.tvTitle, !TextUtils.isEmpty(data.title)
                && data.showTitle == 1)
        ViewUtils.setVisible(holder.binding.ivIcon, !TextUtils.isEmpty(data.subIcon)
                && data.showTitle == 1)
        ViewUtils.setVisible(holder.binding.flBottom, data.showTitle == 1)
        // Returning false leaves Glide to set the drawable on the target; true would mean this
        // listener had set it itself.
        return false
    }
}
