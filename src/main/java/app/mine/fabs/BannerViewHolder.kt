/*
 * Holds one banner item's binding and context plus an optional click listener, which BannerAdapter
 * reassigns on every bind.
 */
package app.mine.fabs

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.binding.FeaturedNestedBinding

import com.peldavio.common.bean.mine.MineSlideData

class BannerViewHolder(binding: FeaturedNestedBinding, context: Context) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    val binding: FeaturedNestedBinding = binding
    val context: Context = context
    var bannerClickListener: OnBannerClickListener? = null

    companion object {
        const val VIEW_TYPE_BANNER: Int = 0
    }

    interface OnBannerClickListener {
        /**
         * The slide is nullable, so implementations must handle a null argument.
         */
        fun onBannerClick(data: MineSlideData?)
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        bannerClickListener = listener
    }

}
