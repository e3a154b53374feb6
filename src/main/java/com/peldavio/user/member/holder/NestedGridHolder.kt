/*
 * Sets up an inner grid list for an equity group. It uses a NoScrollGridLayoutManager with
 * isScrollEnabled cleared and turns nested scrolling off. A new EquityAdapter is attached to the
 * view and kept in the adapter field for callers to fill.
 */
package com.peldavio.user.member.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding5.MemberEquityGroupBinding
import com.peldavio.user.member.adapter.EquityAdapter
import com.peldavio.user.view.NoScrollGridLayoutManager

class NestedGridHolder(context: Context, val binding: MemberEquityGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val adapter: EquityAdapter?

    init {
        val layoutManager = NoScrollGridLayoutManager(context).apply { isScrollEnabled = false }
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this@NestedGridHolder.adapter = EquityAdapter(context).also { this.adapter = it }
            isNestedScrollingEnabled = false
        }
    }
}
