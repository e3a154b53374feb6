/*
 * Month header holder; the rootLayout of its TwoTextBinding becomes the row view.
 */
package com.peldavio.user.member.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding

class MonthViewHolder(val binding: TwoTextBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

}
