/*
 * Routes a click by type: type 0 casts the target to DesignerConversionHolder and calls
 * notifyVideo on its adapter with the stored position.
 */
package com.peldavio.designer.holder

import android.view.View
import com.peldavio.mall.detail.adapter.SizeTiledAdapter

class DesignerClickListener(private val position: Int, private val type: Int, private val target: Any?): View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // A target of any other class throws ClassCastException here.
            0 -> (target as DesignerConversionHolder).adapter.notifyVideo(position)
            else -> (target as SizeTiledAdapter)
        }
    }
}
