/*
 * Forwards a click to the holder's adapter as notifyVideo(pos); when the adapter is null, the
 * click does nothing.
 */
package com.peldavio.mall.detail.holder

import android.view.View

class GoodsVideoClickListener(val holder: GoodsDetailNewHolder, val pos: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter?.notifyVideo(pos)
    }

}
