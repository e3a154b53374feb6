package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.NewArrivalDetailBinding
import com.peldavio.common.bean.mall.MerchandiseInformation
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.ItemGoodsMarketingImgHolder

/**
 * The merchandise pictures of one marketing label, in a horizontal strip. A tap opens the label's
 * gift list only when canJump is true.
 */
class MerchandiseImageAdapter(
    val activityType: Int,
    val list: List<MerchandiseInformation>,
    val canJump: Boolean,
    val activityId: String,
) : RecyclerView.Adapter<ItemGoodsMarketingImgHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGoodsMarketingImgHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_marketing_img, parent, false)
        // Variant 3: the picture is itself the root.
        return ItemGoodsMarketingImgHolder(NewArrivalDetailBinding(view, view, 3))
    }

    override fun onBindViewHolder(holder: ItemGoodsMarketingImgHolder, position: Int) {
        holder.bind(list[position], activityId, activityType, canJump)
    }
}
