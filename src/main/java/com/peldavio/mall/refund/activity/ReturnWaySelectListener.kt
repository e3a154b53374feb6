/*
 * Applies a tapped return way to the refund-mode screen. It moves the selected border from the
 * previous item container to the tapped one and records the way, with its returnWay as takeMode.
 * It then shows or hides the address and time sections, refreshes the confirm button and shows the
 * way's tips.
 */
package com.peldavio.mall.refund.activity

import android.widget.LinearLayout
import address.RefundWayAdapter
import com.peldavio.common.bean.mall.refund.WayInfo
import com.peldavio.mall.R
import viewutil.ViewUtils
import compat.ColorResources

/**
 * 退货方式选择事件
 * */
class ReturnWaySelectListener(
    private val activity: RefundModeActivity
) : RefundWayAdapter.OnWayClickListener {

    override fun onWayClick(item: WayInfo, container: LinearLayout) {
        // 更新选中的item的UI
        if (container != activity.layoutContainer) {
            container.background = ColorResources.DrawableLoader.getDrawable(activity.getActivity(), R.drawable.shape_stroke_031c24_corner_2_bg)
            activity.layoutContainer?.background = ColorResources.DrawableLoader.getDrawable(activity.getActivity(), R.drawable.shape_stroke_e6e6e6_corner_2_bg)
            activity.layoutContainer = container
        }
        activity.selectedWay = item
        activity.takeMode = item.returnWay
        val returnWay = item.returnWay
        // A returnWay of 2 hides the address and time sections and their separator lines, and any
        // other value shows them.
        ViewUtils.setVisible(activity.viewBinding.addressLayout, returnWay != 2)
        ViewUtils.setVisible(activity.viewBinding.timeLayout, returnWay != 2)
        ViewUtils.setVisible(activity.viewBinding.lineAddress, returnWay != 2)
        ViewUtils.setVisible(activity.viewBinding.lineTime, returnWay != 2)
        ViewUtils.setVisible(activity.viewBinding.lineMode, returnWay != 2)
        // This is called after selectedWay and takeMode are set, so it sees the new choice.
        activity.updateSureEnabled()
        activity.viewBinding.tvTips.text = item.tips
        // Empty tips hide the tips view.
        ViewUtils.setVisible(activity.viewBinding.tvTips, item.tips.isNotEmpty())
    }
}
