/*
 * Renders each OrderItemsGroup as one row: an optional activity header above a LinearLayout that
 * is filled with a new CoGoodsItemCard for every order item each time the row binds. orderInfo
 * gives its order id to every card, so it should be set before the list binds. The listener gets
 * the whole group when the row's root layout is tapped, and quick repeat taps are dropped. No
 * diffing is done, so the owner changes list and then notifies the adapter.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailItemBinding
import app.util2.FastClickUtil
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.order.OrderInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.OrderItemsGroup
import com.peldavio.mall.order.holder.OrderBannerHolder
import com.peldavio.mall.order.view.CoGoodsItemCard
import viewutil.ViewUtils

/**
 * 确认订单页的商品分组：每组一行活动标题（买赠/搭配），下面逐件显示商品。点标题回调 onItemClick。
 */
class OrderGroupAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    var listener: OnItemClickListener? = null
    /**
     * Only orderId is read from this; when it is null, every card gets a null order id.
     */
    var orderInfo: OrderInfo? = null
    var list: ArrayList<OrderItemsGroup> = ArrayList()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderBannerHolder(context, OrderDetailItemBinding.inflate(LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OrderBannerHolder
        val group: OrderItemsGroup = list[position]
        val binding = holder.binding
        // The title row shows only for a group that belongs to an activity.
        if (group.activityDesc.isNotEmpty()) {
            binding.buyGiveText.text = group.typeName
            binding.buyGiveDescText.text = group.activityDesc
            ViewUtils.setVisible(binding.rootLayout, true)
        } else {
            // A group with an empty activityDesc hides rootLayout, which is also the view that
            // takes the tap set at the end of the bind.
            ViewUtils.setVisible(binding.rootLayout, false)
        }
        // The remark and the line margin are set again on every bind because holders are recycled
        // and may still carry values from another group.
        ViewUtils.setVisible(binding.remarkText, false)
        val params = binding.giftLineView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = SizeUtils.dp2px(20f)
        binding.giftLineView.layoutParams = params
        val container = binding.listGroup as LinearLayout
        // A recycled holder still holds the cards of the group it last showed, so they are removed
        // before this group's cards are added; cards are never reused between binds.
        container.removeAllViews()
        // An empty orderItems list leaves the container empty and only the header, if any, shows.
        val orderItems: ArrayList<OrderItemInfo> = group.orderItems
        for (i in 0 until orderItems.size) {
            val item = orderItems[i]
            val card = CoGoodsItemCard(holder.context)
            card.setSkuImg(item.skuImg)
            card.setBrandName(item.designerName)
            card.setBrandNameSuffix(item.brandSuffix)
            card.spuName = item.spuName
            card.setSkuSpecs(item.isSizeSpu, item.skuSpecs)
            card.setPriceText(item.skuRmbPriceStr, item.realPayMoneyStr)
            card.setGoodsCountText(item.totalNum)
            card.setSpuId(item.spuId)
            card.skuId = item.skuId
            card.setOrderId(orderInfo?.orderId)
            card.setItemId(item.itemsId)
            card.setSkuDesc(item.deliverDesc)
            card.setStockColor(item.skuInventoryType, item.deliveryDelay)
            card.setTipText(item.jumpType, item.deliverDesc, item.deliverDescToast)
            card.setOrderItemInfo(item)
            container.addView(card)
            // The margin is set after addView because a new card has no layoutParams until the
            // container gives it LinearLayout params. For three items the first keeps its own
            // margin and the second and third get 10dp above them.
            if (i > 0) {
                (card.layoutParams as LinearLayout.LayoutParams).topMargin = SizeUtils.dp2px(10f)
            }
        }
        binding.rootLayout.setOnClickListener {
            // isFastClick returns true for a tap that comes too soon after the last one, and that
            // tap is dropped.
            if (!FastClickUtil.isFastClick(it)) {
                listener?.onItemClick(group)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: OrderItemsGroup)
    }
}
