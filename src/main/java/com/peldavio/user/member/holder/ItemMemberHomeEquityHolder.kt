/*
 * A row holder that hosts a nested vertical list of equities with an expand and collapse toggle.
 * Expanding sets the equity adapter's showAll and fully refreshes it. It also swaps the unfold
 * control for the fold text and sets isSelected on the outer MemberHomeAdapter; folding reverses
 * each step. While the outer adapter reference is still null, the selection flag is skipped.
 */
package com.peldavio.user.member.holder

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.member.adapter.EquityAdapter2
import com.peldavio.user.member.adapter.MemberHomeAdapter
import databinding.ItemMemberHomeEquityBinding
import ext.setVisible
import app.util2.setDebounceClickListener

@SuppressLint("NotifyDataSetChanged")
class ItemMemberHomeEquityHolder(context: Context, val binding: ItemMemberHomeEquityBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val equityAdapter: EquityAdapter2?
    var adapter: MemberHomeAdapter? = null
    init {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        equityAdapter = EquityAdapter2(context)
        binding.apply {
            recyclerView.adapter = equityAdapter
            // Nested scrolling is off so the inner list moves with the outer list instead of
            // scrolling on its own.
            recyclerView.isNestedScrollingEnabled = false

            // The two handlers together keep exactly one of tvFold and clUnFlod visible.
            clUnFlod.setDebounceClickListener {
                equityAdapter?.showAll = true
                equityAdapter?.notifyDataSetChanged()
                tvFold.setVisible(true)
                clUnFlod.setVisible(false)
                adapter?.isSelected = true
            }

            tvFold.setDebounceClickListener {
                equityAdapter?.showAll = false
                equityAdapter?.notifyDataSetChanged()
                tvFold.setVisible(false)
                clUnFlod.setVisible(true)
                adapter?.isSelected = false
            }

        }
    }
}
