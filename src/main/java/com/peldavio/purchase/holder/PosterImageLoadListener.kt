/*
 * Glide RequestListener for a poster bitmap. On success it fits the bitmap to the screen width,
 * crops posters taller than the screen, and shows the result. It then renders the container view
 * into a screen-sized bitmap and crops that to the poster's height. That crop replaces the shown
 * image, is saved to the gallery under the holder's context, and a toast confirms the save. On
 * failure only a save-failed toast appears. Both callbacks return false, so Glide goes on with its
 * normal target handling.
 */
package com.peldavio.purchase.holder

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.purchase.R
import app.click2.ToastUtils2
import app.util2.ImageSaver

class PosterImageLoadListener(
    val posterImage: ImageView,
    val container: View,
    val holder: PurchaseItemPosterHolder,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        glideException: GlideException?,
        any: Any?,
        glideTarget: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        ToastUtils2.show(R.string.img_save_failed)
        // Returning false lets Glide still pass the failure on to its target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val resourceBitmap = resource
        val height = resourceBitmap.height
        val width = resourceBitmap.width
        // needHeight is height divided by width; e.g. a 1080x2160 bitmap gives 2.0, so on a
        // 1080-wide screen showHeight is 2160.
        val needHeight = height / width.toFloat()
        val params = posterImage.layoutParams as ConstraintLayout.LayoutParams
        params.width = ScreenUtils.getScreenWidth()
        var resultBitmap = resourceBitmap
        var showHeight = needHeight * ScreenUtils.getScreenWidth()
        // A poster taller than the screen is clamped to the screen height and its bitmap cropped.
        // targetHeight is the screen height scaled into the bitmap's own pixels.
        if (showHeight > ScreenUtils.getScreenHeight()) {
            val layoutHeight = ScreenUtils.getScreenHeight().toFloat()
            showHeight = layoutHeight
            val layoutWidth = width.toFloat()
            // Worked example: screen height 2000, params.width 1000 and bitmap width 500 give 2000
            // / 1000 * 500 = 1000 bitmap rows.
            val targetHeight = (layoutHeight / params.width * layoutWidth).toInt()
            resultBitmap = BitmapUtils.cropBitmapRect(resultBitmap, targetHeight, width)
        }
        params.height = showHeight.toInt()
        posterImage.layoutParams = params
        posterImage.setImageBitmap(resultBitmap)
        // 绘制Page
        val pageBitmap =
            BitmapUtils.createBitmap3(
                container,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight(),
            )
        // Keeps the top params.height rows of the full-width page snapshot, so the saved image
        // matches the poster's shown height.
        val bitmap = BitmapUtils.cropBitmapRect(pageBitmap, params.height, ScreenUtils.getScreenWidth())
        posterImage.setImageBitmap(bitmap)
        ImageSaver.saveImageToGallery(
            holder.binding.root.context,
            bitmap,
            "Fabrique",
        )
        ToastUtils2.show(R.string.picture_already_save_photos)
        // The snapshot is recycled only when the crop produced a different bitmap, because
        // recycling the same instance would free the image just shown and saved.
        if (pageBitmap !== bitmap) pageBitmap?.recycle()
        return false
    }
}
