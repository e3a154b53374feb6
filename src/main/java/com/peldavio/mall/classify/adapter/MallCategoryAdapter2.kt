package com.peldavio.mall.classify.adapter

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.mall.R
import app.common.image.GlideLoader
import ui.binding.ImageTextCardBinding

class MallCategoryAdapter2(context: Context) :
    BindingListAdapter<MallCategoryVo>() {

    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<*>?, item: MallCategoryVo?, position: Int) {
        item?.apply {
            (holder?.binding as ImageTextCardBinding).apply {
                // Each tile is half of the value from ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(135f), with height 1.5
                // times its width. A difference of 900 gives 450 × 675. Odd differences lose one
                // pixel to integer division.
                val parentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(135f)
                val childLP = iconView.layoutParams
                childLP.width = parentWidth / 2
                childLP.height = (childLP.width * 1.5).toInt()
                iconView.layoutParams = childLP
                GlideLoader.loadCroppedWithLauncherBackground(iconView.context, iconView, categoryImg)
                labelView.text = categoryName
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_spu_category_view
    }
}
