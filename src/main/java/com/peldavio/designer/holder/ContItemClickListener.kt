package com.peldavio.designer.holder

import android.view.View
import com.peldavio.common.bean.designer.ContItem
import com.peldavio.common.view.DebouncedClickListener

/**
 * A single click goes to onBannerItemClick and a double click to onBannerClick. Both do nothing
 * while the holder's listener is null.
 */
class ContItemClickListener(private val item: ContItem, private val listener: BannerViewHolder) : DebouncedClickListener.ClickCallback {
    override fun onSingleClick(view: View) {
        listener.bannerClickListener?.onBannerItemClick(item)
    }

    override fun onDoubleClick(view: View) {
        listener.bannerClickListener?.onBannerClick()
    }
}
