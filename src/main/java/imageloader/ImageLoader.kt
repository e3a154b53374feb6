package imageloader

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads a picture by its URL into an image view through Glide. */
object ImageLoader {

    /** An empty or null URL loads nothing; the view keeps what it shows. */
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    /** The same as [loadImage]. */
    @JvmStatic
    fun load(context: Context, imageView: ImageView, url: String?) = loadImage(context, imageView, url)

    /** Like [loadImage], center-cropped with 4dp rounded corners. */
    @JvmStatic
    fun loadCorner(context: Context, imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
            .into(imageView)
    }
}
