/*
 * Holds one RecyclerView row bound through ItemLinkGoodsBinding, with a private list of
 * MyLinkGoods and a callback interface that receives a loaded goods list.
 */
package com.peldavio.fabs.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.fabs.MyLinkGoods
import fabs.ui.ItemLinkGoodsBinding
import java.util.ArrayList

class LinkGoodsHolder(val binding: ItemLinkGoodsBinding) : RecyclerView.ViewHolder(binding.root) {

    private val goodsList = arrayListOf<MyLinkGoods>()

    interface LinkGoodsListener {
        fun onGoodsLoaded(goods: ArrayList<MyLinkGoods>)
    }
}
