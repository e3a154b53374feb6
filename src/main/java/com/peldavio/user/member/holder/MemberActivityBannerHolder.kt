/*
 * ViewHolder for a banner container. It exposes its binding, which BannerImageLoadListener uses to
 * toggle the title. It also holds an optional banner click listener, whose interface
 * BannerItemClickListener implements.
 */
package com.peldavio.user.member.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ContainerItemBinding
import com.peldavio.common.bean.member.MemberActivityPubInfo

class MemberActivityBannerHolder(
    val binding: ContainerItemBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.container) {

    /**
     * Null by default; this holder never calls it.
     */
    var onBannerClickListener: OnBannerClickListener? = null

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * banner点击事件回调
     */
    interface OnBannerClickListener {
        fun onBannerClick(item: MemberActivityPubInfo, position: Int)
    }

}
