/*
 * One click listener is shared by several kinds of row, and actionType, fixed at construction,
 * picks what a click does. Action 0 toggles the llUseDetail section of a GiftCouponAdapter row.
 * Action 1 hands an Inspiration to the holder's banner listener. Any other value opens a campaign
 * image through CampaignImageHolder. Each branch casts holder and data to its own types, so the
 * caller must pass the pair that matches actionType or the cast throws. Action 1 does not use
 * position.
 */
package com.peldavio.common.adapter

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.R
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.designer.Inspiration
import com.peldavio.common.holder.LinearViewHolder
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.holder.InspirationBannerHolder
import com.peldavio.featured.holder.CampaignImageHolder
import viewutil.ViewUtils
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class ClickActionListener(
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val position: Int,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> handleActionType0()
            1 -> handleActionType1(view)
            else -> handleActionType2(view)
        }
    }

    private fun handleActionType0() {
        val adapter = data as GiftCouponAdapter
        // A tracker bean is built and queued only when EventCollectSwitch.state is 1 and the
        // RouteUtils.equalsParams check returns false. Otherwise nothing is uploaded.
        val trackerBean: FBTrackerBean? =
            if (EventCollectSwitch.state == 1 &&
                !RouteUtils.equalsParams("",
                    "eventId", "",
                    "eventId", "", "0")
            ) {
                TrackerDataManager.createTrackerBean(
                    2,
                    "", null
                )
            } else {
                null
            }
        trackerBean?.let { FBTrackerUploadManager.addTracker(it) }

        holder as LinearViewHolder
        // The current visibility of llUseDetail decides which way the toggle goes. The spanned
        // flag of the adapter item at position is then set to match.
        val isExpanded = holder.vb.llUseDetail.visibility == View.VISIBLE
        if (isExpanded) {
            // Collapsing puts img_jiantou_down as the right-hand drawable of tvUseRule, hides the
            // detail and clears spanned. The else branch mirrors this with img_jiantou_up.
            holder.vb.tvUseRule.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                holder.vb.tvUseRule.context.getDrawable(R.mipmap.img_jiantou_down),
                null
            )
            ViewUtils.setVisible(holder.vb.llUseDetail, false)
            adapter.items[position].spanned = false
        } else {
            holder.vb.tvUseRule.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                holder.vb.tvUseRule.context.getDrawable(R.mipmap.img_jiantou_up),
                null
            )
            ViewUtils.setVisible(holder.vb.llUseDetail, true)
            adapter.items[position].spanned = true
        }
    }

    private fun handleActionType1(view: View) {
        holder as InspirationBannerHolder
        val inspiration = data as Inspiration
        // Rapid repeat clicks and offline clicks return before the banner listener is reached. A
        // null bannerClickListener also makes the click do nothing.
        if (FastClickUtil.isFastClick(view)) return
        if (NetworkChecker.checkNetwork().not()) return
        holder.bannerClickListener?.onBannerClick(inspiration)
    }

    private fun handleActionType2(view: View) {
        holder as CampaignImageHolder
        val row = data as CampaignMultiImageInfo
        // The fixed 0 arguments are passed to trackAndOpen unchanged. MultiActionClickListener
        // action 1 calls the same method with 1 in these slots.
        holder.trackAndOpen(
            view,
            0,
            row,
            position,
            0
        )
    }
}
