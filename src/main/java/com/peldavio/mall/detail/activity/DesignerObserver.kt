/*
 * Reacts to LiveData changes on the goods detail screen, and its type selects one of two jobs.
 * With type 0 it receives the designer data for a goods. It stores that data's designer list on
 * the activity and then starts the recommend-tab fetch for the current spuId. With any other type
 * it returns the recycler view to its first item and resets the header, indicator, share button
 * and bottom bars to full visibility.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.common.bean.designer.SpuDesignerBean
import app.dispatch.postToContentDelayed
import org.json.JSONObject

class DesignerObserver(
    val activity: GoodsDetailActivity,
    val type: Int,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // A null bean still passes the spuId check below, so it clears the designer list
                // and the recommend fetch runs with isCache false.
                val bean = data as SpuDesignerBean?
                if (bean == null || activity.spuId == bean.data.spuId) {
                    // The list is replaced only when it has items, and an empty list clears the
                    // old one instead.
                    if (bean != null && bean.data.fabsContVoList.size > 0) {
                        activity.designerList = bean.data.fabsContVoList
                    } else {
                        activity.designerList.clear()
                    }
                    // The recommend view model gets the same cache flag as the designer data.
                    val isCache: Boolean = bean?.cache ?: false
                    val recommendTabViewModel = activity.recommendTabViewModel
                    val spuId = activity.spuId
                    // The spuId is set on the view model and also sent in the params, and both
                    // come from the activity rather than from the bean.
                    recommendTabViewModel.spuId = spuId
                    val params = JSONObject()
                    params.put("spuId", spuId)
                    recommendTabViewModel.fetchDataWithCache(params, isCache)
                }
            }
            else -> {
                val dataStr = data as String?
                val recyclerView = activity.viewBinding.recycleView
                // A direction of -1 tests whether the list can still scroll up, so when it is
                // already at the top nothing below runs.
                if (recyclerView.canScrollVertically(-1)) {
                    // The layout manager jumps to position 0 at once, and a smooth scroll to the
                    // same position follows.
                    recyclerView.layoutManager?.scrollToPosition(0)
                    recyclerView.smoothScrollToPosition(0)
                    // The header offset is zeroed to match the top position, and all bars are
                    // forced fully visible; the share button only for a goods that may be shared.
                    activity.updateHeaderAlpha(0f)
                    activity.headerOffset = 0
                    activity.isLoading = false
                    activity.viewBinding.header.visibility = View.VISIBLE
                    activity.viewBinding.header.alpha = 1f
                    activity.viewBinding.indicatorDesigner.visibility = View.VISIBLE
                    activity.viewBinding.indicatorDesigner.alpha = 1f
                    activity.viewBinding.btnShare.visibility = if (activity.spuInfo?.showShare == 1) View.VISIBLE else View.GONE
                    activity.viewBinding.btnShare.alpha = 1f
                    activity.viewBinding.bottomView.visibility = View.VISIBLE
                    activity.viewBinding.bottomView.alpha = 1f
                    // The scroll to the top (GoodsDetailRunnable 1) runs 100 ms later, after the
                    // scroll has started.
                    activity.postToContentDelayed(100L) { GoodsDetailRunnable(activity, 1).run() }
                }
            }
        }
    }
}
