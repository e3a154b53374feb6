/*
 * Binds one GoodsElementImageText element of the points-mall detail list into a recycled row,
 * choosing the layout by data.type: 0 a plain title, 1 a styled paragraph, 2 an inset image, 3 a
 * video cover, 4 a full-screen-width image. Each handled type sets the visibility of all five
 * content views, so a recycled holder does not keep views from the element it showed before.
 * Widths are fixed when the holder is built, and image and video heights are scaled from the
 * element's own width and height. Tapping an image opens its appUrl through DeepLinkDispatcher.
 */
package com.peldavio.user.point.holder

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import log.Logger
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
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding6.PointGoodsDetailRichTextBinding
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import ext.setVisible
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.mall.detail.holder.ImageTextClickListener
import com.peldavio.user.R
import track.TrackEventBuilder

/**
 * 积分商城
 * 绑定电商的GoodsElementImageText，对应布局在积分里
 */
class ItemPointGoodsDetailrichTextHolder(val binding: PointGoodsDetailRichTextBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * contentWidth is ScreenUtils.getScreenWidth() less SizeUtils.dp2px(40f). Types 2 and 3 size their views to it, while type 4
     * uses screenWidth.
     */
    private val contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    private val screenWidth = ScreenUtils.getScreenWidth()

    companion object {
        /**
         * 系统默认为0
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * ImageView视图
     */
    private val coverView = ImageView(binding.root.context).also { (binding.listItemContainer as ViewGroup).addView(it) }

    /**
     * Called on every rebind: the designer intro row is reset first, then one branch of the type
     * switch lays out the content views.
     */
    fun bind(
        data: GoodsElementImageText,
    ) {

        // TextUtils.isEmpty treats both null and "" as empty, so either hides the intro row;
        // otherwise the row shows the text and gets an ImageTextClickListener built from this
        // element.
        if (TextUtils.isEmpty(data.designerIntrus)) {
            binding.tvUnderstandDesigner.visibility = View.GONE
        } else {
            binding.tvUnderstandDesigner.visibility = View.VISIBLE
            binding.tvUnderstandDesigner.text = data.designerIntrus
            binding.tvUnderstandDesigner.setOnClickListener(
                ImageTextClickListener(
                    data, 1
                )
            )
        }
        when (data.type) {
            // 文字（type）
            0 -> {
                binding.rlVideo.setVisible(false)
                binding.ivDetail.setVisible(false)
                binding.ivDetailNoMargin.setVisible(false)
                binding.tvTextContent.setVisible(false)
                binding.tvTitle.setVisible(true)
                binding.tvTitle.text = data.content
            }
            // 图文（type）
            1 -> {
                binding.rlVideo.setVisible(false)
                binding.ivDetail.setVisible(false)
                binding.ivDetailNoMargin.setVisible(false)
                binding.tvTitle.setVisible(false)
                // Empty or null content hides the paragraph view, and no styles are applied.
                if (TextUtils.isEmpty(data.content)) {
                    binding.tvTextContent.setVisible(false)
                } else {
                    binding.tvTextContent.setVisible(true)
                    Logger.d("GoodsDetailNewHolder", "before spanStringContent.length = " + data.content.length)
                    // Each "$@$#" marker becomes a newline, so the text shrinks by three
                    // characters per marker, e.g. "ab$@$#cd" (length 8) becomes "ab\ncd" (length
                    // 5); all style indexes are applied against this replaced text.
                    val spanStringContent = if (data.content.contains("$@$#")) {
                        data.content.replace("$@$#", "\n")
                    } else {
                        data.content
                    }
                    Logger.d("GoodsDetailNewHolder", "after spanStringContent.length = " + spanStringContent.length)
                    try {
                        val spanString = SpannableString(spanStringContent)
                        // posStart and posEnd are inclusive indexes; a posEnd of 0 or at or past
                        // the end is clamped to the last index, so with length 5 a posEnd of 0 or
                        // 9 becomes 4. The clamped value is written back into the style object.
                        for (styleBean in data.style) {
                            // Both branches clamp posEnd the same way and differ only in the log
                            // line; the marker check reads the original content, not the replaced
                            // text.
                            if (data.content.contains("$@$#")) {
                                if (styleBean.posEnd == 0 || styleBean.posEnd >= spanStringContent.length) {
                                    styleBean.posEnd = spanStringContent.length - 1
                                }
                                Logger.d("GoodsDetailNewHolder", "IMAGE_TEXT_PARAGRAPH_FLAG")
                            } else {
                                if (styleBean.posEnd == 0) {
                                    styleBean.posEnd = spanStringContent.length - 1
                                } else if (styleBean.posEnd >= spanStringContent.length) {
                                    styleBean.posEnd = spanStringContent.length - 1
                                }
                                Logger.d("GoodsDetailNewHolder", "no IMAGE_TEXT_PARAGRAPH_FLAG")
                            }
                            Logger.d("GoodsDetailNewHolder", "spanStringContent.length = " + spanStringContent.length)
                            // 设置文字字体大小
                            spanString.setSpan(
                                AbsoluteSizeSpan(styleBean.fontSize, true),
                                styleBean.posStart,
                                1 + styleBean.posEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // A bold value of exactly 1 selects the medium font style; any other
                            // value gets the light style.
                            if (1 == styleBean.bold) {
                                spanString.setSpan(
                                    TextAppearanceSpan(
                                        binding.tvTextContent.context, R.style.font_medium_style
                                    ),
                                    styleBean.posStart,
                                    1 + styleBean.posEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                spanString.setSpan(
                                    TextAppearanceSpan(
                                        binding.tvTextContent.context, R.style.font_light_style
                                    ),
                                    styleBean.posStart,
                                    1 + styleBean.posEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // 设置内容颜色
                            if (!TextUtils.isEmpty(styleBean.color)) //设置文字颜色
                            {
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, which drops into the catch below.
                                spanString.setSpan(
                                    ForegroundColorSpan(Color.parseColor(styleBean.color)),
                                    styleBean.posStart,
                                    1 + styleBean.posEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // Text is set only after every style span is in place, so a failure part
                        // way through leaves the previous text until the fallback below runs.
                        binding.tvTextContent.text = spanString
                        // 设置文字对齐方式
                        when (data.textAlign) {
                            // textAlign 1, 2 and 3 map to start, center and end; any other value
                            // sets no gravity here.
                            1 -> {
                                //居左
                                binding.tvTextContent.gravity = Gravity.START
                            }
                            2 -> {
                                //居中
                                binding.tvTextContent.gravity = Gravity.CENTER
                            }
                            3 -> {
                                //居右
                                binding.tvTextContent.gravity = Gravity.END
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while styling, such as an out-of-range posStart or a bad
                        // color, falls back to the marker-replaced text with no spans.
                        binding.tvTextContent.text = spanStringContent
                        e.printStackTrace()
                        Logger.d("GoodsDetailNewHolder", "exception : $e")
                        Logger.d("GoodsDetailNewHolder", "spu : ${data.content}")
                    }
                }
            }
            // 图片（type）
            2 -> {
                binding.rlVideo.setVisible(false)
                binding.ivDetail.setVisible(true)
                binding.ivDetailNoMargin.setVisible(false)
                binding.tvTextContent.setVisible(false)
                binding.tvTitle.setVisible(false)
                val image = data.image
                // Height keeps the image's aspect ratio at contentWidth, e.g. a contentWidth of
                // 1040 and an 800x600 image give 1040 × 600 / 800 = 780.
                val imageHeight =
                    contentWidth.toFloat() * image.height.toFloat() / image.width.toFloat()
                val layoutParams = binding.ivDetail.layoutParams
                layoutParams.height = imageHeight.toInt()
                layoutParams.width = contentWidth
                binding.ivDetail.layoutParams = layoutParams

                // The placeholder drawable shows while the image loads.
                GlideLoader.loadSquare(
                    binding.ivDetail.context,
                    binding.ivDetail as AppCompatImageView,
                    image.src,
                    R.drawable.img_placeholder_background
                )
                /**
                 * 此处为图片点击事件跳转埋点
                 */
                binding.ivDetail.setDebounceClickListener {
                    // An empty or null appUrl makes the tap do nothing; otherwise the link is
                    // dispatched and a tracking event with that URL and a null item id is
                    // reported.
                    if (!TextUtils.isEmpty(image.appUrl)) {
                        val uri = Uri.parse(image.appUrl)
                        DeepLinkDispatcher.handleUri(binding.ivDetail.context, uri)
                        val trackEvent = TrackEventBuilder("150654")
                        trackEvent.setItemId(null)
                        trackEvent.setUrl(image.appUrl)
                        trackEvent.report()
                    }
                }
            }
            // 视频（type）
            3 -> {
                binding.rlVideo.setVisible(true)
                binding.ivDetail.setVisible(false)
                binding.ivDetailNoMargin.setVisible(false)
                binding.tvTextContent.setVisible(false)
                binding.tvTitle.setVisible(false)

                val video = data.video
                val videoHeight =
                    contentWidth.toFloat() * video.height.toFloat() / video.width.toFloat()
                // view params
                val softwareLayoutParams = binding.rlVideo.layoutParams
                softwareLayoutParams.width = contentWidth
                // Designer videos ignore their own size and use a 16:9 box, e.g. contentWidth 1000
                // gives 9000 / 16 = 562 with integer division; other videos scale like images,
                // e.g. a 1920x1080 video at 1000 gives 562.5, truncated to 562.
                if (data.isDesignerVideo) {
                    softwareLayoutParams.height = contentWidth * 9 / 16
                } else {
                    softwareLayoutParams.height = videoHeight.toInt()
                }
                binding.rlVideo.layoutParams = softwareLayoutParams

                when (layoutPosition) {
                    0 -> {
                        // 第一个是主视频

                    }
                    else -> {
                        // 详情里的视频
                    }
                }
                // 设置视频背景图
                coverView.apply {
                    // The cover gets the same size as the video container and is center-cropped to
                    // fill it.
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = FrameLayout.LayoutParams(softwareLayoutParams.width, softwareLayoutParams.height)
                    GlideLoader.loadCroppedWithLauncherBackground(context, this, video.coverImage)
                }


            }
            // Full-width variant of the image case: it sizes to screenWidth with no side margin,
            // and a tap opens appUrl without reporting a tracking event.
            4 -> {
                binding.rlVideo.setVisible(false)
                binding.ivDetail.setVisible(false)
                binding.ivDetailNoMargin.setVisible(true)
                binding.tvTextContent.setVisible(false)
                binding.tvTitle.setVisible(false)

                val image = data.image
                val layoutParams = binding.ivDetailNoMargin.layoutParams
                // For example, a screen width of 1080 and a 750x1000 image give a height of 1080 ×
                // 1000 / 750 = 1440.
                layoutParams.height =
                    (screenWidth.toFloat() * image.height.toFloat() / image.width.toFloat()).toInt()
                layoutParams.width = screenWidth

                binding.ivDetailNoMargin.layoutParams = layoutParams

                GlideLoader.loadSquare(binding.ivDetailNoMargin.context,
                    binding.ivDetailNoMargin as AppCompatImageView,
                    image.src,
                    R.drawable.img_placeholder_background)

                binding.ivDetailNoMargin.setDebounceClickListener {
                    if (!TextUtils.isEmpty(image.appUrl)) {
                        val uri = Uri.parse(image.appUrl)
                        DeepLinkDispatcher.handleUri(binding.ivDetailNoMargin.context, uri)
                    }
                }
            }
        }
    }

}
