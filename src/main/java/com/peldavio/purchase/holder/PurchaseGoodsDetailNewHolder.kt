/*
 * Renders one element of a goods detail list in a RecyclerView row, picking by the element's type
 * among a title, styled rich text, an image with side margins, a video, or an edge-to-edge image.
 * Every kind of content view sits in the same binding, so each branch of bind shows one view and
 * hides the others before filling it. Clicks on images open the element's deep link and report a
 * tracking event tagged with eventSource. For videos, bind passes the holder's own cover
 * ImageView, the row position and the container views to videoHelper, so videoHelper should be set
 * before video rows are bound.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import app.account.LoginHelper
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GoodsItemBinding
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.StyleInfo
import com.peldavio.designer.holder.MultiActionClickListener
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.PurchaseGoodsDetailAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import app.common.image.GlideLoader
import log.Logger
import track.TrackEventBuilder
import viewutil.ViewUtils

/**
 * Holder for one goods-detail row; its root view is the binding's container, and every bind
 * reconfigures the same set of views for a new element.
 */
class PurchaseGoodsDetailNewHolder(val itemGoodDetailViewBinding: GoodsItemBinding) :
    RecyclerView.ViewHolder(itemGoodDetailViewBinding.container) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Passed to TrackEventBuilder.setSource when a margin or full-width image with an appUrl is
     * clicked; it stays null unless the owner assigns it.
     */
    var eventSource: String? = null

    /**
     * When null, the video branch still sizes the video area and loads the cover, but no player is
     * registered and the surface background is not changed.
     */
    var videoHelper: GSYVideoHelper? = null

    var adapter: PurchaseGoodsDetailAdapter? = null

    /**
     * Both widths are computed once per holder. contentWidth is screenWidth less the SizeUtils.dp2px(40f)
     * amount and is used for the image and video branches that keep a margin.
     */
    val contentWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f))

    /**
     * Used only by the type 4 branch, which gives the image the full screen width and no side
     * margin.
     */
    val screenWidth = (ScreenUtils.getScreenWidth())

    /**
     * The designer intro line is handled first and does not depend on the element type. The when
     * has no else branch, so a type outside 0 to 4 leaves every content view as the previous
     * binding left it.
     */
    fun bind(data: GoodsElementImageText) {
        val designerIntro = data.designerIntrus
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the intro line.
        if (TextUtils.isEmpty(designerIntro)) {
            itemGoodDetailViewBinding.tvDesignerIntro.visibility = View.GONE
        } else {
            itemGoodDetailViewBinding.tvDesignerIntro.visibility = View.VISIBLE
            itemGoodDetailViewBinding.tvDesignerIntro.text = designerIntro
            itemGoodDetailViewBinding.tvDesignerIntro.setOnClickListener(ActionClickListener(data, 12))
        }
        // Each branch sets the visibility of all five content views, because a recycled holder may
        // still show the views of a different type.
        when (data.type) {
            // title text
            0 -> {
                ViewUtils.setVisible(itemGoodDetailViewBinding.rlVideo, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetail, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetailNoMargin, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTextContent, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTitle, true)
                itemGoodDetailViewBinding.tvTitle.text = data.content
            }
            // styled text
            1 -> {
                ViewUtils.setVisible(itemGoodDetailViewBinding.rlVideo, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetail, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetailNoMargin, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTitle, false)
                // An empty body hides the text view and skips span building entirely.
                if (TextUtils.isEmpty(data.content)) {
                    ViewUtils.setVisible(itemGoodDetailViewBinding.tvTextContent, false)
                } else {
                    ViewUtils.setVisible(itemGoodDetailViewBinding.tvTextContent, true)
                    Logger.d("GoodsDetailNewHolder", "before spanStringContent.length = " + data.content.length)
                    var spanStringContent = data.content
                    // The four-character marker becomes a single newline, so every marker shortens
                    // the text by three characters and style offsets counted on the raw content
                    // can run past the end. Example: "ab$@$#cd" (length 8) becomes "ab\ncd"
                    // (length 5).
                    if (data.content.contains("$@$#")) {
                        spanStringContent = data.content.replace("$@$#", "\n")
                    }
                    Logger.d("GoodsDetailNewHolder", "after spanStringContent.length = " + spanStringContent.length)
                    try {
                        val span = SpannableString(spanStringContent)
                        var entityText: StyleInfo
                        // Each style entry carries an inclusive range [posStart, posEnd] and gets
                        // a size span, a font span, and, when it has one, a color span.
                        for (i in data.style.indices) {
                            entityText = data.style[i]
                            // Both branches clamp the same way: posEnd 0 means "to the end", and
                            // an end past the text is pulled back to the last index. In the
                            // example above, posEnd 7 becomes 4. The clamped value is written back
                            // into the style entry itself.
                            if (data.content.contains("$@$#")) {
                                if (entityText.posEnd == 0 || entityText.posEnd >= spanStringContent.length) {
                                    entityText.posEnd = spanStringContent.length - 1
                                }
                                Logger.d("GoodsDetailNewHolder", "IMAGE_TEXT_PARAGRAPH_FLAG")
                            } else {
                                if (entityText.posEnd == 0) {
                                    entityText.posEnd = spanStringContent.length - 1
                                } else if (entityText.posEnd >= spanStringContent.length) {
                                    entityText.posEnd = spanStringContent.length - 1
                                }
                                Logger.d("GoodsDetailNewHolder", "no IMAGE_TEXT_PARAGRAPH_FLAG")
                            }
                            Logger.d("GoodsDetailNewHolder", "spanStringContent.length = " + spanStringContent.length)
                            // posEnd is inclusive, so the exclusive span end is posEnd + 1; after
                            // clamping, 4 + 1 = 5 equals the text length. The true flag makes
                            // fontSize count in dip. posStart is not clamped, so a start past the
                            // end makes setSpan throw, and the catch below handles it.
                            span.setSpan(
                                AbsoluteSizeSpan(entityText.fontSize, true),
                                entityText.posStart,
                                entityText.posEnd + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Every range gets exactly one of the two text appearances: the medium
                            // style when bold is 1, and the light style for any other value.
                            if (entityText.bold == 1) {
                                span.setSpan(
                                    TextAppearanceSpan(itemGoodDetailViewBinding.tvTextContent.context, R.style.font_medium_style),
                                    entityText.posStart,
                                    entityText.posEnd + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                span.setSpan(
                                    TextAppearanceSpan(itemGoodDetailViewBinding.tvTextContent.context, R.style.font_light_style),
                                    entityText.posStart,
                                    entityText.posEnd + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Color.parseColor throws on a string it cannot parse, which sends the
                            // whole element to the plain-text fallback.
                            if (!TextUtils.isEmpty(entityText.color)) {
                                span.setSpan(
                                    ForegroundColorSpan(Color.parseColor(entityText.color)),
                                    entityText.posStart,
                                    entityText.posEnd + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The span is assigned only after every style entry has succeeded, so a
                        // partly styled text is never shown.
                        itemGoodDetailViewBinding.tvTextContent.text = span
                        // Alignment values other than 1, 2 or 3 leave the gravity as it was, which
                        // on a recycled holder may come from an earlier element.
                        when (data.textAlign) {
                            1 -> itemGoodDetailViewBinding.tvTextContent.gravity = Gravity.START
                            2 -> itemGoodDetailViewBinding.tvTextContent.gravity = Gravity.CENTER
                            3 -> itemGoodDetailViewBinding.tvTextContent.gravity = Gravity.END
                        }
                    } catch (e: Exception) {
                        itemGoodDetailViewBinding.tvTextContent.text = spanStringContent
                        e.printStackTrace()
                        Logger.d("GoodsDetailNewHolder", "exception : " + e)
                        Logger.d("GoodsDetailNewHolder", "spu : " + data.content)
                    }
                }
            }
            // image with margin
            2 -> {
                val image = data.image
                // Multiplying in Float first keeps the fraction of the aspect ratio. Example: a
                // contentWidth of 1000 px and an 800x1200 image give a height of 1500. A width of
                // 0 gives an infinite or NaN height before toInt.
                val contentHeight = contentWidth.toFloat() * image.height / image.width
                // 隐藏不需要显示的控件
                ViewUtils.setVisible(itemGoodDetailViewBinding.rlVideo, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetail, true)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTextContent, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetailNoMargin, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTitle, false)
                val imageParams = itemGoodDetailViewBinding.ivDetail.layoutParams
                imageParams.height = contentHeight.toInt()
                imageParams.width = contentWidth
                itemGoodDetailViewBinding.ivDetail.layoutParams = imageParams
                // The placeholder drawable is shown until Glide delivers the image.
                GlideLoader.loadSquare(itemGoodDetailViewBinding.ivDetail.context, itemGoodDetailViewBinding.ivDetail, image.src, R.drawable.img_placeholder_background)
                // A click does nothing without an appUrl. Otherwise the deep link is dispatched
                // first and the tracking event, carrying eventSource and the URL, is reported
                // after it.
                itemGoodDetailViewBinding.ivDetail.setDebounceClickListener {
                    if (!TextUtils.isEmpty(image.appUrl)) {
                        val uri = Uri.parse(image.appUrl)
                        DeepLinkDispatcher.handleUri(itemGoodDetailViewBinding.ivDetail.context, uri)
                        val bd = TrackEventBuilder("150654")
                        bd.setSource(eventSource)
                        bd.setAppUrl(image.appUrl)
                        bd.report()
                    }
                }
            }
            // video
            3 -> {
                val video = data.video
                // This aspect-ratio height is used only for videos that are not designer videos.
                val contentHeight = contentWidth.toFloat() * video.height / video.width
                ViewUtils.setVisible(itemGoodDetailViewBinding.rlVideo, true)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetail, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetailNoMargin, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTextContent, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTitle, false)
                val rlParams: ViewGroup.LayoutParams = itemGoodDetailViewBinding.rlVideo.layoutParams
                rlParams.width = contentWidth
                // Designer videos ignore their own dimensions and use a 16:9 box. Integer math
                // with a width of 1000 gives 9000 / 16 = 562.
                if (data.isDesignerVideo) {
                    rlParams.height = contentWidth * 9 / 16
                } else {
                    rlParams.height = contentHeight.toInt()
                }
                itemGoodDetailViewBinding.rlVideo.layoutParams = rlParams
                // The position is read at bind time and used as the key for both the player and
                // the play-button listener, so it reflects where the row was when it was last
                // bound.
                val position = layoutPosition
                // 视频播放器
                val ivCover = coverImage
                ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideLoader.loadCroppedWithLauncherBackground(ivCover.context, ivCover, video.coverImage)
                videoHelper?.addVideoPlayer(position, ivCover, "common_video_play_tag", itemGoodDetailViewBinding.videoContainer, itemGoodDetailViewBinding.ivVideoPlay)
                // Only acts when the helper already has a player instance with a
                // surface_container; its background is set to the value LoginHelper.queryIntConfig
                // returns for the color resource.
                videoHelper?.gsyVideoPlayer?.findViewById<ViewGroup>(R.id.surface_container)
                    ?.setBackgroundColor(LoginHelper.queryIntConfig(R.color.color_EDF0F0))
                itemGoodDetailViewBinding.ivVideoPlay.setOnClickListener(
                    MultiActionClickListener(
                        position,
                        2,
                        this
                    )
                )
            }
            // full-width image without margin
            4 -> {
                val image = data.image
                // Same aspect-ratio rule as type 2, but based on the full screen width. Example: a
                // width of 1080 and a 750x1000 image give a height of 1440.
                val heightForVertical =
                    screenWidth.toFloat() * image.height / image.width
                // 隐藏不需要显示的控件
                ViewUtils.setVisible(itemGoodDetailViewBinding.rlVideo, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetail, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTextContent, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.tvTitle, false)
                ViewUtils.setVisible(itemGoodDetailViewBinding.ivDetailNoMargin, true)
                val verticalImageParams = itemGoodDetailViewBinding.ivDetailNoMargin.layoutParams
                verticalImageParams.height = heightForVertical.toInt()
                verticalImageParams.width = screenWidth
                itemGoodDetailViewBinding.ivDetailNoMargin.layoutParams = verticalImageParams
                GlideLoader.loadSquare(itemGoodDetailViewBinding.ivDetailNoMargin.context, itemGoodDetailViewBinding.ivDetailNoMargin, image.src, R.drawable.img_placeholder_background)
                itemGoodDetailViewBinding.ivDetailNoMargin.setDebounceClickListener {
                    if (!TextUtils.isEmpty(image.appUrl)) {
                        val uri = Uri.parse(image.appUrl)
                        DeepLinkDispatcher.handleUri(itemGoodDetailViewBinding.ivDetailNoMargin.context, uri)
                        val bd = TrackEventBuilder("150654")
                        bd.setSource(eventSource)
                        bd.setAppUrl(image.appUrl)
                        bd.report()
                    }
                }
            }
        }
    }

    /**
     * Built once when the holder is constructed, from the container's context. It is not part of
     * the binding layout and reaches the screen only through videoHelper.addVideoPlayer.
     */
    val coverImage: ImageView = ImageView(itemGoodDetailViewBinding.container.context)

}
