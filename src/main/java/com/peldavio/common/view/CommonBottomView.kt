/*
 * Provides a bar with two text buttons. Construction inflates the layout and throws at once if
 * either button view is missing. setButtons sets both labels and routes each tap to the matching
 * method of a ButtonListener.
 */
package com.peldavio.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.CommonBottomBinding
import com.peldavio.common.R
import views.ViewFinder

class CommonBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: CommonBottomBinding

    init {
        // The root is added as the only child of this FrameLayout, and the cast below requires it
        // to be a ConstraintLayout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_bottom_view, this, false)
        addView(contentView)
        // Every required child view must exist in the inflated layout
        binding = run {
            // id is updated before each lookup, so the exception message names whichever button
            // was not found.
            var id = R.id.left_btn_name
            val leftBtn: AppCompatTextView? = ViewFinder.findChildViewById(id, contentView)
            if (leftBtn != null) {
                id = R.id.right_btn_name
                val rightBtn: AppCompatTextView? = ViewFinder.findChildViewById(id, contentView)
                if (rightBtn != null) {
                    return@run CommonBottomBinding(contentView as ConstraintLayout, leftBtn, rightBtn)
                }
            }
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each call replaces both click handlers, and the views hold on to the listener until the next
     * call.
     */
    fun setButtons(leftBtnName:String, rightBtnName:String,listener: ButtonListener){
        binding.run {
            // this. selects the binding's views, because the parameters have the same names.
            this.leftBtnName.text = leftBtnName
            this.rightBtnName.text = rightBtnName
            this.leftBtnName.setOnClickListener { listener.onLeftClick() }
            this.rightBtnName.setOnClickListener { listener.onRightClick() }
        }
    }

    interface ButtonListener{
        fun onLeftClick()
        fun onRightClick()
    }

}
