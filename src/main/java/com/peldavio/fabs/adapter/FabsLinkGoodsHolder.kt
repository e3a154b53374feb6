package com.peldavio.fabs.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.fabs.MyLinkGoods

/**
 * Row of a linked goods thumbnail on the publish page. The close button hands its goods to
 * [listener].
 */
class FabsLinkGoodsHolder(
    val context: Context,
    val binding: ItemMyLinkGoodsThumbnailBinding,
    val listener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface ItemClickListener {
        fun onGoodsClick(myLinkGoods: MyLinkGoods)
    }
}
