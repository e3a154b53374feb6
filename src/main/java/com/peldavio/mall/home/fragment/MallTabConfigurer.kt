/*
 * Builds the custom view for each mall tab from the channel at the same index in categoryList. A
 * channel whose selected image has a non-empty src gets an image tab with a fixed 14dp height. Any
 * other channel gets a text tab. A tab starts in the selected style only if its position equals
 * fragment.pendingPage, so pendingPage must be set before the mediator attaches.
 * MallTabSelectedListener later restyles these same view ids.
 */
package com.peldavio.mall.home.fragment

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.image.GlideLoader
import compat.ColorResources
import app.util.dp
import ext.setVisible
import com.peldavio.common.bean.mall.MallChannelVo
import com.peldavio.mall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MallTabConfigurer(
    private val fragment: MallFragment,
    private val categoryList: ArrayList<MallChannelVo>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes categoryList directly, so the list needs at least as many entries as
        // the pager has pages.
        val data = categoryList[position]
        val selected = position == fragment.pendingPage
        // The view is inflated with attachToRoot false, because TabLayout attaches it itself
        // through tab.customView.
        val view = LayoutInflater.from(tab.view.context).inflate(R.layout.fragment_mall_tab_item, tab.view, false)
        val ivTab = view.findViewById<AppCompatImageView>(R.id.iv_tab)!!
        val clContent = view.findViewById<ConstraintLayout>(R.id.cl_content)!!
        val tvTab = view.findViewById<AppCompatTextView>(R.id.tv_tab)!!
        val tabLine = view.findViewById<AppCompatImageView>(R.id.tab_line)!!
        val tabImageLine = view.findViewById<AppCompatImageView>(R.id.tab_image_line)!!

        // An absent image info or an empty selected src falls back to the text layout below.
        if (data.imgInfo != null && data.imgInfo.selectedImgInfo != null && data.imgInfo.selectedImgInfo.src.isNotEmpty()) {
            ivTab.setVisible(true)
            clContent.setVisible(false)
            // Fixed height, width follows the image's aspect ratio
            val ratio = data.imgInfo.selectedImgInfo.width.toFloat() / data.imgInfo.selectedImgInfo.height.toFloat()
            val lp: ConstraintLayout.LayoutParams = ivTab.layoutParams as ConstraintLayout.LayoutParams
            lp.height = 14f.dp
            // Example: a 120x40 image gives ratio 3.0, so the width becomes three times the pixel
            // height of 14dp.
            lp.width = (14f.dp * ratio).toInt()
            ivTab.layoutParams = lp
            // The underline under an image tab is shown only for the tab that starts selected.
            tabImageLine.setVisible(selected)
            if (selected) {
                GlideLoader.loadCroppedWithLauncherBackground(fragment.activity, ivTab, data.imgInfo.selectedImgInfo.src)
            } else {
                GlideLoader.loadCroppedWithLauncherBackground(fragment.activity, ivTab, data.imgInfo.noSelectedImgInfo.src)
            }
        } else {
            ivTab.setVisible(false)
            tabImageLine.setVisible(false)
            clContent.setVisible(true)
            // A selected text tab gets the medium font and its underline, and an unselected one
            // gets the light font.
            if (selected) {
                tabLine.setVisible(true)
                tvTab.setTypeface(tvTab.resources.getFont(R.font.source_han_sans_cn_medium))
            } else {
                tabLine.setVisible(false)
                tvTab.setTypeface(tvTab.resources.getFont(R.font.source_han_sans_cn_light))
            }
            // A highlightStatus of exactly 1 picks color_E88C73, and any other value picks
            // color_031C24, whatever the selection state.
            if (data.highlightStatus == 1) {
                tvTab.setTextColor(ColorResources.getColor(fragment.activity, R.color.color_E88C73))
            } else {
                tvTab.setTextColor(ColorResources.getColor(fragment.activity, R.color.color_031C24))
            }
            tvTab.text = data.channelName
        }
        tab.customView = view
        tab.customView = view
    }
}
