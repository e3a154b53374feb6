/*
 * Shows style names as selectable text rows whose background reflects each StyleBean's selected
 * flag. Taps go to an OptionClickListener of type 0, which flips the flag, rebinds the row through
 * this adapter and calls mOnStyleChangeListener.
 */
package com.peldavio.account.login.adapter

import com.peldavio.account.R
import app.binding3.SingleTextDataBinding
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.view.BaseBindingAdapter

class StyleAdapter : BaseBindingAdapter<Any?>() {

    fun interface OnStyleChangeListener {
        fun onStyleChanged()
    }

    lateinit var mOnStyleChangeListener: OnStyleChangeListener

    override fun bindData(holder: BaseBindingAdapter.BindingViewHolder?, o: Any?, position: Int) {
        val bean = o as StyleBean?
        val binding = holder?.binding as SingleTextDataBinding
        // A null item leaves the title text and background unchanged, but the click listener is
        // still attached below.
        if (bean != null) {
            binding.title.text = bean.styleName
            if (bean.selected) {
                binding.title.setBackgroundResource(R.drawable.shape_stroke_031c24_solid_white_corner_2_bg)
            } else {
                binding.title.setBackgroundResource(R.drawable.shape_stroke_e6e6e6_corner_2_bg)
            }
        }
        // The adapter is passed in so the listener can redraw this position and reach the change
        // callback.
        binding.title.setOnClickListener(
            OptionClickListener(bean, this, position, 0)
        )
    }

    override fun getLayoutId(): Int = R.layout.item_style_view

    fun setOnStyleChangeListener(onStyleChangeListener: OnStyleChangeListener) {
        this.mOnStyleChangeListener = onStyleChangeListener
    }

}
