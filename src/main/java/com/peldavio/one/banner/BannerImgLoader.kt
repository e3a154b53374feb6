package com.peldavio.one.banner

import android.content.Context
import android.widget.ImageView
import app.common.image.GlideLoader

/**
 * Loads a banner page's image URL into its image view.
 */
class BannerImgLoader {

    fun displayImage(context: Context, path: String?, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideLoader.loadCroppedWithLauncherBackground(context, imageView, path)
    }
}
