/*
 * Shows one member card page per MemberHomePageData. Each card layout's root and eleven child
 * views are looked up and packed into a MemberCardBinding. The holder receives that binding, the
 * context and the current cardId, and all per-item display is delegated to
 * MemberHomeTopHolder.bind. cardId is read only when a holder is created. Set it before the first
 * holders are built, because holders that already exist keep the string they were given.
 * cardDataList can be replaced or filled by callers, who then notify the adapter.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.MemberCardBinding
import com.peldavio.common.bean.member.MemberHomePageData
import com.peldavio.user.R
import com.peldavio.user.member.holder.MemberHomeTopHolder
import views.ViewFinder

class MemberCardAdapter(
    private val context: Context,
) : RecyclerView.Adapter<MemberHomeTopHolder>() {
    /**
     * The adapter never notifies on its own, so callers must notify after changing this list.
     */
    var cardDataList: ArrayList<MemberHomePageData> = arrayListOf()
    override fun getItemCount(): Int {
        return cardDataList.size
    }

    /**
     * Lookups run in a fixed order, and the first child that is not found ends the chain.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHomeTopHolder {
        val itemView: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_member_card_layout, parent, false)
        // missingId is reassigned before every lookup so the final exception names the exact view
        // that failed. For example, if the eight views before tv_period are found and tv_period is
        // not, the message names tv_period.
        var missingId = R.id.iv_card
        val ivCard = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
        if (ivCard != null) {
            missingId = R.id.iv_member_card
            val ivMemberCard = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
            if (ivMemberCard != null) {
                missingId = R.id.iv_store_code
                val ivStoreCode = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                if (ivStoreCode != null) {
                    missingId = R.id.tv_card_name
                    val tvCardName = ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                    if (tvCardName != null) {
                        missingId = R.id.tv_grow_up_detail
                        val tvGrowUpDetail = ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                        if (tvGrowUpDetail != null) {
                            missingId = R.id.tv_grow_up_value_high_light
                            val tvGrowUpValueHighLight =
                                ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                            if (tvGrowUpValueHighLight != null) {
                                missingId = R.id.tv_grow_up_value_sum
                                val tvGrowUpValueSum =
                                    ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                                if (tvGrowUpValueSum != null) {
                                    missingId = R.id.tv_grow_up_value_title
                                    val tvGrowUpValueTitle =
                                        ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                                    if (tvGrowUpValueTitle != null) {
                                        missingId = R.id.tv_period
                                        val tvPeriod =
                                            ViewFinder.findChildViewById(missingId, itemView) as AppCompatTextView?
                                        if (tvPeriod != null) {
                                            missingId = R.id.view_progress
                                            // The two progress views are looked up as plain Views,
                                            // so any view type with these ids is accepted.
                                            val viewProgress = ViewFinder.findChildViewById<android.view.View>(missingId, itemView)
                                            if (viewProgress != null) {
                                                missingId = R.id.view_progress_bg
                                                val viewProgressBg = ViewFinder.findChildViewById<android.view.View>(missingId, itemView)
                                                if (viewProgressBg != null) {
                                                    // The root must be a ConstraintLayout, otherwise
                                                    // this cast throws before the holder is created.
                                                    val binding = MemberCardBinding(
                                                        itemView as ConstraintLayout, ivCard, ivMemberCard,
                                                        ivStoreCode, tvCardName, tvGrowUpDetail,
                                                        tvGrowUpValueHighLight, tvGrowUpValueSum,
                                                        tvGrowUpValueTitle, tvPeriod, viewProgress, viewProgressBg
                                                    )
                                                    // cardId is passed by its current value, so a holder
                                                    // does not see later reassignments.
                                                    return MemberHomeTopHolder(binding, context, cardId)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups returned null.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Declared after onCreateViewHolder but initialized during construction, so it holds an empty
     * string until a caller sets it.
     */
    var cardId = ""
    override fun onBindViewHolder(
        holder: MemberHomeTopHolder,
        position: Int
    ) {
        // The page data at this position is handed to the holder, which decides what each view
        // shows.
        holder.bind(cardDataList[position])
    }
}
