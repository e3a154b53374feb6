/*
 * Renders an order detail as one row per OrderItemsGroup. Each row holds an optional activity
 * header, a delivery remark and a vertical list of CoGoodsItemCard views built from the group's
 * items. mOrderInfo is lateinit and is read on every bind for the order id, so it must be assigned
 * before the first row binds or an UninitializedPropertyAccessException is thrown. Header clicks
 * go through FeaturedClickListener2 with the position and this adapter, card clicks through
 * FeaturedItemClickListener2, and the group container through DispatchClickListener with code 14.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailItemBinding
import click.dispatch.DispatchClickListener
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.OrderItemsGroup
import com.peldavio.featured.holder.FeaturedClickListener2
import com.peldavio.featured.holder.FeaturedItemClickListener2
import com.peldavio.mall.R
import com.peldavio.mall.order.holder.OrderBannerHolder
import com.peldavio.mall.order.view.CoGoodsItemCard
import viewutil.ViewUtils

class OrderDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null
    lateinit var mOrderInfo: OrderDetailsBean.OrderDetailInfo
    var dataList: ArrayList<OrderItemsGroup> = ArrayList()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Every row uses the same holder type; viewType is ignored.
        return OrderBannerHolder(context, OrderDetailItemBinding.inflate(LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        holder as OrderBannerHolder

        val group: OrderItemsGroup = dataList[position]
        val order: OrderDetailsBean.OrderDetailInfo = mOrderInfo

        val hasActivityDesc = group.activityDesc.isNotEmpty()
        // The waiting-for-delivery remark is only shown together with an activity description
        val showRemark = hasActivityDesc && group.waitDeliveryRemark.isNotEmpty()
        val binding = holder.binding
        // The header with typeName and activityDesc is visible only when activityDesc is
        // non-empty.
        if (hasActivityDesc) {
            binding.buyGiveText.text = group.typeName
            binding.buyGiveDescText.text = group.activityDesc
            ViewUtils.setVisible(binding.rootLayout, true)
        } else {
            ViewUtils.setVisible(binding.rootLayout, false)
        }
        ViewUtils.setVisible(binding.remarkText, showRemark)
        // The text is assigned even when the remark is hidden.
        binding.remarkText.text = group.waitDeliveryRemark
        val title = binding.rootLayout
        // The remark toggles two spacings in opposite directions. The header's bottom padding is
        // 5dp with a remark and 0dp without, while the divider's top margin is 0dp with a remark
        // and 20dp without.
        title.setPadding(title.paddingLeft, title.paddingTop, title.paddingRight, SizeUtils.dp2px(if (showRemark) 5f else 0f))
        val divider = binding.giftLineView
        val params = divider.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = SizeUtils.dp2px(if (!showRemark) 20f else 0f)
        divider.layoutParams = params
        (binding.rootGroup as LinearLayout).setOnClickListener(DispatchClickListener(holder, 14))
        val orderItems: ArrayList<OrderItemInfo>? = group.orderItems
        // A null or empty item list skips the loop and leaves the container as it is.
        if (!orderItems.isNullOrEmpty()) {
            val container = binding.listGroup as LinearLayout
            // Cleared first because holders are recycled; without this, cards from an earlier bind
            // would be added on top of the new ones.
            container.removeAllViews()
            val size = orderItems.size
            for (i in 0 until size) {
                val card = CoGoodsItemCard(holder.context)
                card.setSkuImg(orderItems[i].skuImg)
                card.setBrandName(orderItems[i].designerName)
                card.setBrandNameSuffix(orderItems[i].brandSuffix)
                card.spuName = orderItems[i].spuName
                val skuSpecs: String = orderItems[i].skuSpecs
                card.setSkuSpecs(orderItems[i].isSizeSpu, skuSpecs)
                val skuRmbPriceStr: String = orderItems[i].skuRmbPriceStr
                val realPayMoneyStr: String = orderItems[i].realPayMoneyStr
                card.setPriceText(skuRmbPriceStr, realPayMoneyStr)
                card.setGoodsCountText(orderItems[i].totalNum)
                card.setSpuId(orderItems[i].spuId)
                card.skuId = orderItems[i].skuId
                card.setOrderId(order.orderId)
                card.setContId(orderItems[i].contId)
                card.setItemId(orderItems[i].itemsId)
                card.setSkuDesc(orderItems[i].deliverDesc)
                card.setStockColor(orderItems[i].skuInventoryType, orderItems[i].deliveryDelay)
                card.setTipText(
                    orderItems[i].jumpType,
                    orderItems[i].deliverDesc,
                    orderItems[i].deliverDescToast
                )
                card.setOrderStatus(orderItems[i].itemsStatus)
                val eval = orderItems[i].eval
                val refundFlag = orderItems[i].refundFlag
                card.showType = eval
                // card.orderStatus is read back after setOrderStatus. The action button appears
                // only for status 6. With eval 0 it offers go_unboxing unless refundFlag is 2;
                // with any other eval it offers see_unboxing unless eval is -1. For any other
                // status it is hidden.
                if (card.orderStatus == 6) {
                    if (eval == 0) {
                        ViewUtils.setVisible(card.binding.toActionBtn, refundFlag != 2)
                        card.binding.toActionBtn.setText(R.string.go_unboxing)
                    } else {
                        ViewUtils.setVisible(card.binding.toActionBtn, eval != -1)
                        card.binding.toActionBtn.setText(R.string.see_unboxing)
                    }
                } else {
                    ViewUtils.setVisible(card.binding.toActionBtn, false)
                }
                card.setOrderItemInfo(orderItems[i])
                card.setRefundText(orderItems[i].salesAfterTitle)
                val contDesc: String = orderItems[i].contDesc
                card.setContDesc(contDesc)
                card.isOrderDetailItem = true
                card.invoiceH5Url = orderItems[i].invoiceH5Url
                container.addView(card)
                // Runs after addView, so the card already has LinearLayout params from the
                // container. The first card gets no extra margin, and each later card sits 10dp
                // below the one before.
                if (i > 0) {
                    (card.layoutParams as LinearLayout.LayoutParams).topMargin = SizeUtils.dp2px(10f)
                }
                // The listener gets the card, the whole item list and this card's index.
                card.setOnClickListener(FeaturedItemClickListener2(card, orderItems, i, 2))
            }
        }
        // Header clicks report this row's position to FeaturedClickListener2 along with the
        // adapter.
        title.setOnClickListener(FeaturedClickListener2(position, 2, this))

    }

    /**
     * Callback for a group click; as a fun interface it can be passed to setOnItemClickListener as
     * a Kotlin lambda.
     */
    fun interface OnItemClickListener {

        fun onGroupClick(group: OrderItemsGroup)



    }

}
