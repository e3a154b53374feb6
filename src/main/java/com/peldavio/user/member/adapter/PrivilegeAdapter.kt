/*
 * A RecyclerView adapter for member privilege cards that shows at most the first three equity
 * items. onCreateViewHolder inflates item_member_home_privilege_item_view, looks up five child
 * views in turn and wraps them in an EquityHolder. onBindViewHolder passes that holder one item
 * along with the shared card title, subtitle, background and selectedPosition. Callers set these
 * public fields directly, and rows read them only when they are bound.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.user.R
import com.peldavio.user.member.holder.EquityHolder
import databinding.EquityItemBinding
import java.util.ArrayList

/**
 * 会员权益 Adapter，最多展示 3 项
 */
class PrivilegeAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same value is passed unchanged to every holder's bind, so only rows bound after a change
     * see it.
     */
    var selectedPosition = 0

    var equityItems: ArrayList<EquityItem> = ArrayList()
    /**
     * Shared by all rows: every holder gets the same title, subtitle and background, and only the
     * item differs between rows.
     */
    var cardTitle: String = ""
    var cardSubtitle: String = ""
    var cardBackground: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_member_home_privilege_item_view, parent, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.iv_bg
        // Five lookups run in layout order, and the first one that returns null skips the rest and
        // leaves its id for the exception.
        val ivBg: AppCompatImageView? = views.ViewFinder.findChildViewById(id, view)
        if (ivBg != null) {
            id = R.id.iv_shade
            val ivShade: AppCompatImageView? = views.ViewFinder.findChildViewById(id, view)
            if (ivShade != null) {
                id = R.id.tv_content
                val tvContent: AppCompatTextView? = views.ViewFinder.findChildViewById(id, view)
                if (tvContent != null) {
                    id = R.id.tv_title
                    val tvTitle: AppCompatTextView? = views.ViewFinder.findChildViewById(id, view)
                    if (tvTitle != null) {
                        id = R.id.tv_un_lock_text
                        val tvUnLockText: AppCompatTextView? = views.ViewFinder.findChildViewById(id, view)
                        if (tvUnLockText != null) {
                            val binding = EquityItemBinding(
                                view as ConstraintLayout,
                                ivBg,
                                ivShade,
                                tvContent,
                                tvTitle,
                                tvUnLockText
                            )
                            return EquityHolder(context, binding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five views is missing, and the message gives that view's
        // resource name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun getItemCount(): Int {
        // Example: five items show three rows, two items show two, and an empty list shows none,
        // so onBindViewHolder only reads indices 0 to 2.
        return if (equityItems.size > 3) 3 else equityItems.size
    }

    /**
     * The cast throws ClassCastException for any other holder, and onCreateViewHolder only returns
     * EquityHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EquityHolder).bind(
            equityItems[position],
            cardTitle,
            cardSubtitle,
            selectedPosition,
            cardBackground
        )
    }
}
