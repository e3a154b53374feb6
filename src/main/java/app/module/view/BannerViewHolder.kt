/*
 * Holds the banner row: it sizes the Banner view to 1.5 times its available width, attaches a
 * BannerAdapter and the drawable indicator, and starts at item 1. SlideShowPageListener writes
 * imageViewCounts and currentImage to record which slide images have been shown.
 */
package app.module.view

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.RecyclerView
import app.binding3.LinearLayoutBinding
import app.event3.BannerAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator

class BannerViewHolder(
    val context: Context,
    val binding: LinearLayoutBinding
) : RecyclerView.ViewHolder(binding.constraintRoot) {
    val bannerAdapter = BannerAdapter(context)
    val imageViewCounts = LinkedHashMap<String, Int>()
    var currentImage: String = ""

    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val pxWidth = (screenWidth - SizeUtils.dp2px(40f))
        // For example, a 1080 px screen at density 3 gives 40 dp = 120 px, so the width is 960 px
        // and the height is 1440 px.
        val height = (1.5f * pxWidth).toInt()
        with(binding){
            (tvConnectStat as Banner<*, com.youth.banner.adapter.BannerAdapter<*, *>>).run {
                layoutParams.height = height
                setAdapter(bannerAdapter)
                setIndicator(binding.rootView as DrawableIndicator, false)
                setCurrentItem(1)
            }
        }
    }
}
