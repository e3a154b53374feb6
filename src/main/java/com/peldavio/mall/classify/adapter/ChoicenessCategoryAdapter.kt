/*
 * Binds channel entries to icon-with-label rows, sizing each icon from the screen width before
 * loading the channel image into it and showing the channel name as the label.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.mall.MallChannelVo
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.common.view.BindingListAdapter.BindingViewHolder
import com.peldavio.mall.R
import ui.binding.IconLabelBinding as ItemChoicenessCategoryViewBinding
import app.common.image.GlideLoader

class ChoicenessCategoryAdapter(context: Context) : BindingListAdapter<Any>() {
    override fun bindItem(holder: BindingViewHolder<*>?, item: Any?, position: Int) {
        (item as MallChannelVo?)?.let { data ->
            (holder?.binding as ItemChoicenessCategoryViewBinding).run {
                // Width is ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(120f). Height is 0.67 of the width, truncated, so
                // 900 px wide gives 603 px high.
                val iconWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)
                // The params object is edited and then assigned back, since assigning layoutParams
                // is what makes the view request a new layout at the new size.
                val layoutParams = iconView.layoutParams
                layoutParams.width = iconWidth
                layoutParams.height = (iconWidth * 0.67).toInt()
                iconView.layoutParams = layoutParams
                // The image load starts after the size is set, so the view already has its final
                // dimensions.
                GlideLoader.loadCroppedWithLauncherBackground(iconView.context, iconView, data.channelImg)
                labelView.text = data.channelName
            }
        }
    }

    override fun getLayoutId() = R.layout.item_choiceness_category_view
}
