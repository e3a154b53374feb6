/*
 * Routes four listener callbacks to one stored target, cast to a class chosen by the integer type
 * given at construction. Tab titles come from a list for types 0 and 1, or from a size dialog's
 * tile data for type 4 and all others. Login results for types 2, 3 and others start one-key login
 * only when signed out. The keyboard and date callbacks ignore type and always cast the target to
 * BindNewCardActivity and MyPointDetailNewActivity.
 */
package com.peldavio.comment.activity

import app.base.callback.KeyboardHeightWatcher
import account.login.OneKeyLoginHelper
import app.listeners.DateReceiver
import viewutil.ViewUtils
import com.blankj.utilcode.util.TimeUtils
import com.peldavio.common.bean.size.TileData
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.user.gift.activity.BindNewCardActivity
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.BindCardBinding
import mapper.PointItemMapper
import java.util.Date

class ViewCallbackDispatcher : TabLayoutMediator.TabConfigurationStrategy, OneKeyLoginHelper.AuthListener,
    KeyboardHeightWatcher.KeyboardListener,
    DateReceiver {

    val target: Any
    val type: Int

    constructor(any: Any, type: Int) : super() {
        this.target = any
        this.type = type
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            0 -> {
                val list = target as List<*>
                tab.setText(list[position] as CharSequence)
            }
            1 -> {
                val list = target as ArrayList<*>
                tab.setText(list[position] as CharSequence)
            }
            4 -> {
                val dialog = target as SizeSelectDialog
                tab.setText((dialog.mSizeInfo.tileData[position] as TileData).title)
            }
            else -> {
                // This else branch uses the refund package's SizeSelectDialog, whose size field is
                // sizeInfo rather than mSizeInfo.
                val dialog = target as com.peldavio.mall.refund.dialog.SizeSelectDialog
                tab.setText((dialog.sizeInfo.tileData[position] as TileData).title)
            }
        }
    }

    override fun onResult(isLogin: Boolean) {
        when (type) {
            2 -> {
                val activity = target as CampaignActivity
                if (!isLogin) {
                    OneKeyLoginHelper.startLogin(activity.getActivity())
                }
            }
            3 -> {
                val activity = target as GoodsSizeTileActivity
                if (!isLogin) {
                    OneKeyLoginHelper.startLogin(activity.getActivity())
                }
            }
            else -> {
                val view = target as GoodsDetailBottomView
                if (!isLogin) {
                    OneKeyLoginHelper.startLogin(view.activityContext)
                }
            }
        }
    }

    /**
     * On hide, the typed password is copied into tvPassword, which is then shown, and the edit
     * field loses focus; showing the keyboard does nothing here.
     */
    override fun onKeyboardVisibilityChanged(show: Boolean) {
        val activity = target as BindNewCardActivity
        if (!show) {
            val viewBinding = activity.viewBinding as BindCardBinding
            viewBinding.tvPassword.text = viewBinding.editPassword.text?.toString()
            ViewUtils.setVisible((activity.viewBinding as BindCardBinding).tvPassword, true)
            (activity.viewBinding as BindCardBinding).editPassword.clearFocus()
        }
    }

    /**
     * Clears the mapper's last month and day and the activity's lastId and lastTime before
     * requestData runs, so none of the previous selection's cursors carry into the new request.
     */
    override fun onDateSelected(time: Date) {
        val activity = target as MyPointDetailNewActivity
        PointItemMapper.lastMonth = ""
        PointItemMapper.lastDay = ""
        activity.lastId = null
        activity.lastTime = null
        // selectMonth holds the chosen date formatted as year and month.
        activity.selectMonth = TimeUtils.date2String(time, "yyyy-MM")
        activity.selectDate = TimeUtils.date2String(time, "")
        activity.requestData()
    }
}
