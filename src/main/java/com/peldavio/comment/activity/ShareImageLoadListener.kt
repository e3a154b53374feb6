/*
 * A Glide listener that builds a share poster when the bitmap arrives. It sizes the RoundImageView
 * to a screen-derived width while keeping the bitmap's aspect ratio, then renders shareView into a
 * poster bitmap. It shows a scaled preview, hides the dialog, reveals the bottom bar and keeps the
 * bitmap as posterBitmap. A failed load only shows a toast. Both callbacks return false, so Glide
 * still notifies the target as usual.
 */
package com.peldavio.comment.activity

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.comment.R
import com.peldavio.comment.view.RoundImageView
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import app.click2.ToastUtils2
import viewutil.ViewUtils

class ShareImageLoadListener(private val activity: WechatShareDetailActivity, private val imageView: RoundImageView , private val shareView: View) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        ToastUtils2.show(activity.activity, activity.getString(R.string.img_save_failed))
        return false
    }
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The ratio is height divided by width. For example, an 800x1200 bitmap gives 1.5, so a
        // 1000 px box becomes 1500 px tall.
        val ratio = resource.height.toFloat() / resource.width
        val boxParam = (imageView.layoutParams) as ConstraintLayout.LayoutParams
        boxParam.width = DpSizeHelper.minusDp(80f, ScreenUtils.getScreenWidth())
        boxParam.height = (boxParam.width.toFloat() * ratio).toInt()
        imageView.layoutParams = boxParam
        imageView.setImageBitmap(resource)
        // The poster is 1.95 times as tall as ScreenUtils.getScreenWidth() is wide. For example, 1080 gives 2106.
        val shareHeight = (ScreenUtils.getScreenWidth() * 1.95f).toInt()
        // The image view is resized and filled first, then shareView is captured at screen width
        // by shareHeight.
        val bitmap = BitmapUtils.createBitmap3(shareView, ScreenUtils.getScreenWidth(), shareHeight)
        val binding = activity.viewBinding
        val paths = binding.shareImage.layoutParams
        paths.width = DpSizeHelper.minusDp(120f, ScreenUtils.getScreenWidth())
        // The preview keeps the poster's 1.95 ratio. For example, a 900 px preview width gives
        // 1755 px.
        paths.height =
            (paths.width.toFloat() * 1.95f).toInt()
        binding.shareImage.layoutParams = paths
        binding.shareImage.setImageBitmap(bitmap)
        activity.hideDialog()
        ViewUtils.setVisible(binding.bottomLayout, true)
        ViewUtils.setVisible(binding.shareImage, true)
        // posterBitmap is assigned only here, so it stays unset when loading fails.
        activity.posterBitmap = bitmap
        return false
    }
}
