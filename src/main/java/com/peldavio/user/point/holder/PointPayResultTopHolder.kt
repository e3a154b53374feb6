/*
 * Fills the top row of the points payment result: title and description come from the optional
 * order data and are set to null when it is null, the like title shows only when non-empty, and
 * debounced button taps reach the optional listener.
 */
package com.peldavio.user.point.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import ext.setVisible
import com.peldavio.common.bean.mall.order.PointOrderCompleteData
import databinding.PointPayResultTopBinding

class PointPayResultTopHolder(
    val binding: PointPayResultTopBinding, context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: PointOrderCompleteData?,
        likeTitle: String,
        listener: PayResultListener?,
    ) {
        binding.tvTitle.text = data?.title
        binding.tvDesc.text = data?.desc
        binding.tvLikeTitle.setVisible(likeTitle.isNotEmpty())
        binding.tvLikeTitle.text = likeTitle
        binding.btnAction.setDebounceClickListener {
            listener?.onAction()
        }
    }

    interface PayResultListener {
        fun onAction()
    }

}
