package com.peldavio.user.member.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.GoodsDetailBinding
import com.peldavio.user.member.adapter.MallSpuAdapter
import user.exposure.SimpleExposureTracker

class PubRecyclerHolder(
    val binding: GoodsDetailBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    var adapter: MallSpuAdapter? = null

    val tracker: SimpleExposureTracker? = SimpleExposureTracker().apply {
        recyclerView = binding.bottomView
    }

}
