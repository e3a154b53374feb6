/*
 * ViewHolder that carries a context, a binding and the interests id that EquityClickListener reads
 * for tracking. It also declares the callback that listener calls with the content text view, the
 * item and its position.
 */
package com.peldavio.user.member.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FavoriteLikeBinding
import com.peldavio.common.bean.member.EquityItem
import androidx.appcompat.widget.AppCompatTextView

class EquityViewHolder(
    val context: Context,
    val binding: FavoriteLikeBinding,
    val interestsId: String
) : RecyclerView.ViewHolder(binding.root) {

    interface OnEquityClickListener {
        fun onEquityClick(
            textView: AppCompatTextView,
            equityItem: EquityItem,
            position: Int
        )
    }

}
