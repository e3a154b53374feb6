/*
 * Compound row that inflates a layout holding a SignRingView and two text views, builds an
 * ItemPointBinding from them by hand, and lets callers set the ring color and both texts. If any
 * child is missing the constructor throws with that child's resource name, so binding is set
 * whenever construction succeeds.
 */
package com.peldavio.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.ItemPointBinding
import com.peldavio.common.R
import viewutil.ViewUtils
import views.ViewFinder

class ItemPointView : LinearLayout {
    lateinit var binding: ItemPointBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated without attaching and then added, so view is the layout's own
        // root, which is cast to ConstraintLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.item_point_text, this, false)
        addView(view)
        // id is reassigned before each lookup, so the exception names the child that was last
        // looked up and came back null.
        var id = R.id.iv_point
        val ivPoint = ViewFinder.findChildViewById(id, view) as SignRingView?
        if (ivPoint != null) {
            id = R.id.tv1
            val tv1 = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tv1 != null) {
                id = R.id.tv2
                val tv2 = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tv2 != null) {
                    binding = ItemPointBinding(view as ConstraintLayout, ivPoint, tv1, tv2)
                    return
                }
            }
        }
        //布局中缺少必需的子控件
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun setPointInfo(color: String, text1: String, text2: String) {
        binding.run {
            ivPoint.setColor(color)
            tv1.text = text1
            // An empty or null second text hides tv2 instead of showing a blank line.
            if (!TextUtils.isEmpty(text2)) {
                ViewUtils.setVisible(tv2, true)
                tv2.text = text2
            } else {
                ViewUtils.setVisible(tv2, false)
            }
        }
    }
}
