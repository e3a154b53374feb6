package com.peldavio.view.fabs.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeGroupBinding
import com.peldavio.common.bean.designer.RelationSpuInfo

/**
 * One linked-goods thumbnail row. A tap on the row hands its goods to listener (see
 * MultiTypeClickListener).
 */
class MatchViewHolder(
    val context: Context,
    val binding: RelativeGroupBinding,
    val listener: OnItemClickListener?
) : RecyclerView.ViewHolder(binding.rootGroup) {

    interface OnItemClickListener {
        fun onItemClick(goods: RelationSpuInfo)
    }
}
