/*
 * Routes clicks from several unrelated lists and holders through one View.OnClickListener. The
 * actionType chosen at construction picks a branch in onClick, which casts target and data to the
 * types that branch expects and calls back into them. Each branch either forwards to a holder's or
 * adapter's own callback, or updates selection state kept on the adapter or dialog (selected view,
 * position or index) and refreshes it. The casts are not checked against actionType, so a target
 * or data of the wrong type throws ClassCastException at click time, not at construction.
 */
package com.peldavio.featured.holder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.feed.adapter.DressStyleAdapter
import address.CountyAdapter
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.common.bean.mall.refund.ReturnTime
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.classify.adapter.CategoryLabelAdapter
import com.peldavio.mall.detail.holder.GoodsDetailSizeHolder
import com.peldavio.mall.refund.dialog.LogisticsTimeDialog
import com.peldavio.view.goods.CommonGoodsHolderBannerClick
import banner.ImageBannerAdapter

class ActionClickListener : View.OnClickListener {

    val data: Any?
    val actionType: Int
    val target: Any?
    val position: Int

    /**
     * Both constructors fill the same four fields. They differ only in whether position or data
     * comes second, and the argument order picks between them.
     */
    constructor(target: Any?, position: Int, data: Any?, actionType: Int) {
        this.actionType = actionType
        this.target = target
        this.position = position
        this.data = data
    }

    constructor(target: Any?, data: Any?, position: Int, actionType: Int) {
        this.actionType = actionType
        this.target = target
        this.data = data
        this.position = position
    }

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val holder = target as CampaignImageHolder
                val info = data as CampaignMultiImageInfo
                holder.trackAndOpen(view, 1, info, position, 1)
            }
            // County list: the earlier selected row is reset to the unselected background, and the
            // listener gets the county at this position. The clicked view then takes the selected
            // background and becomes the adapter's remembered selection. No notify call is made,
            // so only these two views change on screen.
            1 -> {
                val adapter = target as CountyAdapter
                // Only the row's context is taken from the view holder, for loading drawables.
                val rootView = (data as CountyAdapter.ViewHolder).binding.root
                if (null != adapter.selectedView) {
                    adapter.selectedView!!.background = ContextCompat.getDrawable(
                        rootView.context, R.drawable.selector_e0f0f0_white
                    )
                }
                if (null != adapter.listener) {
                    adapter.listener!!.onItemClick(view, adapter.countyList[position])
                }
                view.background = ContextCompat.getDrawable(
                    rootView.context, R.drawable.shape_e0f0f0_solid_bg
                )
                adapter.selectedView = view
                adapter.selectedPosition = position
            }
            // Category labels: a click on the already selected position does nothing, and the
            // listener is not called. Example: selected 2, click 5 → item 2 hasSelect false,
            // notify 2, selectedPosition 5, item 5 true, notify 5, listener(5, vo).
            2 -> {
                val adapter = target as CategoryLabelAdapter
                val vo = data as MallCategoryVo
                if (adapter.selectedPosition != position) {
                    (adapter.items[adapter.selectedPosition] as MallCategoryVo).hasSelect = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = position
                    (adapter.items[position] as MallCategoryVo).hasSelect = true
                    adapter.notifyItemChanged(position)
                    adapter.mOnItemClickListener.onItemClick(position, vo)
                }
            }
            // With no onSizeItemClickListener set, the click is ignored.
            3 -> {
                val holder = target as GoodsDetailSizeHolder
                val sizeLength = data as SizeLength
                holder.onSizeItemClickListener?.onSizeItemClick(sizeLength, holder.binding)
            }
            // Return-time picker: stores the clicked index on the dialog. The confirm view is
            // enabled (dark background, white text) only when the item's isFull is 0 and the index
            // is non-negative. Any other isFull leaves it unclickable and grey.
            // notifyDataSetChanged then rebinds every row against the new selectedIndex.
            4 -> {
                val adapter = target as LogisticsTimeDialog.LogisticsTimeAdapter
                val item = data as ReturnTime
                if (adapter.dialog.selectedIndex != position) {
                    adapter.dialog.selectedIndex = position
                }
                if (item.isFull == 0) {
                    if (adapter.dialog.selectedIndex >= 0) {
                        adapter.dialog.confirmView.isClickable = true
                        adapter.dialog.confirmView.background = ContextCompat.getDrawable(adapter.dialog.context, R.drawable.selector_btn_031c24)
                        adapter.dialog.confirmView.setTextColor(Color.WHITE)
                    } else {
                        adapter.dialog.confirmView.isClickable = false
                        adapter.dialog.confirmView.background = ContextCompat.getDrawable(adapter.dialog.context, R.drawable.shape_edf0f0_corner2)
                        adapter.dialog.confirmView.setTextColor(ContextCompat.getColor(adapter.dialog.context, R.color.color_999999))
                    }
                } else {
                    adapter.dialog.confirmView.isClickable = false
                    adapter.dialog.confirmView.background = ContextCompat.getDrawable(adapter.dialog.context, R.drawable.shape_edf0f0_corner2)
                    adapter.dialog.confirmView.setTextColor(ContextCompat.getColor(adapter.dialog.context, R.color.color_999999))
                }
                adapter.notifyDataSetChanged()
            }
            // The banner adapter's binder must be a CommonGoodsHolderBannerClick; neither position
            // nor data is passed on.
            5 -> {
                ((target as ImageBannerAdapter).binder as CommonGoodsHolderBannerClick).onBannerClick()
            }
            else -> {
                // Every other actionType is a style toggle, with the roles swapped: target holds
                // the StyleBean and data holds the adapter. A null bean ends the click before
                // anything changes. Otherwise selected flips, that row rebinds, and the adapter's
                // style-change listener is told.
                val info = target as StyleBean?
                val adapter = data as DressStyleAdapter
                if (info == null) return
                info.selected = !info.selected
                adapter.notifyItemChanged(position)
                adapter.mOnStyleChangeListener.onStyleChanged()
            }
        }


    }
}
