/*
 * Shows a comment entry icon with a count beside it. Construction inflates the layout and requires
 * the icon and count views to exist. setCommentCount formats the count and shows or hides it, and
 * setCommentIcon swaps the icon image.
 */
package com.peldavio.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.binding6.CommonCommentBinding
import com.peldavio.common.R
import views.ViewFinder

class CommonCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    val binding: CommonCommentBinding

    init {
        // The layout is inflated without attaching and then added as the only child. The cast
        // below requires the layout root to be a LinearLayout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_comment_view, this, false)
        addView(contentView)
        // Every required child view must exist in the inflated layout
        binding = run {
            // id is reassigned before each lookup, so the exception names the missing view.
            var id = R.id.iv_commend_entrance
            val ivCommendEntrance: AppCompatImageView? = ViewFinder.findChildViewById(id, contentView)
            if (ivCommendEntrance != null) {
                id = R.id.tv_number
                val tvNumber: AppCompatTextView? = ViewFinder.findChildViewById(id, contentView)
                if (tvNumber != null) {
                    return@run CommonCommentBinding(contentView as LinearLayout, ivCommendEntrance, tvNumber)
                }
            }
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCommentCount(commentCount:Int){
        binding.run {
            // For example, 0 or -3 hides the count, 42 shows "42", and 1000 shows "999+". When the
            // count is hidden, its old text stays in place.
            if(commentCount > 0){
                if(commentCount > 999){
                    tvNumber.text = "999+"
                }else{
                    tvNumber.text = commentCount.toString()
                }
                tvNumber.visibility = VISIBLE
            } else {
                tvNumber.visibility = GONE
            }
        }
    }

    /**
     * iconRes is a drawable resource id.
     */
    fun setCommentIcon(iconRes:Int){
        binding.ivCommendEntrance.setImageResource(iconRes)
    }

}
