/*
 * Handles the response to a subscribe request and ignores anything whose code is not 2000. With
 * isReload it only calls fragment.resetList. Otherwise it stores response.data as the row's
 * preview, switches subscribeStatus between 0 and 1, restyles the button and rebinds the row.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.featured.AttentionData
import com.peldavio.featured.R
import app.click2.ToastUtils2

/**
 *  订阅观察者回调
 */
class SubscribeAttentionObserver(
    private val isReload: Boolean,
    private val fragment: NewArrivalSeasonFragment,
    private val position: Int,
    private val view: TextView,
    private val isCancel: Boolean,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val response = o as AttentionData?
        if (response != null && response.code == 2000) {
            // The reload path touches neither the row nor the view.
            if (isReload) {
                fragment.resetList()
            } else {
                val adapterDetails = fragment.mAdapter
                val mLists = adapterDetails.dataList
                // position must still be a valid index into dataList when the response arrives.
                val shelvesList = mLists[position]
                // preview is updated before the status check, so the styling below uses the new
                // value.
                shelvesList.preview = response.data
                // Status 0 becomes subscribed. Preview 1 gets the grey filled background with
                // 999999 text, and any other preview gets the 031C24 outline.
                if (shelvesList.subscribeStatus == 0) {
                    if (shelvesList.preview == 1) {
                        view.background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.shape_edf0f0_solid_corner_2_bg
                        )
                        view.setTextColor(
                            ContextCompat.getColor(
                                fragment.attachActivity,
                                R.color.color_999999
                            )
                        )
                    } else {
                        view.background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.shape_stroke_031c24_corner_2_bg
                        )
                        view.setTextColor(
                            ContextCompat.getColor(fragment.attachActivity, R.color.color_031C24)
                        )
                    }
                    // The status flips after the direct restyle. notifyItemChanged then rebinds
                    // the row, so the adapter's binding decides what is finally shown.
                    shelvesList.subscribeStatus = 1
                    ToastUtils2.show(fragment.attachActivity, fragment.getString(R.string.already_subscribe))
                    fragment.mAdapter.notifyItemChanged(position)
                } else if (shelvesList.subscribeStatus == 1) {
                    // 允许取消时取消订阅，否则不做任何操作
                    if (isCancel) {
                        view.background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.shape_edf0f0_solid_corner_2_bg
                        )
                        view.setTextColor(
                            ContextCompat.getColor(fragment.attachActivity, R.color.color_999999)
                        )
                        shelvesList.subscribeStatus = 0
                        fragment.mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
