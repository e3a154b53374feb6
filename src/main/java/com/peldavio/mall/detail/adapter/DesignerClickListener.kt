/*
 * Handles a tap on a designer entry: unless the tap is too fast or the designer uid is empty, it
 * records a click for the spu and opens that designer.
 */
package com.peldavio.mall.detail.adapter

import android.text.TextUtils
import android.view.View
import com.peldavio.common.bean.designer.DesignerInfo
import app.route.DesignerRouter
import app.util2.FastClickUtil

class DesignerClickListener(
    private val designerInfo: DesignerInfo,
    private val designerAdapter: DesignerInfoHolder,
    private val spuId: String
) : View.OnClickListener {
    public override fun onClick(v: View) {
        if (!FastClickUtil.isFastClick(v) && !TextUtils.isEmpty(designerInfo.getUid())) {
            DesignerInfoHolder.trackClick(1, spuId, designerInfo.getUid())
            DesignerRouter.openDesigner(0, designerInfo.getUid() ?: "")
        }
    }
}
