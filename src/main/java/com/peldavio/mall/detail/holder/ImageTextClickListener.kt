/*
 * Opens the designer page for the image-text element's designer on click, skipping clicks that
 * FastClickUtil flags as too quick.
 */
package com.peldavio.mall.detail.holder

import android.view.View
import app.util2.FastClickUtil
import app.route.DesignerRouter
import com.peldavio.common.bean.mall.GoodsElementImageText

class ImageTextClickListener(val text: GoodsElementImageText, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // both kinds open the designer page
        when (kind) {
            0 -> {
                if (!FastClickUtil.isFastClick(v)) {
                    // designerUid is read from the element at click time, not copied at
                    // construction.
                    DesignerRouter.openDesigner(0, text.designerUid)
                }
            }
            else -> {
                if (!FastClickUtil.isFastClick(v)) {
                    DesignerRouter.openDesigner(0, text.designerUid)
                }
            }
        }
    }
}
