package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MarketingLabel
import com.peldavio.mall.detail.holder.GoodsMarketingDetailHolder
import ui.binding.ItemMarketingDetailBinding

/**
 * The labels of one marketing section in the marketing dialog, one GoodsMarketingDetailHolder row
 * each; spuId goes with every row's tracking. MarketingCountDownTimer finds the rows by index.
 */
class MarketingLabelListAdapter(val spuId: String) :
    RecyclerView.Adapter<GoodsMarketingDetailHolder>() {

    val list = ArrayList<MarketingLabel>()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsMarketingDetailHolder {
        return GoodsMarketingDetailHolder(
            ItemMarketingDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GoodsMarketingDetailHolder, position: Int) {
        holder.bind(spuId, list[position])
    }
}
