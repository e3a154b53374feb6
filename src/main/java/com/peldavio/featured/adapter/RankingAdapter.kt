package com.peldavio.featured.adapter

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedBackUserItemBinding
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import ext.visible
import app.account.LoginHelper.queryIntConfig
import com.blankj.utilcode.util.u_2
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
     * Callers fill this list directly and must notify the adapter themselves.
     */
    val list = arrayListOf<MallSpuInfo>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds BindingViewHolder, so this cast always holds.
        holder as BindingViewHolder
        val data = list[position]
        val binding = holder.binding
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.iconSrcImage, data.iconSrc
        )
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.coverImage,
            data.coverImage
        )
        if (!TextUtils.isEmpty(data.marketingLabelImg)) {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.root.context,
                binding.marketingLabelImage,
                data.marketingLabelImg
            )
        }
        // Priority is showStat 0 first, then willSellOut, then isSaleOut. If none applies, the
        // status text is hidden.
        if (data.showStat == 0)  {
            (binding.stockStatusText as AppCompatTextView).run {
                text = binding.root.context.getString(ViewR.string.already_sold_out)
                visibility = View.VISIBLE
            }
        } else if (data.willSellOut == 1) {
            (binding.stockStatusText as AppCompatTextView).run {
                text = binding.root.context.getString(ViewR.string.be_about_to_sell_out)
                visibility = View.VISIBLE
            }
        } else if (data.isSaleOut == 1) {
            (binding.stockStatusText as AppCompatTextView).run {
                text = binding.root.context.getString(ViewR.string.already_sell_out)
                visibility = View.VISIBLE
            }
        } else {
            (binding.stockStatusText as AppCompatTextView).run {
                visibility = View.GONE
            }
        }

        (binding.brandText as AppCompatTextView).text = data.spuBrand
        (binding.brandSuffixText as AppCompatTextView).run {
            visibility = if (!TextUtils.isEmpty(data.brandSuffix)) View.VISIBLE else View.GONE
            text = data.brandSuffix
        }
        (binding.spuNameText as AppCompatTextView).text = data.spuName
        (binding.priceText as AppCompatTextView).run  {
            // The price text is shown or hidden by n_2.b on minSkuPriceStr.
            visible = ObjectUtils.isNotEmpty(data.minSkuPriceStr)
            text = u_2.b(ViewR.string.money_symbol) + data.minSkuPriceStr
            // Uses color_999999 when salePriceText is shown (same n_2.b check on salePrice),
            // otherwise color_031C24.
            setTextColor(
                queryIntConfig(
                    if (ObjectUtils.isNotEmpty(data.salePrice)) ViewR.color.color_999999 else ViewR.color.color_031C24
                )
            )
        }
        (binding.salePriceText as AppCompatTextView).run {
            visible = ObjectUtils.isNotEmpty(data.salePrice)
            text = data.salePrice
        }
        // The listener keeps the position from bind time, not a live adapter position.
        holder.itemView.setDebounceClickListener(RankingClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedBackUserItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
