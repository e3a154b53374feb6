/*
 * Fixed footer view holder over an ItemSelectedDesignerBinding, with VIEW_TYPE 0 and a
 * SelectCallback that reports a selected position.
 */
package com.peldavio.search.holder

import android.content.Context
import com.peldavio.search.databinding.ItemSelectedDesignerBinding
import app.recycler.headerfooter.FixedViewHolder

class ItemSearchFooterHolder(context: Context, val binding: ItemSelectedDesignerBinding) : FixedViewHolder(binding.rootLayout) {

    companion object{
        const val VIEW_TYPE = 0
    }
    interface SelectCallback{
        fun onSelect(position: Int)
    }
}
