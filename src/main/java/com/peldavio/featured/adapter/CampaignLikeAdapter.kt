/*
 * Lists order groups, each with an optional title, a sold-out label and a nested goods list whose
 * adapter comes from CampaignLikeHolder. When showLoadMore is set, one trailing row is added. View
 * type 1 marks rows inside dataList and type 2 marks the trailing row; onCreateViewHolder builds a
 * CampaignLikeHolder by hand for type 1 and a SimpleViewHolder for anything else. Binding a group
 * pushes its goodsVos into the nested adapter and refreshes it in full.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.featured.R
import com.peldavio.featured.holder.CampaignLikeHolder
import app.binding4.GroupItemBinding
import app.display.DensityUtil as DimensionUtils
import viewutil.ViewUtils
import com.peldavio.data.bean.inflateBinding
import views.ViewFinder

class CampaignLikeAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Groups to show. The caller must notify the adapter after changing this list.
     */
    var dataList = arrayListOf<OrdersItemInfo>()
    /**
     * When true, one extra row follows the groups. Changing this flag alone does not redraw the
     * list.
     */
    var showLoadMore = false

    /**
     * For example, 5 groups with showLoadMore true give 6 rows, and the last one is the type 2
     * row.
     */
    override fun getItemCount(): Int {
        return if (showLoadMore) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions inside dataList are groups (type 1). The only position past them is the
        // trailing row (type 2).
        return if (position < dataList.size) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only group holders are bound. The trailing SimpleViewHolder receives no data.
        if (holder is CampaignLikeHolder) {
            val item = dataList[position]
            val title = context.getString(R.string.already_sold_out)
            // A group with an empty likeTitle hides the title and drops the container's top
            // padding. Otherwise the title is shown with a top padding of
            // DimensionUtils.toPx(30f).
            val isNoData = item.likeTitle.isEmpty()
            with(holder.binding) {
                if (isNoData) {
                    ViewUtils.setVisible(tvTitle as AppCompatTextView, false)
                    (container as ConstraintLayout).setPadding(0, 0, 0, 0)
                } else {
                    ViewUtils.setVisible(tvTitle as AppCompatTextView, true)
                    (container as ConstraintLayout).setPadding(0, DimensionUtils.toPx(30f), 0, 0)
                }
                // The sold-out label follows the item's own isNoData flag, not the empty-title
                // check above, and it always shows the already_sold_out text.
                ViewUtils.setVisible(rightLayout, item.isNoData)
                (rightLayout as AppCompatTextView).text = title
                (tvTitle as AppCompatTextView).text = item.likeTitle
                // The nested adapter may be null. When present, pageIndex and headerCount both
                // take this row's position, then it gets the group's goods and a full refresh.
                val homeCooperationAdapter = holder.adapter
                homeCooperationAdapter?.let {
                    it.pageIndex = position
                    it.headerCount = position
                }
                homeCooperationAdapter?.let {
                    it.dataList = item.goodsVos
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The second parameter is the view type from getItemViewType, not a position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        when (position) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_campaign_like, parent, false)
                val layout = view as ConstraintLayout
                // Looks up every required child view; the first missing one is reported by its resource name
                var id = R.id.recycler_view
                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.tv_no_data
                    val tvNoData = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvNoData != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvTitle != null) {
                            // The root ConstraintLayout fills the first two binding slots,
                            // followed by the three found children.
                            val binding = GroupItemBinding(layout, layout, recyclerView, tvTitle, tvNoData, 1)
                            return CampaignLikeHolder(context, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            else -> {
                // Any other view type, which is the trailing row, gets a SimpleViewHolder built
                // from inflateBinding.
                val binding = inflateBinding(
                    context,
                    parent,
                    false,
                    "inflate(LayoutInflater.f\u2026(context), parent, false)"
                )
                return SimpleViewHolder(binding)
            }
        }
    }
}
