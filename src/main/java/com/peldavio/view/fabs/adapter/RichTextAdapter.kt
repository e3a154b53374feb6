/*
 * Renders a list of RichBean blocks, where each bean's type picks both its holder and how it is
 * drawn. Types 0 to 4 and unknown types share one RichTextViewHolder layout, in which binding
 * makes exactly one of the text, image, video or edge-to-edge image views visible. Type 5 uses
 * DesignerIntroduceHolder. Video rows register their cover and container with smallVideoHelper,
 * which comes from AbsNotifyVideoAdapter, and notifyVideo later plays the row at a given position.
 * That call sets the play position, rebinds the list, builds a tracker callback that carries
 * designerId, and then starts the player.
 */
package com.peldavio.view.fabs.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.click2.SwitchClickListener
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.common.RichBean
import com.peldavio.common.holder.DesignerIntroduceHolder
import com.peldavio.mall.home.fragment.MallDelayedTask
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.binding6.DesignerIntroductionBinding
import app.common.image.GlideLoader
import com.peldavio.common.view.DispatchClickListener
import app.richtext.holder.RichTextViewHolder
import app.goods.RichTextItemBinding
import viewutil.ViewUtils

class RichTextAdapter(activity: CommonActivity<*>) :
    AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the activity in init and used to get the LayoutInflater for every view holder.
     */
    val context: Context
    var dataList: ArrayList<RichBean> = arrayListOf()
    /**
     * Read only when notifyVideo builds its callback, so a change takes effect at the next call.
     */
    var designerId: String? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The bean's own type is the view type, so the branches of onCreateViewHolder match these
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    /**
     * 视频播放的管理 video helper
     */
    override fun notifyVideo(position: Int) {
        // This runs before the guards below, so the show type is set even when nothing ends up
        // playing.
        GSYVideoType.setShowType(0)
        // Returns before touching the player when the list is empty or position lies at or past
        // its size.
        if (dataList.size == 0 || dataList.size <= position) {
            return
        }
        val media = dataList[position].video
        // Rows whose video has no src return here without touching the player.
        if (TextUtils.isEmpty(media.src)) {
            return
        }
        // The tag matches the one bind passes to addVideoPlayer, which lets the helper pair this
        // position with the views registered for that row.
        smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
        // Every row is rebound once the play position is set, before the URL and callback go onto
        // the option builder.
        notifyDataSetChanged()
        smallVideoHelper.gsyVideoOptionBuilder.setUrl(media.src)
        smallVideoHelper.gsyVideoOptionBuilder
            .setVideoAllCallBack(object : TrackerVideoCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Once playback completes, a MallDelayedTask carrying this position, the value
                    // 1 and this adapter is posted on the player view with a 100 ms delay.
                    smallVideoHelper.gsyVideoPlayer.postDelayed(
                        MallDelayedTask(
                            position,
                            1,
                            this@RichTextAdapter
                        ), 100
                    )
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
                    // 6: playback completed
                    if (smallVideoHelper.gsyVideoPlayer.currentState == 6) {
                        // The helper and the player are released first, and only then is the row
                        // rebound with notifyItemChanged, so that row draws again without a live
                        // player.
                        smallVideoHelper.releaseVideoPlayer()
                        smallVideoHelper.gsyVideoPlayer.release()
                        notifyItemChanged(position)
                    }
                    // The orientation helper from the base class is reset whenever it is present,
                    // whatever state playback ended in.
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo()
                    }
                }
            }.setDesignerId(designerId).setHelper(
                smallVideoHelper
            ))
        // startPlay comes after the URL and callback are set on the option builder, so the player
        // is built with them.
        smallVideoHelper.startPlay()
        // Title and back button are hidden on the player that the helper holds after startPlay.
        smallVideoHelper.gsyVideoPlayer.titleTextView.visibility = View.GONE
        smallVideoHelper.gsyVideoPlayer.backButton.visibility = View.GONE
        // The fullscreen button is rerouted to a SwitchClickListener built with this adapter and
        // 24.
        smallVideoHelper.gsyVideoPlayer.fullscreenButton.setOnClickListener(
            SwitchClickListener(
                this,
                24
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RichTextViewHolder) {
            val smallVideoHelper = smallVideoHelper
            // The adapter and the helper are reassigned on every bind, so a recycled holder always
            // points at the current ones.
            holder.imageAdapter = this
            holder.videoHelper = smallVideoHelper
            val bean = dataList[position]
            val binding = holder.binding
            when (bean.type) {
                // text
                1 -> {
                    ViewUtils.setVisible(binding.rlVideo, false)
                    ViewUtils.setVisible(binding.ivDetail, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                    val textView = binding.tvTextContent
                    ViewUtils.setVisible(textView, true)
                    // Empty content hides the text view again right after it was made visible, and
                    // no spans are built.
                    if (TextUtils.isEmpty(bean.content)) {
                        textView.visibility = View.GONE
                    } else {
                        val string = SpannableString(bean.content)
                        for (info in bean.style) {
                            // posEnd is inclusive; 0 means up to the end of the text
                            if (info.posEnd == 0) {
                                // The clamp is written back into the bean's style entry, so later
                                // binds see the adjusted end; with content "Hello" of length 5, a
                                // posEnd of 0 or of 9 both become 4, and the span end of 5 covers
                                // the whole word.
                                info.posEnd = bean.content.length - 1
                            } else if (info.posEnd >= bean.content.length) {
                                info.posEnd = bean.content.length - 1
                            }
                            // With dip set to true, AbsoluteSizeSpan reads fontSize as dp.
                            string.setSpan(
                                AbsoluteSizeSpan(info.fontSize, true),
                                info.posStart,
                                info.posEnd + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Every range gets one size span plus exactly one appearance span: the
                            // medium style when bold is 1, and the light style for any other
                            // value.
                            if (info.bold == 1) {
                                string.setSpan(
                                    TextAppearanceSpan(textView.context, R.style.font_medium_style),
                                    info.posStart,
                                    info.posEnd + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                string.setSpan(
                                    TextAppearanceSpan(textView.context, R.style.font_light_style),
                                    info.posStart,
                                    info.posEnd + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        textView.text = string
                        // A textAlign other than 1, 2 or 3 leaves gravity as the view already had
                        // it, which may come from an earlier bind of a recycled holder.
                        when (bean.textAlign) {
                            1 -> textView.gravity = Gravity.START
                            2 -> textView.gravity = Gravity.CENTER
                            3 -> textView.gravity = Gravity.END
                        }
                    }
                }
                // image
                2 -> {
                    val image = bean.image
                    // The height keeps the image's aspect ratio at textWidth; for example, with
                    // textWidth 1000 and an 800 by 400 image it gives 500.
                    val height = holder.textWidth.toFloat() * image.height / image.width
                    ViewUtils.setVisible(binding.ivDetail, true)
                    ViewUtils.setVisible(binding.tvTextContent, false)
                    ViewUtils.setVisible(binding.rlVideo, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                    val detail = binding.ivDetail
                    val layoutParams = detail.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = holder.textWidth
                    detail.layoutParams = layoutParams
                    GlideLoader.loadWithPlaceholder(
                        detail.context,
                        detail,
                        image.src,
                        R.drawable.img_placeholder_background
                    )
                }
                // video
                3 -> {
                    val video = bean.video
                    // The video box is scaled the same way as images, from the video's own width
                    // and height to textWidth.
                    val height = holder.textWidth.toFloat() * video.height / video.width
                    ViewUtils.setVisible(binding.rlVideo, true)
                    ViewUtils.setVisible(binding.tvTextContent, false)
                    ViewUtils.setVisible(binding.ivDetail, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                    val videoLayout = binding.rlVideo
                    val layoutParams = videoLayout.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = holder.textWidth
                    videoLayout.layoutParams = layoutParams
                    // layoutPosition keys both the player registration and the click dispatch, and
                    // notifyVideo later uses it as the play position.
                    val layoutPosition = holder.layoutPosition
                    val coverImage = holder.videoCover
                    coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideLoader.loadImage(coverImage.context, coverImage, video.coverImage)
                    holder.videoHelper?.addVideoPlayer(
                        layoutPosition,
                        coverImage,
                        "common_video_play_tag",
                        binding.listItemContainer,
                        binding.listItemBtn
                    )
                    // The play button dispatches to the holder with this position and 2.
                    binding.listItemBtn.setOnClickListener(DispatchClickListener(layoutPosition, 2, holder))
                }
                // image without margin
                4 -> {
                    val image = bean.image
                    // This variant scales to screenWidth instead of textWidth, so the image spans
                    // the full screen width.
                    val height = holder.screenWidth.toFloat() * image.height / image.width
                    ViewUtils.setVisible(binding.tvTextContent, false)
                    ViewUtils.setVisible(binding.rlVideo, false)
                    ViewUtils.setVisible(binding.ivDetail, false)
                    val noMarginImage = binding.ivDetailNoMargin
                    ViewUtils.setVisible(noMarginImage, true)
                    val layoutParams = noMarginImage.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = holder.screenWidth
                    noMarginImage.layoutParams = layoutParams
                    GlideLoader.loadWithPlaceholder(
                        noMarginImage.context,
                        noMarginImage,
                        image.src,
                        R.drawable.img_placeholder_background
                    )
                }
            }
        } else if (holder is DesignerIntroduceHolder) {
            // Type 5 rows bind only the bean's designerIntroduceVo.
            holder.bindDesigner(dataList[position].designerIntroduceVo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // onBindViewHolder has no branch for type 0, so those rows keep whatever visibility
            // the layout or an earlier bind gave them.
            0, 1, 2, 3, 4 -> {
                val binding = RichTextItemBinding.inflate(LayoutInflater.from(context), parent)
                RichTextViewHolder(binding)
            }
            5 -> {
                val introBinding =
                    DesignerIntroductionBinding.inflate(LayoutInflater.from(context), parent)
                DesignerIntroduceHolder(
                    introBinding
                )
            }
            else -> {
                val binding = RichTextItemBinding.inflate(LayoutInflater.from(context), parent)
                RichTextViewHolder(binding)
            }
        }
    }

    init {
        // The activity serves as the context for the adapter's whole lifetime.
        context = activity
    }
}
