/*
 * Binds a list of ShoppingCartGoodsCard to CartFullBuyViewHolder rows. onCreateViewHolder inflates
 * a row and gives its holder the adapter's context, buyType and callback, and onBindViewHolder
 * passes each holder its position and card.
 */
package com.peldavio.mall.shoppingcart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import ui.binding.CartFullBuyBinding

/**
 * 满减/搭配购列表：每张卡片一行。选尺码弹窗打开或选定尺码时，把弹窗和尺码交给 onSizeInfoSelected。
 * dataList 由页面直接增删改，改完由页面调用 notify。
 */
class CartFullBuyAdapter(
    private val context: Context,
    private val buyType: Int,
    private val onSizeInfoSelected: (SizeSelectDialog?, SizeInfo?) -> Unit
) : RecyclerView.Adapter<CartFullBuyViewHolder>() {

    var dataList: ArrayList<ShoppingCartGoodsCard> = ArrayList()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartFullBuyViewHolder {
        val binding = CartFullBuyBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = CartFullBuyViewHolder(context, binding, buyType)
        // Set once when the holder is created, so a recycled holder keeps this same callback for
        // whatever card it shows later.
        holder.onSizeInfoSelected = onSizeInfoSelected
        return holder
    }

    override fun onBindViewHolder(holder: CartFullBuyViewHolder, position: Int) {
        // position stays inside dataList only while each change to the list is followed by a
        // notify, because getItemCount reads the same list.
        holder.bindDataToItem(position, dataList[position])
    }
}
