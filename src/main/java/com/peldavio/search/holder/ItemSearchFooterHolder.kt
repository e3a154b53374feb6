package com.peldavio.search.holder

import android.content.Context
import app.binding4.ImageTextRowBinding
import app.recycler.headerfooter.FixedViewHolder

class ItemSearchFooterHolder(context: Context, val binding: ImageTextRowBinding) : FixedViewHolder(binding.rootLayout) {

    companion object{
        const val VIEW_TYPE = 0
    }
    /**
     * Reports the position of the item the user selected.
     */
    interface SelectCallback{
        fun onSelect(position: Int)
    }
}
