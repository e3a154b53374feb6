/*
 * Displays a cropped image and a list of topic labels inside a ConstraintLayout whose layout is
 * inflated into itself through view binding. setImg passes the URL straight to GlideLoader, and
 * setTopics rebuilds the llContent container so that it holds one styled, single-line TextView per
 * topic, each shown with a leading "#".
 */
package com.peldavio.user.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.image.GlideLoader
import app.ui.callback.FontUtil
import util.toPx
import com.peldavio.user.R
import databinding.ViewFabsTalkBinding

class MineFabsTalkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout as a child of this view during
     * construction, so the binding's views are ready before any setter runs.
     */
    private val binding: ViewFabsTalkBinding =
        ViewFabsTalkBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImg(url: String?) {
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.ivImg, url)
    }

    fun setTopics(topics: ArrayList<String>?) {
        // Clearing first makes each call replace the previous rows instead of adding to them, and
        // a null list leaves the container empty.
        binding.llContent.removeAllViews()
        topics?.forEachIndexed { index, topic ->
            val textView = TextView(context)
            // The size is given in dip rather than sp, so it does not follow the user's font-scale
            // setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            textView.setTextColor(Color.WHITE)
            textView.ellipsize = TextUtils.TruncateAt.END
            // With one line and END ellipsizing, a long topic is cut off with a trailing ellipsis.
            textView.setLines(1)
            textView.setTypeface(FontUtil.loadFont(R.font.source_han_sans_cn_medium, textView.context))
            textView.includeFontPadding = false
            textView.setBottom(2F.toPx())
            textView.text = "#$topic"
            binding.llContent.addView(textView)
            // The margin is set after addView because the container assigns layoutParams there.
            // Skipping index 0 keeps the first row flush, so three topics get top margins of 0, 10
            // and 10 (each run through toPx).
            if (index != 0) {
                (textView.layoutParams as LinearLayout.LayoutParams).topMargin = 10F.toPx()
            }
        }
    }
}
