/*
 * Feeds a RecyclerView with designer items from dataList, which setDataList replaces whole and
 * setIncrementalData extends. onCreateViewHolder inflates one row layout, finds six child views by
 * id and wraps them in a PointDialogSizeItemBinding held by an ItemSearchImageHolder.
 * onBindViewHolder fills a row from dataList[position]: the first image parsed from imageSrc, the
 * avatar, the nickname, a purchase line built from string resources, and the description, whose
 * box height comes from isFoldable. keyword is read at bind time and passed into each row's
 * DesignerClickListener2, so a change reaches only rows bound afterwards.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.view.AvatarImageView
import com.peldavio.mall.detail.adapter.DesignerClickListener2
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchImageHolder
import app.display.DensityUtil as DimensionUtils
import app.common.image.GlideLoader
import app.points.PointDialogSizeItemBinding
import app.util4.GsonUtils
import viewutil.ViewUtils
import views.ViewFinder

/**
 * Lists designer items for a search keyword. The description height follows isFoldable, worked
 * out from the whole current dataList on each bind.
 */
class DesignerItemAdapter constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var keyword: String = ""
    val dataList = ArrayList<DesignerItemInfo>()

    /**
     * Replaces the whole list; a null or empty argument leaves it empty. notifyDataSetChanged runs
     * in every case, so all visible rows are rebound and isFoldable is worked out again against
     * the new contents.
     */
    fun setDataList(list: List<DesignerItemInfo>?) {
        if (dataList.size > 0) {
            dataList.clear()
        }
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends a further page after the rows already shown. A null or empty list adds nothing.
     */
    fun setIncrementalData(list: List<DesignerItemInfo>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // start is the old size, so with 10 rows shown and 5 appended, notifyItemRangeInserted(10,
        // 5) announces positions 10 to 14. Rows already on screen are not rebound, so their
        // description height keeps the value worked out before the append.
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_search_fabs_item_layout,
            parent, false
        )
        // id always holds the view being looked up, so the throw at the end names the first view
        // the layout lacks.
        var id = R.id.iv_avatar
        val avatarView = ViewFinder.findChildViewById(id, view) as AvatarImageView?
        if (avatarView != null) {
            id = R.id.iv_img
            val imageView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (imageView != null) {
                id = R.id.iv_video_icon
                val videoIconView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (videoIconView != null) {
                    id = R.id.tv_desc
                    val descView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (descView != null) {
                        id = R.id.tv_name
                        val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (nameView != null) {
                            id = R.id.tv_size
                            val sizeView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (sizeView != null) {
                                // The inflated root is cast to ConstraintLayout, so the row
                                // layout's root must be one, or a ClassCastException is thrown
                                // here.
                                val binding = PointDialogSizeItemBinding(
                                    view as ConstraintLayout, avatarView, imageView, videoIconView,
                                    descView, nameView, sizeView
                                )
                                // The description area is made taller when any item's text is wider than 42% of the screen
                                val maxTextWidth: Double = ScreenUtils.getScreenWidth() * 0.42
                                // Holders are reused after setDataList and keep the flag worked
                                // out from the list at their creation; the bind uses isFoldable.
                                var foldable = false
                                // Each content is measured with a Paint at recommendPrompt's text
                                // size. On a 1080 px wide screen the limit is 453.6 px, so one
                                // content measuring 500 px sets foldable. The loop still runs
                                // through the rest of the list.
                                for (info in dataList) {
                                    val paint = Paint()
                                    paint.textSize = binding.recommendPrompt.textSize
                                    val bounds = Rect()
                                    paint.getTextBounds(info.content, 0, info.content.length, bounds)
                                    if (bounds.width() > maxTextWidth) {
                                        foldable = true
                                    }
                                }

                                return ItemSearchImageHolder(binding, foldable)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns that id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemSearchImageHolder
        val info = dataList[position]
        val binding = itemHolder.binding

        // imageSrc is parsed as a JSON list of ImgInfo and only the first entry's src is loaded.
        // When the parse gives null or an empty list, no load is started for this row.
        val imageList = GsonUtils.fromJsonList(ImgInfo::class.java, info.imageSrc)
        if (!imageList.isNullOrEmpty()) {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.rootView.context,
                binding.sizeFlagIcon, (imageList[0] as ImgInfo).src
            )
        }

        // sizeState is shown only when mediaType equals 1; any other value hides it.
        ViewUtils.setVisible(binding.sizeState, info.mediaType == 1)
        // binding.container must be an AvatarImageView. The auth mark is hidden for every row.
        val avatarView = binding.container as AvatarImageView
        avatarView.loadAvatar(info.avatar)
        avatarView.setAuthMarkVisible(false)
        binding.sizeText.text = info.nickName


        // With specsValName1 "42" and isSizeSpu 1 the text is already_buy, then "42", then
        // common_size. Any other isSizeSpu drops the common_size suffix. An empty specsValName1
        // leaves the text empty.
        binding.willSellOutText.text = if (info.specsValName1.isNotEmpty()) {
            if (info.isSizeSpu == 1) {
                binding.rootView.context.getString(R.string.already_buy) + info.specsValName1 + binding.rootView.context.getString(
                    R.string.common_size
                )
            } else {
                binding.rootView.context.getString(R.string.already_buy) + info.specsValName1
            }
        } else {
            ""
        }
        binding.recommendPrompt.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            // The measuring uses recommendPrompt's current text size, so it matches the size used
            // in onCreateViewHolder. A true result gives DimensionUtils.toPx(34f) as the height,
            // otherwise toPx(16f).
            val count = if (isFoldable(textSize)) {
                DimensionUtils.toPx(34f)
            } else {
                DimensionUtils.toPx(16f)
            }
            // Setting layoutParams again on the view makes it request a new layout, so the changed
            // height takes effect.
            layoutParams.height = count
            this.layoutParams = layoutParams
        }
        // Falls back to spuName when content is null or empty.
        binding.recommendPrompt.text = if (TextUtils.isEmpty(info.content)) {
            info.spuName
        } else {
            info.content
        }
        // The listener gets the holder, the keyword and the item as they are at this bind.
        binding.rootView.setOnClickListener(DesignerClickListener2(itemHolder, keyword, info))

    }

    /**
     * Returns true at the first item in dataList whose content is wider than 42% of the screen
     * width, and false for an empty list. It uses the same limit as onCreateViewHolder. One Paint
     * and one Rect are reused across items. Each bind scans the list again, so every row of one
     * list gets the same answer.
     */
    private fun isFoldable(textSize: Float): Boolean {
        val maxTextWidth: Double = ScreenUtils.getScreenWidth() * 0.42
        val paint = Paint()
        paint.textSize = textSize
        val bounds = Rect()
        for (info in dataList) {
            paint.getTextBounds(info.content, 0, info.content.length, bounds)
            if (bounds.width() > maxTextWidth) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        // Row count is the size of dataList, so any change to it must be followed by a notify
        // call.
        return dataList.size
    }
}
