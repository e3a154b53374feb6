/*
 * Finishes a share poster once Glide delivers the photo. The photo view is sized to the image's
 * aspect ratio, and sharePoster is rendered to a bitmap 300dp taller than the photo. That bitmap
 * is shown scaled in shareImage and kept as posterBitmap. A failed load only shows a toast. Both
 * callbacks return false, so Glide still does its usual handling of the target.
 */
package com.peldavio.comment.activity

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.comment.R
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import app.display.DensityUtil
import app.click2.ToastUtils2
import viewutil.ViewUtils

/**
 * WechatShareActivity 监听
 */
class WechatShareImageListener(
    val activity: WechatShareActivity,
    val view: AppCompatImageView,
    val sharePoster: View
) : com.bumptech.glide.request.RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Bitmap>,

        isFirstResource: Boolean
    ): Boolean {
        ToastUtils2.show(activity.activity, activity.getString(R.string.img_save_failed))
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Bitmap>,

        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        // Height-to-width ratio, so a 1000x1500 image gives 1.5.
        val heightScale = resource.height.toFloat() / (resource.width)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        val layoutParams1 = layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.width = DpSizeHelper.minusDp(80.0f, ScreenUtils.getScreenWidth())
        // Height follows the ratio, so a 900px width with ratio 1.5 gives 1350px.
        layoutParams1.height = (layoutParams1.width * heightScale).toInt()
        val photoHeight = layoutParams1.height
        view.layoutParams = layoutParams1
        view.setImageBitmap(resource)
        // Poster height in pixels is the photo height plus 300dp.
        val allHeight = DensityUtil.dp2px(300.0f) + photoHeight
        val bitmap1: Bitmap? =
            BitmapUtils.createBitmap3(sharePoster, ScreenUtils.getScreenWidth(), allHeight)
        // The poster's ratio sizes the preview. A 1080px screen and a 2000px poster give about
        // 1.85, so a 900px-wide preview is 1666px tall.
        val scale = allHeight.toFloat() / ScreenUtils.getScreenWidth()
        val posterLayParams =
            activity.viewBinding.shareImage.layoutParams
        posterLayParams.width = DpSizeHelper.minusDp(120.0f, ScreenUtils.getScreenWidth())
        posterLayParams.height = (posterLayParams.width * scale).toInt()
        activity.viewBinding.shareImage.layoutParams = posterLayParams
        activity.viewBinding.shareImage.setImageBitmap(bitmap1)

        // The loading dialog is hidden, and bottomLayout and the preview shown, only after the
        // preview bitmap is set. posterBitmap is nullable because createBitmap3 returns Bitmap?.
        activity.hideDialog()
        ViewUtils.setVisible(activity.viewBinding.bottomLayout, true)
        ViewUtils.setVisible(activity.viewBinding.shareImage, true)
        activity.posterBitmap = bitmap1
        return false
    }

}
