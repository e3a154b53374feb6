/*
 * Toggles one linked-goods row between unselected (status 1) and selected (status 2). On each
 * change it updates the goods model, the switch and the shared selectList together. Every click
 * first uploads a click tracking event when event collection is on and the event is not filtered.
 * At most six goods can be selected. After a change, the listener receives the whole current
 * selectList. The list is passed in by the caller, so the caller sees every change made to it.
 */
package com.peldavio.fabs.holder

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.click2.ToastUtils2
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.R

class GoodsSelectListener(
    private val goods: MyLinkGoods,
    private val holder: LinkGoodsHolder,
    private val selectList: ArrayList<MyLinkGoods>,
    private val listener: LinkGoodsHolder.LinkGoodsListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // click tracking
        val spuId = goods.spuId
        // Tracker data is created only for a non-empty spuId; otherwise the bean is built with
        // null tracker data.
        val trackerData: FBTrackerData? = if (spuId.isNullOrEmpty()) {
            null
        } else {
            TrackerDataManager.createTrackerData().also {
                if (!TextUtils.isEmpty(spuId)) {
                    it.spuId = spuId
                }
            }
        }
        // Tracking runs before the limit check, so a rejected seventh selection is still counted
        // as a click.
        if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
            val bean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", trackerData)
            FBTrackerUploadManager.upload(bean)
        }

        val binding = holder.binding
        if (binding.goodsStatusSwBtn.getStatus() == 1) {
            // With six goods already selected, a seventh click shows a toast and changes nothing;
            // the listener is not called.
            if (selectList.size >= 6) {
                ToastUtils2.show(binding.root.context, binding.root.context.getString(R.string.more_select_six_goods))
                return
            }
            goods.setStatus(2)
            binding.goodsStatusSwBtn.setStatus(2)
            selectList.add(goods)
        } else if (binding.goodsStatusSwBtn.getStatus() == 2) {
            goods.setStatus(1)
            binding.goodsStatusSwBtn.setStatus(1)
            // last entry with the same spu id, the first entry if none matches
            var index = 0
            selectList.forEachIndexed { i, item ->
                if (item.spuId == goods.spuId) {
                    index = i
                }
            }
            // Rows are matched by spuId, not by object identity.
            selectList.removeAt(index)
        }
        // The listener is also called when the switch status is neither 1 nor 2, and then it
        // receives the unchanged list.
        listener?.onGoodsLoaded(selectList)
    }
}
