/*
 * Turns a click into a video refresh on one of two holder kinds, chosen by type: 0 ignores the
 * click, 1 casts the target to a DesignerItemHolder and calls its adapter, and any other value
 * casts it to a RichTextViewHolder and calls its image adapter.
 */
package com.peldavio.common.view

import android.view.View
import com.peldavio.designer.holder.DesignerItemHolder
import app.richtext.holder.RichTextViewHolder

class DispatchClickListener(private val position: Int, private val type: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // 该类型点击不做处理
            0 -> {
            }
            TYPE_DESIGNER_HOME_1 -> {
                val holder = target as DesignerItemHolder
                holder.adapter?.notifyVideo(position)
            }
            else -> {
                val holder = target as RichTextViewHolder
                holder.imageAdapter?.notifyVideo(position)
            }
        }
    }

}

private const val TYPE_DESIGNER_HOME_1 = 1
