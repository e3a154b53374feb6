/*
 * Renders a list of equity groups, each as a titled grid, and passes the group's items to that
 * grid's inner adapter together with the member values held here. The group's style picks the row
 * layout: 1 builds an EquityGridHolder, and 0 or any other value builds a NestedGridHolder.
 * Callers set level, interestsId, birthday, memberH5Url and showAll, then notify this adapter.
 * Each bind copies these values into the inner adapter, so a change reaches a grid only after its
 * row is bound again.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.member.EquityGroup
import com.peldavio.user.member.holder.EquityGridHolder
import com.peldavio.user.member.holder.NestedGridHolder
import app.binding5.MemberEquityGroupBinding
import ui.binding.ItemMemberInteractionBinding

class EquityAdapter2(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to every inner adapter as its equityPosition, so all groups share the same level.
     */
    var level: Int = 0
    var equityGroups: ArrayList<EquityGroup> = arrayListOf()
    var interestsId: String = ""
    var birthday: String = ""
    var memberH5Url: String = ""
    /**
     * Changing this changes getItemCount, so callers must notify after toggling it. For example,
     * with five groups a false value yields 3 rows.
     */
    var showAll = true

    // When collapsed, at most three groups are shown
    override fun getItemCount(): Int =
        if (showAll) equityGroups.size else if (equityGroups.size > 3) 3 else equityGroups.size

    /**
     * The view type is the raw style value, so position must index into equityGroups, which
     * getItemCount guarantees.
     */
    override fun getItemViewType(position: Int): Int {
        return equityGroups[position].style
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The inner adapter is nullable for this holder type. When it is null the title is still
        // set, but no items or member values are passed on.
        if (holder is NestedGridHolder) {
            val bean = equityGroups[position]
            holder.binding.titleView.text = bean.equityListTitle
            val adapter = holder.adapter
            adapter?.birthday = birthday
            adapter?.let {
                it.equityPosition = level
                it.notifyDataSetChanged()
            }
            adapter?.memberH5Url = memberH5Url
            adapter?.let {
                it.equityItems = bean.equityItem
                it.interestsId = interestsId
                it.notifyDataSetChanged()
            }
        }
        // The two type checks are independent, and each holder created below matches exactly one
        // of them.
        if (holder is EquityGridHolder) {
            val bean = equityGroups[position]
            (holder.binding.title as AppCompatTextView).text = bean.equityListTitle
            val adapter = holder.adapter
            adapter.memberH5Url = memberH5Url
            adapter.interestsId = interestsId
            adapter.equityPosition = level
            adapter.birthday = birthday
            adapter.equityItems = bean.equityItem
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only style 1 uses the interaction layout. Style 0 and unknown styles both inflate the
        // nested group layout.
        val holder = when (viewType) {
            0 -> {
                NestedGridHolder(
                    context,
                    binding = MemberEquityGroupBinding.inflateMemberEquity(
                        LayoutInflater.from(context),
                        parent
                    )
                )
            }
            1 -> {
                EquityGridHolder(
                    context, ItemMemberInteractionBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent
                    )
                )
            }
            else -> {
                NestedGridHolder(
                    context,
                    binding = MemberEquityGroupBinding.inflateMemberEquity(
                        LayoutInflater.from(context),
                        parent
                    )
                )
            }
        }
        return holder
    }
}
