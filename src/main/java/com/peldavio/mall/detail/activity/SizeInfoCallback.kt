/*
 * Handles loaded size info by hiding the dialog and, when the spu has changed, rebuilding the
 * detail items from the activity's designer, more-spu and recommend lists. The bottom bar is
 * hidden in every case.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.common.bean.size.SizeInfoData

private class SizeInfoCallback(
    private val activity: GoodsDetailActivity
) : (SizeInfoData) -> Unit {

    override fun invoke(sizeData: SizeInfoData) {
        activity.hideDialog()
        // The flag is set before the rebuild and cleared only after it, so it stays true when the
        // spu has not changed.
        activity.isTabSwitching = true
        if (activity.isSpuChanged) {
            activity.buildDetailItems(
                activity.designerList,
                activity.moreSpuList,
                activity.recommendList
            )
            activity.isTabSwitching = false
        }
        activity.viewBinding.bottomView.visibility = View.GONE
    }
}
