/*
 * Applies a subscribe or unsubscribe response to a single list item. A null response or a code
 * other than 2000 changes nothing, and with refreshAll the fragment reloads everything instead.
 * Otherwise the response data becomes the item's preview flag, and the button style and status
 * flip according to the current status.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import androidx.lifecycle.Observer
import app.click2.ToastUtils2
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.featured.AttentionData
import com.peldavio.featured.R
import compat.ColorResources as ColorHelper
import compat.ColorResources as DrawableLoader

class SubscribeStatusObserver(
    private val refreshAll: Boolean,
    private val fragment: NewArrivalFragment,
    private val position: Int,
    private val view: TextView,
    private val allowUnsubscribe: Boolean,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val data = o as AttentionData?
        val fragment = fragment
        val view = view
        if (data == null || data.code != 2000) {
            return
        }
        if (refreshAll) {
            fragment.refreshData()
            return
        }

        val adapter = fragment.mAdapter
        val spuData = adapter.dataList[position]
        // preview is set before the branch below, so the style chosen there reflects the new
        // response.
        spuData.preview = data.data

        when {
            // For an item not yet subscribed, it is marked 1 and a toast is shown. A preview of 1
            // gets the grey filled style, and any other value gets the dark outlined style.
            spuData.subscribeStatus == 0 -> {
                if (spuData.preview == 1) {
                    view.background =
                        DrawableLoader.getDrawable(
                            Utils.getApp(),
                            R.drawable.shape_edf0f0_solid_corner_2_bg,
                        )
                    view.setTextColor(ColorHelper.getColor(fragment.attachActivity, R.color.color_999999))
                } else {
                    view.background =
                        DrawableLoader.getDrawable(
                            Utils.getApp(),
                            R.drawable.shape_stroke_031c24_corner_2_bg,
                        )
                    view.setTextColor(ColorHelper.getColor(fragment.attachActivity, R.color.color_031C24))
                }
                spuData.subscribeStatus = 1
                ToastUtils2.show(fragment.attachActivity, fragment.getString(R.string.already_subscribe))
                fragment.mAdapter.notifyItemChanged(position)
            }
            // Unsubscribing happens only when it is allowed. With allowUnsubscribe false, a
            // subscribed item keeps its style and gets the new preview value, but its row is not
            // redrawn.
            spuData.subscribeStatus == 1 && allowUnsubscribe -> {
                view.background =
                    DrawableLoader.getDrawable(
                        Utils.getApp(),
                        R.drawable.shape_edf0f0_solid_corner_2_bg,
                    )
                view.setTextColor(ColorHelper.getColor(fragment.attachActivity, R.color.color_999999))
                spuData.subscribeStatus = 0
                fragment.mAdapter.notifyItemChanged(position)
            }
        }
    }
}
