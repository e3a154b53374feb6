package banner

import android.content.Context
import app.common.image.GlideLoader
import app.purchase.listener.OnBannerClickCallback
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Image pages of one goods item's banner: each page loads one image url the way the single
 * image of the item is loaded.
 */
class ImageBannerAdapter(val context: Context, val spuId: String) :
    BannerImageAdapter<String>(null) {

    /** Click callback of the goods item that this banner belongs to. */
    var binder: OnBannerClickCallback? = null

    fun setData(images: List<String>) {
        setDatas(images)
    }

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        GlideLoader.loadCroppedWithLauncherBackground(context, holder.imageView, data)
    }
}
