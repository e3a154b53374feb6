/*
 * Holds an inspiration banner row's binding and context, plus a nullable click callback that
 * receives the tapped Inspiration.
 */
package com.peldavio.designer.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ItemBinding
import com.peldavio.common.bean.designer.Inspiration

class InspirationBannerHolder(val binding: ItemBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Null until setOnBannerClickListener or a direct assignment sets it; passing null clears it
     * again.
     */
    var bannerClickListener: OnBannerClickListener? = null

    companion object {
        const val VIEW_TYPE = 0
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        this.bannerClickListener = listener
    }

    interface OnBannerClickListener {
        fun onBannerClick(inspiration: Inspiration)
    }
}
