/*
 * Binds one row of the left-hand column of the search filter. Selected rows get accent-coloured
 * text on white, and other rows get black text on grey. A click on an unselected row marks it
 * selected and posts the row's adapter position as an Int on the left-item click channel.
 */
package com.peldavio.search.holder

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import app.account.LoginHelper.queryIntConfig as queryInt
import com.peldavio.common.bean.search.SearchFilterLeftVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding6.CommonEmptyBinding

class ItemSearchFilterLeftHolder(val binding: CommonEmptyBinding): RecyclerView.ViewHolder(binding.rootView) {

    fun bind(data: SearchFilterLeftVo) {
        binding.tv.text = data.text

        if (data.isSelect) {
            binding.tv.setTextColor(queryInt(R.color.color_E88C73))
            binding.rootView.setBackgroundColor(Color.WHITE)
        } else {
            binding.tv.setTextColor(queryInt(R.color.black))
            binding.rootView.setBackgroundColor(queryInt(R.color.color_EDF0F0))
        }

        binding.rootView.setDebounceClickListener {
            // Tapping the row that is already selected does nothing, so a row can be chosen but
            // not cleared from here, and this holder never unmarks the other rows itself.
            if (data.isSelect) {
                return@setDebounceClickListener
            }
            if (data.isSelect) {
                binding.tv.setTextColor(queryInt(R.color.black))
                binding.constraintRoot.setBackgroundColor(queryInt(R.color.color_EDF0F0))
            } else {
                binding.tv.setTextColor(queryInt(R.color.color_E88C73))
                binding.constraintRoot.setBackgroundColor(Color.WHITE)
            }

            data.isSelect = !data.isSelect
            LiveEventBus.get("search_filter_left_item_click", Int::class.java).post(position)
        }
    }
}
