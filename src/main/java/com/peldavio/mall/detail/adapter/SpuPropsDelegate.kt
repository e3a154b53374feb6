/*
 * Binds one goods property row by rebuilding its container from the element's valuesList. Each
 * value gets a freshly inflated cell: the first is a fixed-width label in a medium font, the rest
 * share the remaining width, and selected values are highlighted. Because every bind that has
 * values removes and re-adds all cells, no styling carries over between rows.
 */
package com.peldavio.mall.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.DpSizeHelper
import res.ResUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.mall.SpuPropElementList
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.mall.R
import views.ViewFinder
import app.binding5.StatusBinding
import ui.binding.SingleLinearBinding as ItemItemGoodsSpuPropsViewBinding
import app.util4.StatusBarUtils

class SpuPropsDelegate : BaseBindingAdapter<Any?>() {

    override fun bindItem(holder: BaseBindingAdapter.BindingViewHolder?, item: Any?, position: Int) {
        val data = item as SpuPropElementList?
        val binding = holder?.binding as ItemItemGoodsSpuPropsViewBinding
        // Null or empty data returns before the container is cleared, leaving its current children
        // in place.
        if (data == null || data.valuesList.isEmpty()) {
            return
        }
        val elementList = data.valuesList
        binding.container.removeAllViews()
        val count = elementList.size
        for ((i, it) in elementList.withIndex()) {
            val itemView =
                LayoutInflater.from(binding.container.context)
                    .inflate(R.layout.layout_item_item_goods_spu_param_item_view,
                        binding.container,
                        false)
            val id = R.id.item_view
            val textView = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id))
            val rootView: View = itemView as LinearLayout
            StatusBinding(itemView, textView, 2)
            if (i == 0) {
                textView.setTextAppearance(R.style.font_medium_style)
            }
            if (i == 0) {
                // The first cell is fixed at 63dp. The rest split the minusDp result for 103 and
                // the screen width evenly and also take weight 1. This branch needs i > 0, so
                // count is at least 2 and count - 1 is never zero.
                rootView.layoutParams.width = SizeUtils.dp2px(63f)
            } else {
                rootView.layoutParams.width =
                    DpSizeHelper.minusDp(103f, StatusBarUtils.getScreenWidth(textView.context)) / (count - 1)
                (rootView.layoutParams as LinearLayout.LayoutParams).weight = 1F
            }
            // Only selected == 1 gets the 30dp width, the highlight background and white text;
            // other values keep the inflated defaults.
            if (it.selected == 1) {
                textView.layoutParams.width = SizeUtils.dp2px(30f)
                textView.background = ResUtils.getDrawable(R.drawable.shape_solid_e88c73_radius_2)
                textView.setTextColor(Color.WHITE)
            }
            textView.text = it.name
            binding.container.addView(rootView)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_item_goods_spu_props_view
    }
}
