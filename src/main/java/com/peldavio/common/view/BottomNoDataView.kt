/*
 * Inflates a single-text layout into itself, stretches that text view to the full screen width at
 * construction, and lets callers set the text, wrapped in dashes, and its color.
 */
package com.peldavio.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.ItemBinding
import com.blankj.utilcode.util.ScreenUtils
import compat.ColorResources

class BottomNoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: ItemBinding =
        ItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The cast requires tvContent to sit in a ConstraintLayout, or construction throws
        // ClassCastException.
        val params = binding.tvContent.layoutParams as ConstraintLayout.LayoutParams
        params.width = ScreenUtils.getScreenWidth()
        binding.tvContent.layoutParams = params
    }

    @SuppressLint("SetTextI18n")
    fun setContent(content:String) {
        // For example, "No more" is shown as "- No more -".
        binding.tvContent.text = "- $content -"
    }

    fun setTextColor(color:Int){
        // color is a color resource id resolved through the context, not a packed ARGB value.
        binding.tvContent.setTextColor(ColorResources.Resolver.getColor(context,color))
    }

}
