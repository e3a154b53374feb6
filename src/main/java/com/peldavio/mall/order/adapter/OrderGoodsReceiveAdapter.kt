/*
 * Binds each pending-receipt goods item into a goods card with a two-state confirm button. The
 * owner fills the public items list, and each holder gets the nullable view model so that the
 * button's click handler can reach it. Rows are built only from items, so the list must be filled
 * before the RecyclerView asks for them.
 */
package com.peldavio.mall.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.OrderViewModel
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.designer.holder.OrderActionClickListener
import com.peldavio.mall.order.holder.OrderGoodsHolder
import ui.binding.ItemConfirmReceiveGoodsBinding

/**
 * 确认收货弹窗的商品列表：每行一个待收货商品和它的选择开关。选中的商品记在 viewModel 的
 * orderItems 里，确认按钮据此提交
 */
class OrderGoodsReceiveAdapter(private val viewModel: OrderViewModel?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never notifies itself, so after refilling or replacing this list the owner must
     * call a notify method for the rows to match.
     */
    var items: ArrayList<OrderItemInfo> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemConfirmReceiveGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderGoodsHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes an OrderGoodsHolder, so this cast holds while that
        // stays the single view type.
        holder as OrderGoodsHolder
        val item = items[position]
        val card = holder.binding.goodsCard
        card.setSkuImg(item.skuImg)
        card.setBrandName(item.designerName)
        card.setBrandNameSuffix(item.brandSuffix)
        card.spuName = item.spuName
        // Null specs and null prices become empty strings before they reach the card, so the card
        // never receives null text.
        card.setSkuSpecs(item.isSizeSpu, item.skuSpecs ?: "")
        card.setPriceText(item.skuRmbPriceStr ?: "", item.realPayMoneyStr ?: "")
        card.setGoodsCountText(item.totalNum)
        // Status 2 is picked and 1 is not; the click handler flips it and keeps the view model's
        // list of picked goods in step.
        holder.binding.confirmButton.status = if (item.isSelect) 2 else 1
        // A new listener is set on every bind, so a recycled holder's button always acts on the
        // item at its current position rather than an earlier one.
        holder.binding.confirmButton.setOnClickListener(OrderActionClickListener(3, holder, item))
    }
}
