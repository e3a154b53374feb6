/*
 * Shows one card per NewFeaturedItemFabs and then one extra trailing item bound by
 * SubjectViewHolder. Because the view type equals the position, onCreateViewHolder builds a
 * FeaturedTitleHolder for positions below dataList.size and a SubjectViewHolder for the last one.
 * Card width comes from the screen width. Each card shows the first cover image parsed from JSON,
 * the nickname, a purchased-spec line and the content, and clicks go to ClickListener. Each time a
 * card holder is created, every item's content is measured so the holder knows whether any title
 * is wider than a card.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabAllBinding
import app.binding4.AvatarItemBinding
import com.peldavio.common.view.AvatarImageView
import app.common.image.GlideLoader
import ext.visible
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.featured.NewFeaturedItemFabs
import com.peldavio.common.holder.ClickListener
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedTitleHolder
import com.peldavio.featured.holder.SubjectViewHolder
import app.util4.GsonUtils
import app.util.dp

class FeaturedFabsAdapter(
    private val context: Context,
    private val subjectType: Int,
    val dataList: List<NewFeaturedItemFabs>,
    private val title: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The trailing item only exists when there is data, so an empty list shows no rows at all, not
     * even the trailing one.
     */
    override fun getItemCount(): Int = if (dataList.isNotEmpty()) dataList.size + 1 else 0

    /**
     * Each position gets its own view type, so onCreateViewHolder can decide by index alone.
     * Holders are therefore only recycled between bindings of the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size check keeps dataList[position] in range. The trailing position is bound by the
        // SubjectViewHolder branch below instead.
        if (holder is FeaturedTitleHolder && position < dataList.size) {
            val data = dataList[position]
            // Card width is 42% of ScreenUtils.getScreenWidth() and height is width / 0.67. For example, 1080 gives a
            // card 453 wide and 676 tall.
            val realCardWidth: Int = (ScreenUtils.getScreenWidth() * 0.42).toInt()
            val realCardHeight: Int = (realCardWidth / 0.67).toInt()
            // The cast requires ivImage's parent in the item layout to be a FrameLayout.
            val params = holder.binding.ivImage.layoutParams as FrameLayout.LayoutParams
            params.width = realCardWidth
            params.height = realCardHeight
            holder.binding.ivImage.layoutParams = params
            holder.binding.rootView.layoutParams =
                holder.binding.rootView.layoutParams.apply {
                    width = realCardWidth
                }

            // coverImage holds a JSON list of ImgInfo, and only the first entry's src is loaded.
            // An empty list skips the image load.
            val imgArray = GsonUtils.fromJsonList(
                ImgInfo::class.java,
                data.coverImage
            )

            if (imgArray.isNotEmpty()) {
                GlideLoader.loadCroppedWithLauncherBackground(
                    holder.context, holder.binding.ivImage, (imgArray[0] as ImgInfo).src
                )
            }
            // The start marker is visible only when mediaType is 1.
            holder.binding.startView.visible(data.mediaType == 1)
            with(holder.binding.avatarLayout as AvatarImageView) {
                loadAvatar(data.avatar)
                setAuthMarkVisible(false)
            }
            holder.binding.tvDesc.text = data.nickName
            // With specsValName1 "42" and isSizeSpu 1, the text is already_buy + "42" +
            // common_size. Without isSizeSpu it omits the size suffix. With no spec the text is
            // set to empty, so a recycled card does not keep an older value.
            if (data.specsValName1.isNotEmpty() && data.isSizeSpu == 1) {
                (holder.binding.endView as AppCompatTextView).text = holder.binding.rootView.context.getString(
                    R.string.already_buy) + data.specsValName1 + holder.binding.rootView.context.getString(
                    R.string.common_size)
            } else if (data.specsValName1.isNotEmpty()) {
                (holder.binding.endView as AppCompatTextView).text = holder.binding.rootView.context.getString(
                    R.string.already_buy) + data.specsValName1
            } else {
                (holder.binding.endView as AppCompatTextView).text = ""
            }
            val params2 = holder.binding.tvTitle.layoutParams as LinearLayout.LayoutParams
            // The title height is 34dp when the holder has showDivider set and 16dp otherwise.
            params2.height = if (holder.showDivider) {
                34f.dp
            } else {
                16f.dp
            }
            holder.binding.tvTitle.layoutParams = params2
            holder.binding.tvTitle.text = data.content
            holder.binding.rootView.setOnClickListener(
                ClickListener(
                    holder,
                    data,
                    subjectType,
                    1
                )
            )
        }
        // The trailing holder only has its card size set from subjectType; no item data is bound
        // to it.
        if (holder is SubjectViewHolder) {
            holder.setupCardSize(subjectType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the position (see getItemViewType), so this chooses between a data card and
        // the trailing item.
        return if (viewType < dataList.size) {
            val inflate: View = LayoutInflater.from(context).inflate(
                R.layout.item_new_featured_fabs_item_layout,
                parent,
                false
            )
            val binding = AvatarItemBinding.bind(inflate)
            // This matches the 42% card width used in onBindViewHolder, so it measures against the
            // real card width.
            val titleMaxWidth = ScreenUtils.getScreenWidth() * 0.42
            // true when any item's content is wider than one line of the card
            var maxWidth = false
            // A Paint with the title's text size measures each content string. A single item wider
            // than titleMaxWidth sets the flag for every card created afterwards.
            dataList.forEach { data ->
                val textPaint = Paint().apply {
                    textSize = binding.tvTitle.textSize
                }
                val rect = Rect().apply {
                    textPaint.getTextBounds(data.content, 0, data.content.length, this)
                }
                if (rect.width() > titleMaxWidth) {
                    maxWidth = true
                }
            }
            FeaturedTitleHolder(context, binding, title, maxWidth)
        } else {
            val binding = TabAllBinding.inflateFeaturedMore(
                LayoutInflater.from(context),
                parent
            )
            // Reading dataList[0] is in range because getItemCount returns 0 for an empty list, so
            // this branch is never reached without data.
            val holder = SubjectViewHolder(
                binding,
                4, itemCount, dataList[0].subjectId,
                title
            )
            holder
        }
    }
}
