/*
 * Glide listener for a Bitmap load that saves the loaded image through ImageSaver with "Atelier"
 * as the third argument; it toasts on a load failure or on a successful save.
 */
package com.peldavio.purchase.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.purchase.R
import log.Logger
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.click2.ToastUtils2
import app.util2.ImageSaver

class SaveImageRequestListener(
    private val fragment: EmployeePurchaseFragment
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        Logger.d("", StringUtils.getString(R.string.img_save_failed))
        ToastUtils2.show(R.string.img_save_failed)
        // Returning false leaves the failure to Glide's normal handling, so the target is still
        // notified.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val success = ImageSaver.saveImageToGallery(fragment.activity, resource, "Atelier")
        // A failed save shows no toast.
        if (success) {
            ToastUtils2.show(R.string.picture_already_save_photos)
        }
        // Returning false lets Glide still deliver the bitmap to the target after saving.
        return false
    }
}
