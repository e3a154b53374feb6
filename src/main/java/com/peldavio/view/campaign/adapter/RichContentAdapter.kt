/*
 * Binds a list of rich-content blocks to rows in a RecyclerView, using one row layout that holds a
 * text view, an inline image, a full-width image and a video cover. onCreateViewHolder always
 * builds a GoodDetailHolder around that layout. onBindViewHolder then uses the block's type to
 * pick which of the four views to show. For text it adds size and weight spans to the text. For
 * image and video blocks it sizes the view from the media's aspect ratio before loading the image
 * with GlideLoader.
 */
package com.peldavio.view.campaign.adapter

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
import com.peldavio.common.bean.common.RichBean
import com.peldavio.view.R
import ui.binding.SubjectDetailItemBinding
import app.common.image.GlideLoader
import viewutil.ViewUtils
import campaign.holder.GoodDetailHolder

class RichContentAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never calls a notify method itself, so whoever replaces or edits this list must
     * tell the RecyclerView.
     */
    var dataList = arrayListOf<RichBean>()
    override fun getItemCount(): Int = dataList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes GoodDetailHolder, so this check always passes for holders
        // this adapter creates.
        if (holder is GoodDetailHolder) {
            val data = dataList[position]
            val binding = holder.binding
            // 1: rich text, 2: image, 3: video, 4: full-width image
            when (data.type) {
                1 -> {
                    ViewUtils.setVisible(binding.rlVideo, false)
                    ViewUtils.setVisible(binding.ivDetail, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                    ViewUtils.setVisible(binding.tvTextContent, true)
                    // The text view was just made visible, so empty content hides it again instead
                    // of showing a blank row.
                    if (TextUtils.isEmpty(data.content)) {
                        binding.tvTextContent.visibility = View.GONE
                    } else {
                        val string = SpannableString(data.content)
                        for (info in data.style) {
                            // an end of 0 or past the text means "up to the last character"
                            if (info.posEnd == 0) {
                                info.posEnd = data.content.length - 1
                            } else if (info.posEnd >= data.content.length) {
                                info.posEnd = data.content.length - 1
                            }
                            // posEnd is inclusive and the span end is exclusive, hence the +1.
                            // With content of length 10 and posEnd 0, posEnd becomes 9 and the
                            // span covers 0 until 10.
                            string.setSpan(
                                AbsoluteSizeSpan(info.fontSize, true),
                                info.posStart,
                                info.posEnd + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // A second span is stacked on the same range. bold == 1 selects the
                            // medium font style, and any other value selects the light style.
                            if (info.bold == 1) {
                                string.setSpan(
                                    TextAppearanceSpan(binding.tvTextContent.context, R.style.font_medium_style),
                                    info.posStart,
                                    info.posEnd + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                string.setSpan(
                                    TextAppearanceSpan(binding.tvTextContent.context, R.style.font_light_style),
                                    info.posStart,
                                    info.posEnd + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        binding.tvTextContent.text = string
                        // Values other than 1 to 3 set no gravity, so a recycled view keeps the
                        // gravity from its last text block.
                        when (data.textAlign) {
                            1 -> binding.tvTextContent.gravity = Gravity.START
                            2 -> binding.tvTextContent.gravity = Gravity.CENTER
                            3 -> binding.tvTextContent.gravity = Gravity.END
                        }
                    }
                }

                2 -> {
                    val image = data.image
                    // Keeps the image's aspect ratio at the holder's content width. With
                    // contentWidth 1000 and an 800×600 image, the height is 1000 × 600 / 800 =
                    // 750.
                    val height = holder.contentWidth.toFloat() * image.height / image.width
                    ViewUtils.setVisible(binding.ivDetail, true)
                    ViewUtils.setVisible(binding.tvTextContent, false)
                    ViewUtils.setVisible(binding.rlVideo, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                    val layoutParams = binding.ivDetail.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = holder.contentWidth
                    binding.ivDetail.layoutParams = layoutParams
                    // The placeholder shows in the already-sized view until the image arrives.
                    GlideLoader.loadWithPlaceholder(
                        binding.ivDetail.context,
                        binding.ivDetail,
                        image.src,
                        R.drawable.img_placeholder_background
                    )
                }

                3 -> {
                    val video = data.video
                    // The video box is sized the same way as inline images, from the video's width
                    // and height at contentWidth.
                    val height = holder.contentWidth.toFloat() * video.height / video.width
                    ViewUtils.setVisible(binding.rlVideo, true)
                    ViewUtils.setVisible(binding.tvTextContent, false)
                    ViewUtils.setVisible(binding.ivDetail, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, false)
                    val layoutParams = binding.rlVideo.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = holder.contentWidth
                    binding.rlVideo.layoutParams = layoutParams
                    holder.layoutPosition
                    val cover = holder.imageView
                    // The cover is cropped to fill the box sized from the video dimensions, rather
                    // than letterboxed.
                    cover.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideLoader.load(cover.context, cover, video.coverImage)
                }

                4 -> {
                    val image = data.image
                    // Full-width images use the holder's screenWidth instead of contentWidth, so
                    // they span the screen without side margins.
                    val width = holder.screenWidth
                    val height = width.toFloat() * image.height / image.width
                    ViewUtils.setVisible(binding.tvTextContent, false)
                    ViewUtils.setVisible(binding.rlVideo, false)
                    ViewUtils.setVisible(binding.ivDetail, false)
                    ViewUtils.setVisible(binding.ivDetailNoMargin, true)
                    val layoutParams = binding.ivDetailNoMargin.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = width
                    binding.ivDetailNoMargin.layoutParams = layoutParams
                    GlideLoader.loadWithPlaceholder(
                        binding.ivDetailNoMargin.context,
                        binding.ivDetailNoMargin as android.widget.ImageView,
                        image.src,
                        R.drawable.img_placeholder_background
                    )
                }
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout and the block type is resolved at
     * bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GoodDetailHolder(
            SubjectDetailItemBinding.inflate(
                LayoutInflater.from(context),
                parent
            )
        )
    }
}
