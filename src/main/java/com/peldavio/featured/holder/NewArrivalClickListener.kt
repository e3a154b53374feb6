/*
 * Handles clicks for campaign images, new-arrival subscribe buttons and the province list in one
 * listener, choosing by actionType and casting target and data to match. The typed constructor
 * fixes actionType to 1 for the subscribe button. Unmatched actionType values fall through to the
 * province branch, which keeps single selection on the adapter through selectedView and
 * selectedPosition.
 */
package com.peldavio.featured.holder

import android.view.View
import androidx.core.content.ContextCompat
import address.ProvinceAdapter
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.mall.R
import app.util2.FastClickUtil

class NewArrivalClickListener : View.OnClickListener {
    val data: Any
    val actionType: Int
    val target: Any
    val position: Int

    constructor(target: Any, data: Any, position: Int, actionType: Int) {
        this.actionType = actionType
        this.target = target
        this.data = data
        this.position = position
    }

    /**
     * Typed shortcut for the subscribe button, so the casts in branch 1 always match.
     */
    constructor(position: Int, data: MallSpuInfo, target: NewArrivalViewHolder) {
        this.actionType = 1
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
            1 -> {
                val holder = target as NewArrivalViewHolder
                val goodsVo = data as MallSpuInfo
                // Rapid repeat clicks on the clicked view are dropped, and nothing happens when
                // the holder has no clickListener. Otherwise the listener gets the holder's
                // subscribe view, not the clicked view, along with the position.
                if (!FastClickUtil.isFastClick(view) && holder.clickListener != null) {
                    goodsVo.preview
                    holder.clickListener!!.onSubscribeClick(
                        holder.binding.subscribeView, position
                    )
                }
            }
            else -> {
                // Province list: the old selection is reset, the listener gets dataList[position],
                // then the clicked view is marked and stored. No notify call is made.
                val adapter = target as ProvinceAdapter
                val rootView = (data as ProvinceAdapter.ProvinceViewHolder).binding.root
                if (null != adapter.selectedView) {
                    adapter.selectedView!!.background = ContextCompat.getDrawable(
                        rootView.context, R.drawable.selector_e0f0f0_white
                    )
                }
                if (null != adapter.itemClickListener) {
                    adapter.itemClickListener!!.onItemClick(view, adapter.dataList[position])
                }
                view.background = ContextCompat.getDrawable(
                    rootView.context, R.drawable.shape_e0f0f0_solid_bg
                )
                adapter.selectedView = view
                adapter.selectedPosition = position
            }
        }
    }
}
