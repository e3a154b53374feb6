package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ItemGoodsTryReportViewBinding
import com.peldavio.mall.detail.adapter.TryOnReportAdapter
import com.peldavio.mall.detail.adapter.TryOnReportAdapter2

/**
 * Holds the try-on report row. Both lists get their adapters once here: the vertical list for a
 * report of up to 5 values and the horizontal one for longer reports; the adapter shows one of
 * them on each bind.
 */
class GoodsTryReportHolder(context: Context, val binding: ItemGoodsTryReportViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val reportAdapter: TryOnReportAdapter2?
    val horizontalAdapter: TryOnReportAdapter?

    init {
        reportAdapter = binding.itemRvList.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val adapter = TryOnReportAdapter2(context)
            this.adapter = adapter
            adapter
        }

        horizontalAdapter = binding.rvReportHorizontal.run {
            itemAnimator = null
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            setHasFixedSize(true)
            layoutManager = manager
            val adapter = TryOnReportAdapter(context, 2)
            this.adapter = adapter
            adapter
        }
    }
}
