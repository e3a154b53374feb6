package com.peldavio.featured.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TigerFeaturedNewArrivalBinding
import app.route.FeaturedRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.featured.adapter.TigerFeaturedNewArrivalItemAdapter

/**
 * The new-arrival row of the home feed: a title bar and a horizontal list of the newest goods.
 * The title bar and its arrow open the new-arrival screen.
 */
class TigerFeaturedNewArrivalHolder(
    val context: Context,
    val binding: TigerFeaturedNewArrivalBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = TigerFeaturedNewArrivalItemAdapter(context)

    fun bind(info: NewFeaturedItemData, position: Int) {
        binding.title.text = info.title
        binding.subTitle.text = info.subTitle
        binding.subTitle.visibility = if (info.subTitle.isEmpty()) View.GONE else View.VISIBLE

        // The layout manager and adapter are attached once; later binds only swap the data.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
        }
        adapter.currentIndex = position
        adapter.dataList = info.goodsVos
        adapter.notifyDataSetChanged()

        val openNewArrival = View.OnClickListener { v ->
            if (!FastClickUtil.isFastClick(v)) {
                FeaturedRouter.openNewArrivalDefault()
            }
        }
        binding.topLayout.setOnClickListener(openNewArrival)
        binding.jump.setOnClickListener(openNewArrival)
    }
}
