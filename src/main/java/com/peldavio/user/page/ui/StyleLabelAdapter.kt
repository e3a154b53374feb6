/*
 * Supplies one inflated TextView per StyleBean to a FlowLayout tag group, each showing that
 * style's name.
 */
package com.peldavio.user.page.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.user.R
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout
import com.qiyukf.unicorn.widget.flowlayout.TagAdapter

class StyleLabelAdapter(
        private val activity: UserPageActivity,
        private val data: List<StyleBean>
) : TagAdapter<StyleBean>(data) {
    override fun getView(parent: FlowLayout, position: Int, t: StyleBean): View {
        // tgLabel is passed only as the parent for layout params; attachToRoot is false, so the
        // FlowLayout adds the returned view itself.
        val textView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_style_label_view, activity.viewBinding.tgLabel, false) as TextView
        // The text comes from data[position], the same list handed to TagAdapter, rather than from
        // t.
        textView.text = data[position].styleName
        return textView
    }
}
