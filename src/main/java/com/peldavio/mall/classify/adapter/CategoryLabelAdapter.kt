/*
 * Binds category entries to single-text rows and reports row clicks to a listener set from
 * outside. Each bind picks the text color and style from the entry's own hasSelect flag. It also
 * attaches a click handler that passes the listener the position seen at bind time and the entry.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.common.view.BindingListAdapter.BindingViewHolder
import com.peldavio.mall.R
import ui.binding.SingleTextBinding as ItemMallClassifyLabelBinding
class CategoryLabelAdapter(val context: Context) : BindingListAdapter<Any>() {
    /**
     * Set through setOnClassifyItemClickListener; a row click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: OnItemClickListener
    var selectedPosition: Int = 0
    /**
     * A null item skips binding, while a non-null item of another type fails the cast; the holder
     * must be non-null for the binding cast to succeed.
     */
    override fun bindItem(holder: BindingViewHolder<*>?, item: Any?, position: Int) {
        (item as MallCategoryVo?)?.let { vo ->
            (holder?.binding as ItemMallClassifyLabelBinding).run {
                textView.text = vo.categoryName
                if (vo.hasSelect) {
                    textView.setTextColor(context.resources.getColor(R.color.color_E88C73))
                    textView.setTextAppearance(R.style.font_medium_style)
                } else {
                    textView.setTextColor(context.resources.getColor(R.color.color_031C24))
                    textView.setTextAppearance(R.style.font_light_style)
                }
                textView.setOnClickListener {
                    mOnItemClickListener.onItemClick(position, vo)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.item_mall_classify_label

    fun setOnClassifyItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, vo: MallCategoryVo)
    }
}
