/*
 * Shows groups of liked goods, each row with an optional title, a sold-out notice and a nested
 * goods list, followed by an optional footer row. getItemCount and getItemViewType agree:
 * positions below likeItems.size are type 1 rows, and the one extra position added by showFooter
 * is type 2. onBindViewHolder fills only the type 1 rows and never binds the footer.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderListLikeBinding
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.data.bean.BindingInflater
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailLikeHolder
import app.display.DensityUtil
import viewutil.ViewUtils

class GoodsLikeAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var likeItems = ArrayList<OrdersItemInfo>()
    /**
     * Adds exactly one trailing position; for example, 3 items with the footer on give a count of
     * 4, and position 3 becomes the footer.
     */
    var showFooter: Boolean = false
    override fun getItemCount(): Int {
        return if (showFooter) {
            likeItems.size + 1
        } else {
            likeItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < likeItems.size) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val likeView = OrderListLikeBinding.inflate(
                LayoutInflater.from(context), parent
            )
            return GoodsDetailLikeHolder(context, likeView)
        } else {
            val view = BindingInflater.inflateFooter(
                context, parent, false,
                "inflate(LayoutInflater.f\u2026(context), parent, false)"
            )
            return SimpleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips the footer's SimpleViewHolder, so likeItems[position] is only read for positions
        // inside the list.
        if (holder is GoodsDetailLikeHolder) {
            val item = this.likeItems[position]
            val goods_has_soldout = context.getString(R.string.goods_has_soldout)
            with(holder.binding) {
                // An empty title hides the title view and drops the 30dp top padding, so the row
                // starts flush at the top.
                if (item.likeTitle.isEmpty()) {
                    ViewUtils.setVisible(tvTitle, false)
                    hostView.setPadding(0, 0, 0, 0)
                } else {
                    ViewUtils.setVisible(tvTitle, true)
                    hostView.setPadding(0, DensityUtil.dpToPx(30.0f), 0, 0)
                }
                ViewUtils.setVisible(tvNoData, item.isNoData)
                tvNoData.text = goods_has_soldout
                (tvTitle as TextView).text = item.likeTitle
                // If the holder has no nested adapter, the paging values and the goods list are
                // both skipped without error.
                holder.adapter?.apply {
                    pageOffset = position
                    pageIndex = position
                }
            }
            // The nested list is replaced with this item's goodsVos and fully redrawn on every
            // bind.
            holder.adapter?.apply {
                dataList = item.goodsVos
                notifyDataSetChanged()
            }
         }
    }
}
