/*
 * Sizes an inspiration card at creation: its width is 40 dp less than the screen width, and its
 * height is two thirds of that.
 */
package com.peldavio.designer.holder

import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.binding6.DesignerSignatureBinding

class InspirationViewHolder(
    val context: Context, val binding: DesignerSignatureBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val imgWidth = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())
        // Integer math truncates: a 960 px width gives 960 * 2 / 3 = 640 px, and 1000 px gives
        // 666.
        val imgHeight = imgWidth * 2 / 3
        val layoutParams = binding.root.layoutParams
        layoutParams.apply {
            width = imgWidth
            height = imgHeight
        }
        // Setting layoutParams again makes the view apply the changed width and height.
        binding.root.layoutParams = layoutParams
    }
}
