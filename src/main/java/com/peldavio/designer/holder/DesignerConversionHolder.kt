/*
 * Binds one horizontal video row. The cover area is sized to 16:9 from a width derived once from
 * the screen width, and the cover is loaded into an ImageView owned by the holder. That cover is
 * registered with the externally assigned GSYVideoHelper under the row position. Tapping the play
 * icon sets the play position, refreshes the adapter and starts playback. Tapping the name updates
 * tracker data, may report it, and opens the designer.
 */
package com.peldavio.designer.holder

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.binding4.AvatarItemBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.designer.HorizontalVideo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.adapter.DesignerConversionAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import app.common.image.GlideLoader
import app.tracker.TrackerEvent
import app.route.DesignerRouter
import viewutil.ViewUtils
import app.util2.setDebounceClickListener

class DesignerConversionHolder(
    val binding: AvatarItemBinding,
    context: Context,
    val adapter: DesignerConversionAdapter
) : RecyclerView.ViewHolder(binding.rootView) {
    /**
     * This is computed once per holder from DpSizeHelper.minusDp and the screen width, and reused
     * on every bind.
     */
    val coverWidth: Int
    val coverImage: ImageView
    /**
     * This is assigned from outside. While it is null, no player is registered and a play tap only
     * refreshes the adapter.
     */
    var videoHelper: GSYVideoHelper? = null


    init {
        // One ImageView is created per holder and reused, so every bind reloads the cover into the
        // same view.
        coverImage = ImageView(binding.rootView.context)
        coverWidth = DpSizeHelper.minusDp(40F, ScreenUtils.getScreenWidth())
    }

    fun bind(data: HorizontalVideo, position: Int) {
        // 16:9 cover area
        binding.startView.layoutParams = binding.startView.layoutParams.apply {
            // Integer division truncates: a coverWidth of 1000 gives a height of 1000 * 9 / 16 =
            // 562.
            height = coverWidth * 9 / 16
            width = coverWidth
        }
        val info = data.imgVideoVo
        coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideLoader.loadCroppedWithLauncherBackground(coverImage.context, coverImage, info.coverImage)
        // The position and tag tie this cover and play button to the row; setPlayPositionAndTag
        // below must use the same tag string.
        videoHelper?.addVideoPlayer(
            position,
            coverImage,
            "common_video_play_tag",
            binding.avatarLayout,
            binding.ivImage
        )
        binding.ivImage.setOnClickListener {
            videoHelper?.setPlayPositionAndTag(position, "common_video_play_tag")
            // All rows rebind against the new play position before playback starts.
            adapter.notifyDataSetChanged()
            videoHelper?.startPlay()
        }
        val nickName = data.name
        binding.tvDesc.text = nickName
        // The title is hidden when quotations is empty, but its text is still assigned.
        ViewUtils.setVisible(binding.tvTitle, ObjectUtils.isNotEmpty(data.quotations))
        binding.tvTitle.text = data.quotations
        binding.tvDesc.setDebounceClickListener {
            val designerId = data.designerUid
            TrackerDataManager.getTrackerData().let {
                // An empty uid keeps the tracker's previous designerId, while the position is
                // always overwritten. The report is sent only when EventCollectSwitch.state is 1, but navigation
                // always happens.
                if (!TextUtils.isEmpty(designerId)) {
                    it.designerId = designerId
                }
                it.n = position
                if (EventCollectSwitch.state == 1) {
                    TrackerEvent("130402").apply {
                        payload = it
                        upload(2)
                    }
                }
                DesignerRouter.openDesigner(0, data.designerUid)
            }
        }
    }
}
