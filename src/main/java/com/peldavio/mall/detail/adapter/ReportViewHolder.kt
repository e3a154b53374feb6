/*
 * Wraps a StatusBinding whose second view is a RecyclerView. On construction it wires that view to
 * a TryOnReportHorizontalAdapter built from the context and column count, which callers then fill
 * through innerAdapter.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding5.StatusBinding

class ReportViewHolder(
    context: Context,
    binding: StatusBinding,
    column: Int
) : RecyclerView.ViewHolder(binding.asConstraintLayout()) {
    val innerAdapter: TryOnReportHorizontalAdapter?
    init {
        innerAdapter = TryOnReportHorizontalAdapter(context, column)
        // secondView is cast to RecyclerView, so a binding holding any other view type throws
        // ClassCastException here.
        with(binding.secondView as RecyclerView) {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = innerAdapter
        }
    }
}
