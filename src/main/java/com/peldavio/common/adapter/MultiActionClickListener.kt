/*
 * Sends a click to one of five handlers chosen by actionType, casting target and extra to the
 * types that action needs. Action 0 toggles the llUseDetail section of a GiftCouponAdapter row.
 * Action 1 opens a campaign image. Action 2 tracks and opens designer cooperation for a featured
 * item. Action 3 forwards a size choice to SkuSizeViewHolder's listener. Any other value tracks
 * and opens a single-SPU featured page for a subject id string. Actions 2 and 4 first drop offline
 * clicks and rapid repeat clicks. The second constructor only swaps the order of position and
 * extra.
 */
package com.peldavio.common.adapter

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.R
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.CampaignSpuBean
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.holder.ViewBindingHolder2
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.holder.CampaignImageHolder
import com.peldavio.featured.holder.ScrollAwareViewHolder
import com.peldavio.purchase.holder.SkuSizeViewHolder
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.FeaturedRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.util2.FastClickUtil

@Suppress("SameParameterValue")
class MultiActionClickListener(
    private val target: Any,
    private val extra: Any?,
    private val position: Int,
    private val actionType: Int
) : View.OnClickListener {

    // 另一种参数顺序的构造函数
    constructor(target: Any, position: Int, extra: Any?, actionType: Int) : this(
        target,
        extra,
        position,
        actionType
    )

    override fun onClick(view: View) {
        when (actionType) {
            0 -> handleActionType0()
            1 -> handleActionType1(view)
            2 -> handleActionType2(view)
            3 -> handleActionType3()
            else -> handleActionType4(view)

        }
    }

    private fun handleActionType0() {
        target as GiftCouponAdapter
        val holder = extra as RecyclerView.ViewHolder
        // The scheme goes into the tracker data only when schema is non-empty, so the queued bean
        // carries a scheme only in that case.
        val schema = target.items[position].schema
        val fbTrackerData = TrackerDataManager.createTrackerData()
        if (TextUtils.isEmpty(schema).not()) {
            fbTrackerData.setScheme(schema)
        }
        // This uses the same gate as the other uploads: a bean is queued only when
        // EventCollectSwitch.state is 1 and the RouteUtils check returns false.
        val trackerBean: FBTrackerBean? =
            if (EventCollectSwitch.state == 1 &&
                !RouteUtils.equalsParams("",
                    "eventId", "",
                    "eventId", "", "0")
            ) {
                TrackerDataManager.createTrackerBean(
                    2,
                    "", fbTrackerData
                )
            } else {
                null
            }
        trackerBean?.let { FBTrackerUploadManager.addTracker(it) }

        holder as ViewBindingHolder2
        // This is the same visibility-driven toggle as ClickActionListener action 0. Here, though,
        // extra must be a ViewBindingHolder2 and the tracked data includes the scheme.
        val isExpanded = holder.vb.llUseDetail.visibility == View.VISIBLE
        if (isExpanded) {
            holder.vb.tvUseRule.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                holder.vb.tvUseRule.context.getDrawable(R.mipmap.img_jiantou_down),
                null
            )
            ViewUtils.setVisible(holder.vb.llUseDetail, false)
            target.items[position].spanned = false
        } else {
            holder.vb.tvUseRule.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                holder.vb.tvUseRule.context.getDrawable(R.mipmap.img_jiantou_up),
                null
            )
            ViewUtils.setVisible(holder.vb.llUseDetail, true)
            target.items[position].spanned = true
        }
    }

    private fun handleActionType1(view: View) {
        target as CampaignImageHolder
        val row = extra as CampaignMultiImageInfo
        // Passes 1 in the slots where ClickActionListener passes 0 for the same
        // CampaignImageHolder call.
        target.trackAndOpen(
            view,
            1,
            row,
            position,
            1
        )
    }

    private fun handleActionType2(view: View) {
        target as ScrollAwareViewHolder
        val data = extra as NewFeaturedItemData
        if (FastClickUtil.isFastClick(view)) return
        // An offline click shows the common_network string as a toast and returns before any
        // tracking or navigation.
        if (NetworkUtils2.isConnected(target.binding.root.context).not()) {
            ToastUtils2.show(
                target.binding.root.context,
                target.binding.root.context.getString(com.peldavio.featured.R.string.common_network)
            )
            return
        }
        //上报数据
        val trackEventBuilder = TrackEventBuilder("")
        // The event is sent before navigation, with tab 0, the item's subjectId and the row
        // position.
        trackEventBuilder.setTab(0)
        trackEventBuilder.setSubjectId(data.subjectId)
        trackEventBuilder.setPosition(position)
        trackEventBuilder.send()

        // Opens designer cooperation for the same subjectId that was just tracked.
        DesignerRouter.openDesignerCooperation(
            data.subjectId, 0
        )
    }

    private fun handleActionType3() {
        target as SkuSizeViewHolder
        val skuInfo = extra as SkuInfo
        // Passes the holder's own binding together with the chosen SkuInfo. A null
        // sizeClickListener makes the click do nothing.
        target.sizeClickListener?.onSkuSizeSelected(skuInfo, target.binding)

    }

    private fun handleActionType4(view: View) {
        target as String
        // target is the subject id string. extra may be null, and then an empty title is passed
        // on.
        val spuBean = extra as CampaignSpuBean?
        if (NetworkUtils2.isConnected().not()) {
            ToastUtils2.show(
                view.context,
                view.context.getString(com.peldavio.view.R.string.common_network)
            )
            return
        }
        if (FastClickUtil.isFastClick(view)) return

        val fbTrackerData = TrackerDataManager.createTrackerData()
        fbTrackerData.setTab(0)
        // subjectId is set on the tracker data only when target is non-empty.
        if (TextUtils.isEmpty(target).not()) {
            fbTrackerData.setSubjectId(target)
        }

        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams(
                "",
                "eventId",
                "",
                "eventId",
                "",
                "0"
            )
        ) {
            val fbTrackerBean = TrackerDataManager.createTrackerBean(2, "", fbTrackerData)
            FBTrackerUploadManager.addTracker(fbTrackerBean)
        }
        // Navigation happens whether or not the tracker bean was queued. position is forwarded,
        // and the other numeric arguments are fixed.
        FeaturedRouter.openFeaturedSingleSpuDefault(target, spuBean?.title ?: "", 0, position, 3)

    }
}
