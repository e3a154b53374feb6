/*
 * Retrofit callback that fills GoodsMatchActivity's list of matching products from a FabsSpuBean
 * response. Both onFailure and onResponse first hide the activity's dialog. A handled response
 * then shows either the rv list or the tvNoData message, never both.
 */
package com.peldavio.mall.detail.activity

import viewutil.ViewUtils
import com.peldavio.common.bean.designer.FabsSpuBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoodsMatchFabsCallback(private val activity: GoodsMatchActivity) : Callback<FabsSpuBean> {
    override fun onFailure(call: Call<FabsSpuBean>, t: Throwable) {
        activity.hideDialog()
        // A failure only logs the stack trace, and the views keep what they showed before.
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<FabsSpuBean>,
        response: Response<FabsSpuBean>,
    ) {
        // Only code 2000 is handled. A null body or any other code leaves the views untouched.
        activity.hideDialog()
        if (response.body()?.code == 2000) {
            val detailBean = response.body()
            val spuData = detailBean?.data
            val spuList = spuData?.relationSpuList
            // A missing relationSpuList takes the same path as an empty one.
            if (spuList != null && spuList.size > 0) {
                activity.viewBinding.rv.let { ViewUtils.setVisible(it, true) }
                activity.viewBinding.tvNoData.let { ViewUtils.setVisible(it, false) }
                // The whole list is replaced, and the adapter is told that every item changed.
                activity.adapterFab.dataList = spuList
                activity.adapterFab.notifyDataSetChanged()

                activity.viewBinding.tvTitle.text = spuData?.title

            } else {
                activity.viewBinding.rv.let { ViewUtils.setVisible(it, false) }
                // Falls back to empty text when offShelfMsg is null, so the no-data view can show
                // up blank.
                activity.viewBinding.tvNoData.text = spuData?.offShelfMsg ?: ""
                activity.viewBinding.tvNoData.let { ViewUtils.setVisible(it, true) }
            }
        }
    }
}
