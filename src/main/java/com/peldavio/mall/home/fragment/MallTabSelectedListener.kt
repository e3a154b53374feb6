/*
 * Handles mall tab selection changes. Selecting a tab moves the fragment's pager to it, records
 * currentPage and passes it to dispatchVisibility. It also writes the channel id into the tracker
 * data and, when EventCollectSwitch.state is 1, uploads an event carrying that data. Both the
 * select and unselect callbacks then restyle the custom view built by MallTabConfigurer, either
 * swapping the image and its underline or swapping the font and text underline. Style lookups read
 * fragment.channelList rather than the constructor's channelList, so both lists must line up by
 * position.
 */
package com.peldavio.mall.home.fragment

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.common.image.GlideLoader
import app.util2.AgreementConfig
import ext.setVisible
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.MallChannelVo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.google.android.material.tabs.TabLayout
import ui.binding.MallFragmentBinding

class MallTabSelectedListener(
    private val fragment: MallFragment,
    private val channelList: ArrayList<MallChannelVo>
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            (fragment.viewBinding as MallFragmentBinding).pager.currentItem = it.position
            fragment.currentPage = it.position
            // currentPage is assigned first because dispatchVisibility reads it as its argument.
            fragment.dispatchVisibility(fragment.currentPage)
            val channelId = channelList[it.position].channelId
            val data = TrackerDataManager.getTrackerData()
            // A null or empty channelId leaves subjectId as getTrackerData returned it.
            if (!TextUtils.isEmpty(channelId)) {
                data.subjectId = channelId
            }
            // The event is uploaded only when EventCollectSwitch.state equals 1. Its payload is the tracker data with
            // subjectId set above.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("150106", "eventId", "150106")
                event.payload = data
                event.upload(2)
            }
            AgreementConfig.appVersion = fragment.channelList?.get(it.position)?.channelId ?:""
        }
        // A null tab skips the block above and ends the method here.
        val selectIndex = (tab?.position) ?: return
        // A tab without a custom view gets no restyling.
        tab.customView?.apply {
            val src = fragment.channelList?.get(selectIndex)?.imgInfo?.selectedImgInfo?.src //获取当前选中tab的样式
            val ivTab = findViewById<AppCompatImageView>(R.id.iv_tab)!!
            // This uses the same non-empty selected-src test as MallTabConfigurer, so each tab
            // keeps the same image-or-text kind it was built with.
            if (src != null && src.isNotEmpty()) {
                val tabImageLine = findViewById<AppCompatImageView>(R.id.tab_image_line)!!
                tabImageLine.setVisible(true)
                GlideLoader.loadCroppedWithLauncherBackground(
                    fragment.activity, ivTab, src
                )
            } else {
                val tvTab = findViewById<AppCompatTextView>(R.id.tv_tab)!!
                val tabLine = findViewById<AppCompatImageView>(R.id.tab_line)!!
                tabLine.setVisible(true)
                tvTab.setTypeface(tvTab.resources.getFont(R.font.source_han_sans_cn_medium))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val selectIndex = (tab?.position) ?: return
        tab.customView?.run {
            // Branching on the selected src keeps this test identical to onTabSelected's, while
            // the image actually loaded is noSelectedImgInfo.
            val unSrc = fragment.channelList?.get(selectIndex)?.imgInfo?.selectedImgInfo?.src //获取当前未选中tab的样式
            val ivTab = findViewById<AppCompatImageView>(R.id.iv_tab)!!
            if (unSrc != null && unSrc.isNotEmpty()) {
                val tabImageLine = findViewById<AppCompatImageView>(R.id.tab_image_line)!!
                GlideLoader.loadCroppedWithLauncherBackground(
                    fragment.activity, ivTab,
                    fragment.channelList?.get(selectIndex)?.imgInfo?.noSelectedImgInfo?.src
                )
                tabImageLine.setVisible(false)
            } else {
                val tvTab = findViewById<AppCompatTextView>(R.id.tv_tab)!!
                val tabLine = findViewById<AppCompatImageView>(R.id.tab_line)!!
                tabLine.setVisible(false)
                tvTab.setTypeface(tvTab.resources.getFont(R.font.source_han_sans_cn_light))
            }
        }
    }

    /**
     * Reselecting the current tab leaves the pager, tracking and styling unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
