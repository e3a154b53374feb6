package com.peldavio.mall.detail.holder

import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import com.peldavio.mall.detail.adapter.MarketingLabelListAdapter

/**
 * vb.containerView holds the GoodsMarketingDetailHolder rows that MarketingCountDownTimer updates
 * by index.
 */
class MarketingHeaderHolder(val vb: TwoTextBinding):RecyclerView.ViewHolder(vb.rootLayout){

    var mAdapter: MarketingLabelListAdapter? = null

    /** The countdown started for this header by DispatchTask, cancelled before a new one starts. */
    var timer: CountDownTimer? = null
}
