/*
 * Holds a vertical child list whose HorizontalTileAdapter is created once per holder with the
 * given bgType and attached in init.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ChildRecyclerBinding

class NestedRecyclerHolder(context: Context, binding: ChildRecyclerBinding, bgType: Int) : RecyclerView.ViewHolder(binding.root) {
    val adapter: HorizontalTileAdapter?
    init {
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.apply {
            // With animations off, nested scrolling disabled and size fixed, updates redraw
            // without animation and scrolling stays with the outer list.
            itemAnimator = null
            this.layoutManager = LinearLayoutManager(context)
            this.isNestedScrollingEnabled = false
            this.setHasFixedSize(true)
        }
        adapter = HorizontalTileAdapter(context, bgType)
        recyclerView.adapter = adapter
    }
}
