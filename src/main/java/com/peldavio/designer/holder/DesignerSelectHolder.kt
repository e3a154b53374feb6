/*
 * A FixedViewHolder over an ImageTextRowBinding. It also declares the position-based item click
 * callback that MultiActionClickListener calls for type 0.
 */
package com.peldavio.designer.holder

import android.content.Context
import app.binding4.ImageTextRowBinding
import app.recycler.headerfooter.FixedViewHolder

class DesignerSelectHolder(context: Context, val binding: ImageTextRowBinding) :
    FixedViewHolder(binding.rootView) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
