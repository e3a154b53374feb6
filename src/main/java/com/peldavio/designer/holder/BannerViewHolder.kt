/*
 * Wraps a card item binding and its list position, and stores an optional click listener set by
 * callers; the holder itself never invokes it.
 */
package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.CardItemBinding
import com.peldavio.common.bean.designer.ContItem

class BannerViewHolder(val binding: CardItemBinding, val itemPosition: Int) :
    RecyclerView.ViewHolder(binding.rootView) {
    var bannerClickListener: OnBannerClickListener? = null
    fun setOnBannerClickListener(bannerClickListener: OnBannerClickListener?) {
        this.bannerClickListener = bannerClickListener
    }

    /**
     * Callers get one callback for a click on the whole banner and one for a click on a single
     * item, whose item may be null.
     */
    interface OnBannerClickListener {
        fun onBannerClick()
        fun onBannerItemClick(item: ContItem?)
    }
}
