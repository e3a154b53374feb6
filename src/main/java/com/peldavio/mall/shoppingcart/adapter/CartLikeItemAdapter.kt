/*
 * Shows a list of MallSpuInfo as CommonGoodsHolder goods cards. onCreateViewHolder inflates a card
 * and passes it to the open onInflated hook before wrapping it, so a subclass can change a card's
 * layout once per holder. onBindViewHolder then fills the card from dataList and sets its click.
 */
package com.peldavio.mall.shoppingcart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsItemBinding
import app.route.MallRouter
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder

/**
 * 购物车猜你喜欢：两列商品卡片，点击进入商品详情。
 */
open class CartLikeItemAdapter(val context: Context, val tab: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<MallSpuInfo> = arrayListOf()

    /** Index of the guess-like row this grid belongs to. */
    var sectionIndex: Int = 0

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Runs once per created holder, not once per bind, so layout changes made here stay as the
        // holder is recycled.
        onInflated(binding)
        return CommonGoodsHolder(binding)
    }

    /** Called with each new card before its holder is made; the grid leaves it as inflated. */
    protected open fun onInflated(binding: GoodsItemBinding) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        // Every holder made by onCreateViewHolder above is a CommonGoodsHolder; any other holder
        // is left unbound.
        if (holder is CommonGoodsHolder) {
            CommonGoodsHolder.bind(
                holder,
                picUrl = item.coverImage,
                brandCn = item.spuBrand,
                brandEn = item.brandSuffix,
                spuName = item.spuName,
                spuId = item.spuId,
                showPrice = item.minSkuPriceStr,
                rci = item.rci,
            )
            // The click lambda is replaced on each bind, so a recycled holder opens the item it
            // shows now, with spuId and rci taken at bind time.
            holder.onItemClick = { MallRouter.openGoodsDetail(item.spuId, item.rci) }
        }
    }
}
