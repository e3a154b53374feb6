/*
 * Binds one element of a goods detail page into a RecyclerView row: a title, a styled text block,
 * a full-width image, an inset image or a video. bind picks the branch from the element's type,
 * hides the views the other branches use and sizes the shown view from the screen width and the
 * element's own width and height. A tapped image opens a deep link and sends a tracking event when
 * it has an app URL; otherwise it opens a full-screen viewer. The video branch hands a per-holder
 * cover image to videoHelper, which must be assigned before bind for a player to be added. The
 * designer intro line is shown or hidden by its own rule, whatever the type.
 */
package com.peldavio.mall.detail.holder

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.route.MallRouter
import app.util2.setDebounceClickListener
import log.Logger
import viewutil.ViewUtils
import app.account.LoginHelper.queryIntConfig
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import track.TrackEventBuilder
import ui.binding.GoodsDetailNewItemBinding

class GoodsDetailNewHolder(val binding: GoodsDetailNewItemBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Screen width less 40dp, in pixels. It is the width used for inset images and videos. It is
     * read once when the holder is built, as is screenWidth below.
     */
    val maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * One cover view per holder, reused on every video bind and passed to videoHelper along with
     * this row's position.
     */
    val videoCover: ImageView = ImageView(binding.root.context)
    var adapter: GoodsDetailAdapter? = null
    /**
     * Sent with the image-click tracking event; it stays null unless set from outside.
     */
    var pageName: String? = null
    /**
     * When null, the video branch still sizes the container and loads the cover, but no player is
     * added and the surface colour is not set.
     */
    var videoHelper: GSYVideoHelper? = null

    /**
     * Sets the designer intro line first, then runs the branch for data.type. A type outside 0 to
     * 4 changes only the intro line, so the other views keep the state left by this holder's
     * previous bind.
     */
    fun bind(data: GoodsElementImageText) {
        // A null or empty intro hides the line. A non-empty one gets a fresh
        // ImageTextClickListener with index 0 on each bind.
        if (TextUtils.isEmpty(data.designerIntrus)) {
            binding.tvUnderstandDesigner.visibility = View.GONE
        }else {
            binding.tvUnderstandDesigner.visibility = View.VISIBLE
            val understandDesigner = data.designerIntrus
            binding.tvUnderstandDesigner.text = understandDesigner
            binding.tvUnderstandDesigner.setOnClickListener(ImageTextClickListener(data, 0))
        }
        when (data.type) {
            // title
            0 -> {
                ViewUtils.setVisible(binding.rlVideo, false)
                ViewUtils.setVisible(binding.ivDetail, false)
                ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                ViewUtils.setVisible(binding.tvTextContent, false)
                ViewUtils.setVisible(binding.tvTitle, true)
                binding.tvTitle.text = data.content
            }
            // styled text
            1 -> {
                ViewUtils.setVisible(binding.rlVideo, false)
                ViewUtils.setVisible(binding.ivDetail, false)
                ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                ViewUtils.setVisible(binding.tvTitle, false)
                if (TextUtils.isEmpty(data.content)) {
                    ViewUtils.setVisible(binding.tvTextContent, false)
                } else {
                    ViewUtils.setVisible(binding.tvTextContent, true)
                    Logger.d(TAG, "before spanStringContent.length = ${data.content.length}")
                    // the paragraph flag is shown as a line break
                    val spanStringContent = if (data.content.contains("\$@\$#")) {
                        data.content.replace("\$@\$#", "\n")
                    } else data.content
                    Logger.d(TAG, "after spanStringContent.length = ${spanStringContent.length}")
                    try {
                        val spannableString = SpannableString(spanStringContent)
                        val style = data.style
                        // The beans are changed in place. The clamped posEnd is written back into
                        // data.style, so a later bind of the same element starts from the clamped
                        // values.
                        for (bean in style) {
                            if (data.content.contains("\$@\$#")) {
                                // Each four-character flag becomes one character, so the string
                                // shrinks by 3 per flag. Only posEnd values at or above that
                                // shorter length are clamped to the last index. For "ab$@$#cd" (8
                                // chars) becoming "ab\ncd" (5 chars), a posEnd of 7 becomes 4.
                                if (bean.posEnd == 0 || bean.posEnd >= spanStringContent.length) {
                                    //set end = last position
                                    bean.posEnd = spanStringContent.length - 1
                                }
                                Logger.d(TAG, "IMAGE_TEXT_PARAGRAPH_FLAG")
                            } else {
                                // Without the flag, a posEnd of 0 means "to the end". For "hello"
                                // (5 chars), posEnd 0 becomes 4, so the span covers indices 0 to
                                // 4.
                                if (bean.posEnd == 0) {
                                    //set end = last position
                                    bean.posEnd = spanStringContent.length - 1
                                } else if (bean.posEnd >= spanStringContent.length) {
                                    //set end = last position
                                    bean.posEnd = spanStringContent.length - 1
                                }
                                Logger.d(TAG, "no IMAGE_TEXT_PARAGRAPH_FLAG")
                            }
                            Logger.d(TAG, "spanStringContent.length = ${spanStringContent.length}")
                            // posEnd is inclusive, so the exclusive end passed to setSpan is
                            // posEnd + 1. A posStart past that end or outside the text makes
                            // setSpan throw, and the catch below handles it.
                            spannableString.setSpan(AbsoluteSizeSpan(bean.fontSize, true), bean.posStart, bean.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            if (bean.bold == 1) {
                                spannableString.setSpan(TextAppearanceSpan(binding.tvTextContent.context, R.style.font_medium_style), bean.posStart, bean.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            } else {
                                spannableString.setSpan(TextAppearanceSpan(binding.tvTextContent.context, R.style.font_light_style), bean.posStart, bean.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            // Color.parseColor throws on a string it cannot read, which also lands
                            // in the catch.
                            if (!TextUtils.isEmpty(bean.color)) {
                                spannableString.setSpan(ForegroundColorSpan(Color.parseColor(bean.color)), bean.posStart, bean.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        binding.tvTextContent.text = spannableString
                        val textAlign = data.textAlign
                        // 1 is start, 2 is center and 3 is end. Any other value leaves the gravity
                        // set by an earlier bind of this view.
                        when (textAlign) {
                            1 -> binding.tvTextContent.gravity = (Gravity.START)
                            3 -> binding.tvTextContent.gravity = (Gravity.END)
                            2 -> binding.tvTextContent.gravity = (Gravity.CENTER)
                        }
                    } catch (e: Exception) {
                        binding.tvTextContent.text = spanStringContent
                        e.printStackTrace()
                        Logger.d(TAG, "exception : $e")
                        Logger.d(TAG, "spu : ${data.content}")
                    }
                }
            }
            // full-width image
            4 -> {
                ViewUtils.setVisible(binding.rlVideo, false)
                ViewUtils.setVisible(binding.ivDetail, false)
                ViewUtils.setVisible(binding.ivDetailNoMargin, true)
                ViewUtils.setVisible(binding.tvTextContent, false)
                ViewUtils.setVisible(binding.tvTitle, false)
                val image = data.image
                // Keeps the image's aspect ratio at full screen width. For example, a 750×1000
                // image on a 1080px-wide screen gets a height of 1000 × 1080 / 750 = 1440.
                val height = image.height * screenWidth.toFloat() / image.width
                val finalLlExchange = binding.ivDetailNoMargin
                val params: ViewGroup.LayoutParams = finalLlExchange.layoutParams
                params.height = height.toInt()
                params.width = screenWidth.toInt()
                // The listener reads image and pageName when tapped, not when bound.
                finalLlExchange.setDebounceClickListener {
                    // With an app URL, the URI goes to DeepLinkDispatcher and event "150654" is
                    // tracked with the page name and URL. Without one, the full-screen viewer gets
                    // src for both image arguments. The cast needs the row's context to be an
                    // Activity and throws ClassCastException otherwise.
                    if (!TextUtils.isEmpty(image.appUrl)) {
                        val uri = Uri.parse(image.appUrl)
                        DeepLinkDispatcher.handleUri(binding.ivDetailNoMargin.context, uri)
                        val item = TrackEventBuilder("150654")
                        item.setPageName(pageName)
                        item.setAppUrl(image.appUrl)
                        item.track()
                    } else {
                        MallRouter.openImageFull(
                            data.image.src,
                            data.image.src,
                            null,
                            binding.root.context as Activity
                        )
                    }
                }
                finalLlExchange.layoutParams = params
                GlideLoader.loadSquare(finalLlExchange.context, finalLlExchange, image.src, R.drawable.img_placeholder_background)
            }
            // image with margin
            2 -> {
                ViewUtils.setVisible(binding.rlVideo, false)
                ViewUtils.setVisible(binding.ivDetail, true)
                ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                ViewUtils.setVisible(binding.tvTextContent, false)
                ViewUtils.setVisible(binding.tvTitle, false)
                val image = data.image
                // Same aspect-ratio rule at maxWidth. On a 1080px screen at 3× density, maxWidth
                // is 1080 − 120 = 960, so a 750×1000 image is 1280 tall.
                val height = image.height * maxWidth.toFloat() / image.width
                val finalLlExchange = binding.ivDetail
                val params: ViewGroup.LayoutParams = finalLlExchange.layoutParams
                params.height = height.toInt()
                params.width = maxWidth
                finalLlExchange.layoutParams = params
                GlideLoader.loadSquare(finalLlExchange.context, finalLlExchange, image.src, R.drawable.img_placeholder_background)
                // Same tap behaviour as the full-width branch, but it dispatches with the inset
                // view's context.
                finalLlExchange.setDebounceClickListener {
                    if (!TextUtils.isEmpty(image.appUrl)) {
                        val uri = Uri.parse(image.appUrl)
                        DeepLinkDispatcher.handleUri(binding.ivDetail.context, uri)
                        val item = TrackEventBuilder("150654")
                        item.setPageName(pageName)
                        item.setAppUrl(image.appUrl)
                        item.track()
                    } else {
                        MallRouter.openImageFull(
                            data.image.src,
                            data.image.src,
                            null,
                            binding.root.context as Activity
                        )
                    }
                }
            }
            // video
            3 -> {
                val video = data.video
                // Computed for every video but used only when the video is not a designer video.
                val height = video.height * maxWidth.toFloat() / video.width
                ViewUtils.setVisible(binding.rlVideo, true)
                ViewUtils.setVisible(binding.tvTextContent, false)
                ViewUtils.setVisible(binding.ivDetail, false)
                ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                ViewUtils.setVisible(binding.tvTitle, false)
                val params: ViewGroup.LayoutParams = binding.rlVideo.layoutParams
                params.width = maxWidth
                if (data.isDesignerVideo) {
                    // Designer videos ignore their own size and use a fixed 16:9 box. With
                    // maxWidth 960, that gives 960 × 9 / 16 = 540.
                    params.height = maxWidth * 9 / 16
                }else {
                    params.height = height.toInt()
                }
                binding.rlVideo.layoutParams = params
                // The position is captured at bind time and used both as the player key in
                // addVideoPlayer and by the click listener below.
                val position = layoutPosition
                videoCover.scaleType = ImageView.ScaleType.CENTER_CROP
                // The cover is loaded into the holder's single cover view before that view is
                // handed to the helper.
                GlideLoader.loadCroppedWithLauncherBackground(videoCover.context, videoCover, video.coverImage)
                videoHelper?.apply {
                    addVideoPlayer(
                        position,
                        videoCover,
                        TAG_ID,
                        binding.listItemContainer,
                        binding.listItemBtn
                    )
                }
                // Colours the current player's surface container with the value queryIntConfig
                // returns for the colour resource id. Nothing is coloured if the player or that
                // view is absent.
                videoHelper?.gsyVideoPlayer?.apply {
                    val flSurface = this.findViewById<ViewGroup>(R.id.surface_container)
                    flSurface?.setBackgroundColor(
                        queryIntConfig(R.color.color_EDF0F0)
                    )
                }
                // A new listener is made on each bind, holding this holder and the captured
                // position, and it replaces the one from the previous bind.
                val mListener = GoodsVideoClickListener(this, position)
                binding.listItemBtn.setOnClickListener(mListener)
            }
        }
    }

    companion object {
        /**
         * Log tag for the paragraph-flag and span diagnostics in bind.
         */
        private const val TAG = "GoodsDetailNewHolder"
        /**
         * Passed to addVideoPlayer as the player tag. Unlike TAG, it is public.
         */
        const val TAG_ID = "common_video_play_tag"
    }
}
