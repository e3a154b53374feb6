package campaign.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.common.CommonVideoInfo
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import ui.binding.SubjectDetailItemBinding
import viewutil.ViewUtils

/**
 * The video row of a campaign (component type 5): the cover at the content width, kept to the
 * video's aspect ratio, with the shared list player registered on it. Tapping play hands the row's
 * position to the adapter, which starts the video there. adapter and helper are set before bind.
 */
class SubjectDetailHolder(val binding: SubjectDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {

    var adapter: AbsNotifyVideoAdapter<*>? = null
    var helper: GSYVideoHelper? = null

    /** Content width: the screen less 20 dp on each side. */
    private val contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)

    /** The cover under the player; the helper puts it in the player's container. */
    private val coverView = ImageView(binding.root.context)

    fun bind(video: CommonVideoInfo) {
        ViewUtils.setVisible(binding.rlVideo, true)
        ViewUtils.setVisible(binding.tvTextContent, false)
        ViewUtils.setVisible(binding.ivDetail, false)
        ViewUtils.setVisible(binding.ivDetailNoMargin, false)
        // A video without a size is shown 16:9.
        val height = if (video.width > 0 && video.height > 0) {
            contentWidth.toFloat() * video.height / video.width
        } else {
            contentWidth * 9f / 16f
        }
        val layoutParams = binding.rlVideo.layoutParams
        layoutParams.height = height.toInt()
        layoutParams.width = contentWidth
        binding.rlVideo.layoutParams = layoutParams
        coverView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideLoader.loadImage(coverView.context, coverView, video.coverImage)
        val position = layoutPosition
        helper?.addVideoPlayer(
            position,
            coverView,
            "common_video_play_tag",
            binding.listItemContainer as android.view.ViewGroup,
            binding.listItemBtn
        )
        binding.listItemBtn.setOnClickListener { _: View ->
            adapter?.notifyVideo(position)
        }
    }
}
