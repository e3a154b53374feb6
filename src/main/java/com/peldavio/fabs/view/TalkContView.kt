/*
 * A header view for a talk that inflates talk_cont_view_layout, requires six child views, wraps
 * them in an AllMatchBuyBinding and sizes the top image to the screen width. setData then fills it
 * from a TalkData: cover image, "#name" title, capped view and post counts, and description. It
 * shows the award view only for talkType 1 and gives it a click listener built from the data and
 * this view.
 */
package com.peldavio.fabs.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.ActivityClickListener
import app.common.image.GlideLoader
import fabs.ui.AllMatchBuyBinding
import ext.setVisible
import views.ViewFinder

class TalkContView : FrameLayout {
    val binding: AllMatchBuyBinding
    companion object {
        const val DEFAULT_POSITION = 0
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.talk_cont_view_layout, this, false)
        addView(view)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val ivTop = ViewFinder.findChildViewById(R.id.iv_top, view) as AppCompatImageView?
            ?: throw missingView(R.id.iv_top)
        val llBack = ViewFinder.findChildViewById(R.id.ll_back, view) as TextView?
            ?: throw missingView(R.id.ll_back)
        val tvAward = ViewFinder.findChildViewById(R.id.tv_award, view) as FrameLayout?
            ?: throw missingView(R.id.tv_award)
        val tvDesc = ViewFinder.findChildViewById(R.id.tv_desc, view) as AppCompatTextView?
            ?: throw missingView(R.id.tv_desc)
        val tvNum = ViewFinder.findChildViewById(R.id.tv_num, view) as AppCompatTextView?
            ?: throw missingView(R.id.tv_num)
        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?
            ?: throw missingView(R.id.tv_title)
        binding = AllMatchBuyBinding(view as ConstraintLayout, ivTop, llBack, tvAward, tvDesc, tvNum, tvTitle)
        (ivTop.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The height divides before multiplying, in integer math: a width of 1080 gives 360 *
            // 2 = 720, and a width of 1000 gives 333 * 2 = 666.
            width = ScreenUtils.getScreenWidth()
            height = ScreenUtils.getScreenWidth() / 3 * 2
            // Reassigning the params makes the view take the new size.
            ivTop.layoutParams = this
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: TalkData) {
        data.apply {
            GlideLoader.loadPlain(context, binding.ivTop, coverImage)
            (binding.tvTitle as AppCompatTextView).text = "#$talkName"
            // The award view's visibility follows talkType == 1. The count line below caps views
            // at "99999+" from 100000 up and published at "9999+" from 10000 up. So 123456 views
            // and 42 posts read "99999+", browse_dot, "42", strip_content, while 99999 views still
            // show as 99999.
            binding.tvAward.setVisible(talkType == 1)
            (binding.tvNum as AppCompatTextView).text = "${if (views >= 100000) "99999+" else views}${context.getString(R.string.browse_dot)}${if (published >= 10000) "9999+" else published}${binding.root.context.getString(R.string.strip_content)}"
            binding.tvDesc.text = content
            // The listener gets both the talk data and this view, and each setData call replaces
            // the previous one, since setOnClickListener keeps only one listener.
            binding.tvAward.setOnClickListener(
                ActivityClickListener(
                    data,
                    this@TalkContView
                )
            )
        }
    }
}
