/*
 * Handles each page of point records for the detail screen. It ends the load-more spinner, and a
 * null or non-2000 reply only shows a network toast. Otherwise it posts the bean to refresh the
 * header and appends the records. It then keeps the last record's serial number, createDate and id
 * as the cursor for the next request. An empty or null page turns load-more off.
 */
package com.peldavio.user.point.ui

import androidx.lifecycle.Observer
import app.click2.ToastUtils2
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus

class PointListObserver(
    private val detailActivity: MyPointDetailNewActivity,
    private val activity: CommonActivity<*>
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // A non-null value of another type throws here, and null goes on to the failure branch
        // below.
        val pointBean = t as PointListBean?
        detailActivity.viewBinding.refreshLayout.finishLoadMore()
        if (pointBean == null || pointBean.code != 2000) {
            ToastUtils2.show(
                activity,
                detailActivity.getString(R.string.common_network)
            )
            return
        }
        LiveEventBus.get("refresh_my_point_header", PointListBean::class.java)
            .post(pointBean)
        if (pointBean.data.points != null && pointBean.data.points!!.size > 0) {
            detailActivity.lastSerialNumber = pointBean.data.points!![pointBean.data.points!!.size - 1].serialNumber
        }
        // showHistory is taken only while the flag is still 0, so the first successful page with a
        // nonzero value fixes it.
        if (detailActivity.showHistoryFlag == 0) {
            detailActivity.showHistoryFlag = pointBean.data.showHistory
            detailActivity.adapter.detailPosition = pointBean.data.showHistory
        }
        detailActivity.adapter.appendData(pointBean.data.points)
        val pointItems = pointBean.data.points
        if (pointItems == null || pointItems.isEmpty()) {
            detailActivity.viewBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        detailActivity.lastCreateDate = pointItems[pointItems.size - 1].createDate
        detailActivity.lastId = pointItems[pointItems.size - 1].id
    }
}
