/*
 * Shows a whole order as a single list row, with one goods card per entry of
 * mOrderInfo.spuWithSkuVos stacked inside that row's container. onCreateViewHolder inflates the
 * row and checks that the goods container exists. It wraps the root and the container in a binding
 * for PurchaseLinearHolder. onBindViewHolder then clears the container and rebuilds every card
 * from mOrderInfo, so mOrderInfo must be assigned before the first bind.
 */
package com.peldavio.purchase.adapter

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding
import views.ViewFinder
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.purchase.R
import com.peldavio.purchase.fragment.DispatchClickListener
import com.peldavio.purchase.holder.PurchaseCardClickListener
import com.peldavio.purchase.holder.PurchaseLinearHolder
import com.peldavio.purchase.view.PurchaseCoGoodsItemCard

class OrderDetailGoodsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the RecyclerView binds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOrderInfo: OrderDetailsBean.OrderDetailInfo

    override fun getItemCount(): Int {
        // The whole order is one row; individual goods are child views of that row, not adapter
        // items.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        holder as PurchaseLinearHolder
        val bindItemBinding = holder.binding
        (bindItemBinding.rootView as LinearLayout).setOnClickListener(DispatchClickListener(holder, 1))
        //绑定商品
        val orderItemChildList = mOrderInfo.spuWithSkuVos
        // A null or empty list returns here, before the container is cleared or touched.
        if (orderItemChildList.isNullOrEmpty()) {
            return
        }
        val contentView = bindItemBinding.contentView as LinearLayout
        // Clearing first stops a rebind of the same holder from stacking a second set of cards.
        contentView.removeAllViews()
        for (i in 0 until orderItemChildList.size) {
            val itemCard = PurchaseCoGoodsItemCard(holder.context)
            itemCard.setSkuImg(orderItemChildList[i].skuImage)
            itemCard.setBrandName(orderItemChildList[i].spuBrand)
            itemCard.setBrandNameSuffix(orderItemChildList[i].brandSuffix)
            itemCard.setSpuName(orderItemChildList[i].spuName)
            // For example, specsName "Color", specsvalName "Red" and skuNum 2 give "ColorRed | "
            // followed by the R.string.number text and then "2".
            val size = orderItemChildList[i].specsName + orderItemChildList[i].specsvalName + " | " + StringUtils.getString(
                R.string.number
            ) + orderItemChildList[i].skuNum
            itemCard.setSkuSpecs(size)
            //价格
            itemCard.setPrices(
                orderItemChildList[i].originalPrice,
                orderItemChildList[i].priceRmbStr
            )
            //数量
            itemCard.setGoodsCountText(orderItemChildList[i].skuNum)
            itemCard.spuId = orderItemChildList[i].spuId
            itemCard.setSkuId(orderItemChildList[i].skuId)
            itemCard.orderId = mOrderInfo.orderId
            contentView.addView(itemCard)
            // Every card after the first gets a top margin of SizeUtils.dp2px(10f); the first sits flush at
            // the top.
            if (i > 0) {
                // The cast holds because addView into a LinearLayout gave the card
                // LinearLayout.LayoutParams; the margin is set on that same params object after it
                // was added.
                val params = itemCard.layoutParams as LinearLayout.LayoutParams
                params.topMargin = SizeUtils.dp2px(10f)
            }
            // The listener receives the full list plus this index, so it can look up the entry for
            // the tapped card.
            itemCard.setOnClickListener(PurchaseCardClickListener(itemCard, orderItemChildList, i))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.purchase_item_order_detail_layout, parent, false)
        //缺少必需的子View时抛出异常
        val goodsItemRoot = ViewFinder.findChildViewById(R.id.goods_item_root, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.goods_item_root)
            )
        val bindOrderDetailItemLayoutBinding = CommonTextBinding(view as LinearLayout, goodsItemRoot, 5)
        return PurchaseLinearHolder(context, bindOrderDetailItemLayoutBinding)
    }

    interface OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        //监听器未被使用
    }
}
