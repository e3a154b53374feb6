/*
 * Lays out designer posts as cards whose width is 42% of the screen width. Each card is inflated
 * from item_publish_fabs_layout into an OrderItemViewHolder. Binding sizes the image and root,
 * parses the post's image JSON and loads its first image, and shows the video icon for media type
 * 1. It also fills the avatar, nickname, purchased-spec line and text, then attaches an
 * ItemClickListener with the item and its position. getItemViewType returns the position, so every
 * position is its own view type and a holder is only reused for the same position.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import json.JsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.view.AvatarImageView
import com.peldavio.featured.holder.ItemClickListener
import com.peldavio.mall.R
import com.peldavio.mall.order.holder.OrderItemViewHolder
import ui.binding.SwitchableItemBinding
import views.ViewFinder
import viewutil.ViewUtils

class DesignerItemAdapter(
    context: CommonActivity<*>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a plain Context; the CommonActivity type is only demanded by the constructor.
     */
    val context: Context = context
    /**
     * Filled by callers; with an odd size the last entry is never bound.
     */
    var dataList = ArrayList<DesignerItemInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_publish_fabs_layout, parent, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.iv_avatar
        val ivAvatar: AvatarImageView? = ViewFinder.findChildViewById(id, view)
        if (ivAvatar != null) {
            id = R.id.iv_img
            val ivImg: AppCompatImageView? = ViewFinder.findChildViewById(id, view)
            if (ivImg != null) {
                id = R.id.iv_video_icon
                val ivVideoIcon: AppCompatImageView? = ViewFinder.findChildViewById(id, view)
                if (ivVideoIcon != null) {
                    id = R.id.tv_desc
                    val tvDesc: AppCompatTextView? = ViewFinder.findChildViewById(id, view)
                    if (tvDesc != null) {
                        id = R.id.tv_name
                        val tvName: AppCompatTextView? = ViewFinder.findChildViewById(id, view)
                        if (tvName != null) {
                            id = R.id.tv_size
                            val tvSize: AppCompatTextView? = ViewFinder.findChildViewById(id, view)
                            if (tvSize != null) {
                                // The root is cast to LinearLayout, so the layout root must be
                                // one.
                                return OrderItemViewHolder(
                                    context,
                                    SwitchableItemBinding(
                                        view as LinearLayout,
                                        ivAvatar,
                                        ivImg,
                                        ivVideoIcon,
                                        tvDesc,
                                        tvName,
                                        tvSize
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The id holds the last view looked up, so the message names the first one missing in the
        // order avatar, image, video icon, description, name, size.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    // Only an even number of items is shown; a trailing odd item is dropped
    override fun getItemCount(): Int {
        // For example, 5 items give 4 rows, 4 items give 4, and 0 give 0.
        return if (dataList.size % 2 == 0) dataList.size else dataList.size - 1
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets a distinct type, so RecyclerView pools holders per position instead
        // of sharing them between rows.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderItemViewHolder -> {
                val data: DesignerItemInfo = dataList[position]
                data.let {
                    val screenWidth: Int = ScreenUtils.getScreenWidth()
                    val binding: SwitchableItemBinding = holder.binding
                    // This cast requires the image to sit in a FrameLayout; otherwise it throws
                    // ClassCastException.
                    val params: FrameLayout.LayoutParams =
                            binding.iconImage.layoutParams as FrameLayout.LayoutParams
                    // For example, a 1080 px screen gives 1080 × 0.42 = 453.6, truncated to 453
                    // px.
                    val width = (screenWidth * 0.42).toInt()
                    params.width = width
                    // The height keeps a 0.67 width-to-height ratio: 453 / 0.67 = 676.1, truncated
                    // to 676 px.
                    params.height = (width / 0.67).toInt()
                    binding.iconImage.layoutParams = params
                    val linearParams: ViewGroup.LayoutParams =
                            binding.root.layoutParams
                    // The root gets the same width as the image, so the whole card is 42% of the
                    // screen wide.
                    linearParams.width = width
                    binding.root.layoutParams = linearParams
                    val list: List<ImgInfo> =
                            JsonUtils.fromJsonList(ImgInfo::class.java, data.imageSrc)
                    val isEempty = list.isNotEmpty()
                    if (isEempty) {
                        val cursor: String? = list[0].src
                        GlideLoader.loadCroppedWithLauncherBackground(
                            holder.context,
                            binding.iconImage as AppCompatImageView,
                            cursor
                        )
                    }
                    // The video icon is visible only when mediaType is 1.
                    ViewUtils.setVisible(binding.actionView, data.mediaType == 1)
                    val avatar = binding.constraintLayout as AvatarImageView
                    avatar.loadAvatar(data.avatar)
                    // The authentication mark is always hidden on these cards.
                    avatar.setAuthMarkVisible(false)
                    binding.secondaryText.text = data.nickName
                    val specsValName1 = data.specsValName1.isNotEmpty()
                    // There are three cases. A size SPU (isSizeSpu 1) with specs gets already_buy
                    // + specs + common_size. Any other item with specs gets already_buy + specs.
                    // Empty specs set an empty title.
                    if (specsValName1 && data.isSizeSpu == 1) {
                        binding.titleText.text = (binding.root.context.getString(R.string.already_buy)
                                + data.specsValName1
                                + binding.root.context.getString(R.string.common_size))
                    } else if (data.specsValName1.isNotEmpty()) {
                        binding.titleText.text = (binding.root.context.getString(R.string.already_buy)
                                + data.specsValName1)
                    } else {
                        binding.titleText.text = ""
                    }
                    val translayout: ViewGroup.LayoutParams =
                            binding.primaryText.layoutParams
                    // The params are reassigned unchanged after a cast, which throws
                    // ClassCastException unless primaryText sits in a LinearLayout.
                    binding.primaryText.layoutParams = translayout as LinearLayout.LayoutParams
                    // Falls back to spuName when content is null or empty.
                    binding.primaryText.text = (if (TextUtils.isEmpty(data.content)) data.spuName else data.content)
                    // The listener receives the holder, the item, its position and type 1.
                    holder.binding.root.setOnClickListener(
                        ItemClickListener(
                            holder,
                            data,
                            position,
                            1
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
