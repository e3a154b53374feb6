/*
 * A card view that inflates view_fabs_talk, checks that its four child views exist and wraps them
 * in a ListItemBinding. Callers fill it through setImg, which loads an image into the binding's
 * tvMore view. They also call setTopics, which rebuilds the binding's rcvWrapper as a column of
 * one-line white "#topic" labels.
 */
package com.peldavio.fabs.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ListItemBinding
import com.peldavio.fabs.R
import app.ui.callback.FontUtil
import app.common.image.GlideLoader
import app.util.toInt
import views.ViewFinder

class FabsTalkView : ConstraintLayout {

    val binding: ListItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated without attaching so that addView below inserts it; the inflated root must be a
        // ConstraintLayout for the cast when the binding is built.
        val view = LayoutInflater.from(context).inflate(R.layout.view_fabs_talk, this, false)
        addView(view)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val ivBg = ViewFinder.findChildViewById(R.id.iv_bg, view) as AppCompatImageView?
            ?: throw missingView(R.id.iv_bg)
        val ivImg = ViewFinder.findChildViewById(R.id.iv_img, view) as AppCompatImageView?
            ?: throw missingView(R.id.iv_img)
        val llContent = ViewFinder.findChildViewById(R.id.ll_content, view) as LinearLayout?
            ?: throw missingView(R.id.ll_content)
        val tvAllTopic = ViewFinder.findChildViewById(R.id.tv_all_topic, view) as AppCompatTextView?
            ?: throw missingView(R.id.tv_all_topic)
        binding = ListItemBinding(view as ConstraintLayout, ivBg as android.view.View, ivImg, llContent, tvAllTopic, 1)
    }

    fun setImg(url: String?) {
        // tvMore is cast to AppCompatImageView, so the binding must hold an image view there or
        // this throws ClassCastException.
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.tvMore as AppCompatImageView, url)
    }

    fun setTopics(topics: ArrayList<String>?) {
        (binding.rcvWrapper as LinearLayout).removeAllViews()
        // Old labels are removed first, so repeated calls replace the list; a null list just
        // leaves the column empty.
        topics?.forEachIndexed { index, topic ->
            with(TextView(context)) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(Color.WHITE)
                ellipsize = TextUtils.TruncateAt.END
                setLines(1)
                typeface = FontUtil.loadFont(R.font.source_han_sans_cn_medium, context)
                setIncludeFontPadding(false)
                bottom = toInt(2F)
                text = "#$topic"
                (binding.rcvWrapper as LinearLayout).addView(this)
                // The label was just added, so its layoutParams are the LinearLayout ones this
                // cast needs. Every label but the first gets a top gap: ["a","b"] gives "#a", then
                // "#b" below a toInt(10F) margin.
                if (index != 0) {
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.topMargin = toInt(10F)
                }
            }
        }
    }
}
