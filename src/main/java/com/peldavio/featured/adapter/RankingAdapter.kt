/*
 * Binds MallSpuInfo products from the public list into GoodsItemBinding rows held by
 * BindingViewHolder. Each bind loads the icon, cover and optional marketing-label images, chooses
 * at most one stock label, fills the brand, name and price texts, and attaches a debounced
 * RankingItemClickListener with the row's position. rankType, spanCount, chartId and pageSize are
 * not read by this class's own methods.
 */
package com.peldavio.featured.adapter

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsItemBinding
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import ext.visible
import app.account.LoginHelper.queryIntConfig
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.holder.BindingViewHolder
import com.peldavio.view.R as ViewR

class RankingAdapter(
    val rankType: Int,
    val spanCount: Int,
    val chartId: String,
    val pageSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter only reads this list. Whoever fills or clears it must also call the notify
     * methods.
     */
    val list = arrayListOf<MallSpuInfo>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        holder as BindingViewHolder
        val data = list[position]
        val binding = holder.binding
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.iconView, data.iconSrc
        )
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.imageView,
            data.coverImage
        )
        // TextUtils.isEmpty treats null as empty. Hiding the view on every bind keeps a recycled
        // row from showing an earlier item's label.
        binding.markView.visibility =
            if (!TextUtils.isEmpty(data.marketingLabelImg)) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(data.marketingLabelImg)) {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.root.context,
                binding.markView,
                data.marketingLabelImg
            )
        }
        // Checks run in order: showStat 0 wins over willSellOut 1, which wins over isSaleOut 1.
        // For example, an item with showStat 0 and willSellOut 1 shows already_sold_out.
        if (data.showStat == 0)  {
            (binding.sellOutLabel as AppCompatTextView).run {
                text = binding.root.context.getString(ViewR.string.already_sold_out)
                visibility = View.VISIBLE
            }
        } else if (data.willSellOut == 1) {
            (binding.sellOutLabel as AppCompatTextView).run {
                text = binding.root.context.getString(ViewR.string.be_about_to_sell_out)
                visibility = View.VISIBLE
            }
        } else if (data.isSaleOut == 1) {
            (binding.sellOutLabel as AppCompatTextView).run {
                text = binding.root.context.getString(ViewR.string.already_sell_out)
                visibility = View.VISIBLE
            }
        } else {
            (binding.sellOutLabel as AppCompatTextView).run {
                visibility = View.GONE
            }
        }

        (binding.spuBrand as AppCompatTextView).text = data.spuBrand
        (binding.brandBadge as AppCompatTextView).run {
            // The brand badge shows only when brandSuffix has text.
            visibility = if (!TextUtils.isEmpty(data.brandSuffix)) View.VISIBLE else View.GONE
            text = data.brandSuffix
        }
        (binding.productName as AppCompatTextView).text = data.spuName
        (binding.productPrice as AppCompatTextView).run  {
            // The price text is shown or hidden by ObjectUtils.isNotEmpty on minSkuPriceStr.
            visible(ObjectUtils.isNotEmpty(data.minSkuPriceStr))
            // The text is set even when the view is hidden. It is the money_symbol string followed
            // by minSkuPriceStr.
            text = StringUtils.getString(ViewR.string.money_symbol) + data.minSkuPriceStr
            // Uses color_999999 when the sale price is shown (same ObjectUtils.isNotEmpty check on salePrice),
            // otherwise color_031C24.
            setTextColor(
                queryIntConfig(
                    if (ObjectUtils.isNotEmpty(data.salePrice)) ViewR.color.color_999999 else ViewR.color.color_031C24
                )
            )
        }
        (binding.discountPrice as AppCompatTextView).run {
            // The discount price shows only when salePrice is non-empty, which is the same case
            // that greys the regular price.
            visible(ObjectUtils.isNotEmpty(data.salePrice))
            text = data.salePrice
        }
        // The position is captured at bind time, so the listener refers to the index this row had
        // when it was last bound.
        holder.itemView.setDebounceClickListener(RankingItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
