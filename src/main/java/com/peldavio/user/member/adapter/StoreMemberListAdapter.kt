/*
 * Builds the store member page from StoreMemberListInfo entries, where each entry's type picks its
 * row. Type 1 is an activity section with a title and a nested list; every other value is a gift
 * coupon row. Coupon rows hand the whole entry to StoreMemberGiftCouponHolder. Section rows set
 * the title, push the entry's activityList into the holder's inner adapter and refresh it.
 */
package com.peldavio.user.member.adapter

import android.widget.TextView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GiftCouponItemBinding
import com.peldavio.common.bean.user.StoreMemberListInfo
import com.peldavio.user.R
import com.peldavio.user.member.holder.LinearListHolder
import com.peldavio.user.member.holder.StoreMemberGiftCouponHolder
import app.binding2.ConstraintRootBinding
import views.ViewFinder

class StoreMemberListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var storeList: List<StoreMemberListInfo> = ArrayList()

    override fun getItemCount(): Int {
        return storeList.size
    }

    /**
     * Type values other than 0 and 1 still work, because the else branch builds the same coupon
     * holder as 0.
     */
    override fun getItemViewType(position: Int): Int {
        return storeList[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                StoreMemberGiftCouponHolder(
                    GiftCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_store_activity, parent, false)
                // id follows the lookup in progress, so the exception below names whichever of
                // recyclerView or tv_title is missing.
                var id = R.id.recyclerView
                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        val rootLayout = view as ConstraintLayout
                        return LinearListHolder(
                            ConstraintRootBinding(rootLayout, recyclerView, tvTitle, 3)
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            else -> {
                StoreMemberGiftCouponHolder(
                    GiftCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreMemberGiftCouponHolder) {
            val listInfo = storeList[position]
            holder.bind(listInfo)
        }
        // holder.adapter may be null, and then only the title is set. Otherwise its list is
        // replaced and notifyDataSetChanged redraws every nested row, since the old and new lists
        // are not compared.
        if (holder is LinearListHolder) {
            val listInfo = storeList[position]
            val binding = holder.binding
            (binding.secondaryView as TextView).text = listInfo.title
            val adapter = holder.adapter
            adapter?.let {
                it.activityList = listInfo.activityList
                it.notifyDataSetChanged()
            }
        }
    }
}
