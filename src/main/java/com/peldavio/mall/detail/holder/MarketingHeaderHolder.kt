package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import com.peldavio.mall.detail.adapter.MarketingLabelListAdapter

/**
 * vb.containerView holds the GoodsMarketingDetailHolder rows that MarketingCountDownTimer updates
 * by index.
 */
class MarketingHeaderHolder(val vb: TwoTextBinding):RecyclerView.ViewHolder(vb.rootLayout){

    var mAdapter: MarketingLabelListAdapter? = null
}
