/*
 * Binds one content card in a horizontally scrolled topic row. It sizes the cover and the card
 * from the screen width, shows the first image parsed from the item's JSON image list, and toggles
 * the video badge, author and description. A click records a tracking event and opens the talk
 * list at this content. The talk id, outer row position, expanded flag and description flag are
 * fixed per holder through the constructor, while bindData runs for each item. The click handler
 * reads layoutPosition when the click happens, not when the card is bound.
 */
package com.peldavio.fabs.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.route.FabsRouter
import util.toPx
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.fabs.FabsContVo
import app.util4.GsonUtils
import fabs.ui.ItemAllTopicChildBinding
import track.TrackEventBuilder

class AllTopicChildItemHolder(
    private val context: Context,
    private val binding: ItemAllTopicChildBinding,
    private val talkId: String,
    @JvmField val position: Int,
    private val isExpanded: Boolean,
    private val showDesc: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("")
    fun bindData(data: FabsContVo) {

        val screenWidth = ScreenUtils.getScreenWidth()
        val layoutParams = binding.cover.layoutParams
        val layoutParamsTemp = layoutParams as FrameLayout.LayoutParams
        // The cover is 42% of the screen width, and its height is that width divided by 0.67. A
        // 1080 px wide screen gives a 453 px wide, 676 px tall cover. The root gets the same width
        // so the card is exactly as wide as its cover.
        layoutParamsTemp.width = (screenWidth * 0.42).toInt()
        layoutParamsTemp.height = (layoutParamsTemp.width / 0.67).toInt()
        binding.cover.layoutParams = layoutParamsTemp
        val rootLayoutParams = binding.root.layoutParams
        rootLayoutParams.width = layoutParamsTemp.width
        binding.root.layoutParams = rootLayoutParams

        if (!TextUtils.isEmpty(data.imageSrc)) {
            // Only the first parsed entry is shown. With a blank imageSrc or an empty list, no
            // image is loaded by this call.
            val list = json.JsonUtils.fromJsonList(ImgInfo::class.java, data.imageSrc)
            if (list.isNotEmpty()) {
                val info = list[0]
                GlideLoader.loadCroppedWithLauncherBackground(context, binding.cover, info.src)
            }
        }

        // 视频
        ViewUtils.setVisible(binding.ivVideoIcon, data.mediaType == 1)

        //头像
        binding.avatar.loadAvatar(data.avatar)
        binding.avatar.setAuthMarkVisible(false)
        //昵称
        binding.tvNickName.text = data.nickName

        //文案
        ViewUtils.setVisible(binding.tvDesc, showDesc)
        binding.tvDesc.text = data.content
        (binding.tvDesc.layoutParams as LinearLayout.LayoutParams).height = if (isExpanded) 34f.toPx() else 16f.toPx()

        binding.root.setDebounceClickListener {
            // When the network check fails, no event is tracked and no page is opened.
            if (NetworkChecker.checkNetwork()){
                val event = TrackEventBuilder("")
                event.talkId(talkId)
                event.contId(data.contId)
                event.position(position)
                event.layoutPosition(layoutPosition)
                event.upload()
                FabsRouter.openTalkList(talkId, data.contId)
            }
        }
    }
}
