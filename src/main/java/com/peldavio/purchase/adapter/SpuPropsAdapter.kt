/*
 * Builds one horizontal row of property cells for each SpuPropElementList item. bindItem clears
 * the row's LinearLayout and inflates one cell per value. The first cell gets a medium font and a
 * fixed 63 dp width, and the other cells share the remaining width. Values with selected == 1 get
 * a 30 dp text width, a drawable background and white text.
 */
package com.peldavio.purchase.adapter

import com.blankj.utilcode.util.SizeUtils
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.DpSizeHelper
import androidx.compose.ui.layout.TextViewHelper
import bindings.ItemGoodsSpuParamItemViewBinding
import com.peldavio.common.bean.mall.SpuPropElementList
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.purchase.R
import app.purchase.binding.LinearLayoutBinding
import app.net.AppHelper
import app.util4.StatusBarUtils
import views.ViewFinder

class SpuPropsAdapter : BaseBindingAdapter<Any?>() {
    override fun bindItem(holder: BindingViewHolder?, item: Any?, position: Int) {
        val spuPropElementList = item as SpuPropElementList?
        val itemView = holder?.binding as LinearLayoutBinding
        // A null item or an empty valuesList leaves the row's existing children untouched.
        if (spuPropElementList != null && !spuPropElementList.valuesList.isNullOrEmpty()) {
            val list = spuPropElementList.valuesList
            itemView.layoutRoot.removeAllViews()
            list.forEachIndexed { index, it1 ->
                val view = LayoutInflater.from(itemView.layoutRoot.context).inflate(
                    R.layout.purchase_layout_item_item_goods_spu_param_item_view, itemView.layoutRoot, false)
                val itemViewId = R.id.item_view
                val textView = ViewFinder.findChildViewById(itemViewId, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(itemViewId))
                val itemLayout = view as LinearLayout
                ItemGoodsSpuParamItemViewBinding(1, textView, itemLayout)
                if (index == 0) {
                    TextViewHelper.setMediumFont(textView)
                }
                val p = itemLayout.layoutParams
                if (index == 0) {
                    p.width = SizeUtils.dp2px(63f)
                } else {
                    // The width is DpSizeHelper.minusDp(103f, screen width) split evenly across
                    // the cells after the first; with 4 values it is divided by 3. This branch
                    // runs only when index ≥ 1, so list.size − 1 is at least 1 and never zero.
                    // Weight 1 is also set on each of these cells.
                    p.width = DpSizeHelper.minusDp(103f, StatusBarUtils.getScreenWidth(textView.context)) / (list.size - 1)
                    (itemLayout.layoutParams as LinearLayout.LayoutParams).weight = 1f
                }
                if (it1.selected == 1) {
                    textView.layoutParams.width = SizeUtils.dp2px(30f)
                    textView.background = AppHelper.loadDrawable(R.drawable.shape_solid_e88c73_radius_2)
                    textView.setTextColor(Color.WHITE)
                }
                textView.text = it1.name
                itemView.layoutRoot.addView(itemLayout)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.purchase_item_item_goods_spu_props_view
    }

}
