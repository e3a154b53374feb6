/*
 * Shows a section title. bindTitle sets the text, then chooses the text size and padding from
 * style.
 */
package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTitleBinding
import app.display.DensityUtil
/**
 *
 * @FileName:
 *          com.peldavio.common.holder.TitleHolder
 */
class TitleHolder(
    val binding: CommonTitleBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Style 0 sets 18sp and leaves the padding alone. Style 1 sets 16sp and padding of 20dp left,
     * 50dp top and 10dp bottom. Any other style changes only the text.
     */
    fun bindTitle(style: Int = STYLE_DEFAULT, title: String) {
        binding.titleView.run {
            text = title
            when (style) {
                STYLE_DEFAULT -> {
                    textSize = 18f
                }
                1 -> {
                    textSize = 16f
                    setPadding(DensityUtil.dp2px(20f), DensityUtil.dp2px(50f), 0, DensityUtil.dp2px(10f))
                }
            }
        }
    }

    companion object {
        const val STYLE_DEFAULT = 0
    }
}
