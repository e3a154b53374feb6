/*
 * Shows a horizontal-video section with one row per HorizontalVideo, giving its cover, name,
 * quotation and a line that depends on the video source, plus a final row that opens the full
 * list. getItemViewType returns the position itself, so onCreateViewHolder receives a position as
 * its view type. It picks the video layout for indexes below dataList.size and the trailing layout
 * for the index after them. Video rows get the inherited smallVideoHelper and orientationUtils on
 * every bind, along with the designerAdapter passed in. The trailing row receives the section
 * title and dataList. The line-count check reads dataList when holders are created, so it must be
 * filled before the first layout.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding4.GroupItemBinding
import app.binding6.TextLayoutBinding
import app.common.image.GlideLoader
import views.ViewFinder
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.bean.designer.HorizontalVideo
import com.peldavio.designer.R
import com.peldavio.designer.holder.DesignerClickListener2
import com.peldavio.designer.holder.DesignerVideoViewHolder
import com.peldavio.designer.holder.VideoListViewHolder
import com.peldavio.video.adapter.AbsNotifyVideoAdapter

class VideoAdapter(
    private val context: Context,
    private val title: String,
    private val index: Int,
    private val designerAdapter: DesignerHomeAdapter,
) : AbsNotifyVideoAdapter<ViewHolder>() {

    /**
     * An empty list makes the whole section empty, including the trailing row.
     */
    var dataList: ArrayList<HorizontalVideo> = arrayListOf()

    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) dataList.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is rebound only at the position it was
        // built for, and the trailing row's type equals dataList.size.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position check keeps the dataList lookup in range.
        if (holder is DesignerVideoViewHolder && position < dataList.size) {
            // These come from AbsNotifyVideoAdapter and are handed over on every bind, so each
            // holder uses the adapter's current ones.
            holder.videoHelper = smallVideoHelper
            holder.orientationUtils = orientationUtils
            val item = dataList[position]
            holder.binding.apply {
                (centerLayout as AppCompatImageView).apply {
                    GlideLoader.loadCroppedWithLauncherBackground(
                        context,
                        this,
                        item.imgVideoVo.coverImage
                    )
                }
                (rightLayout as AppCompatTextView).apply {
                    text = item.name
                }
                tvTitle.apply {
                    text = item.quotations
                }

                container.setOnClickListener(
                    DesignerClickListener2(
                        item,
                        index,
                        holder
                    )
                )

                // The bottom line shows only when ObjectUtils finds both the video object and its
                // src non-empty. Otherwise GONE removes it from layout.
                if (ObjectUtils.isNotEmpty(item.imgVideoVo) && ObjectUtils.isNotEmpty(item.imgVideoVo.src)) {
                    bottomLine.visibility = View.VISIBLE
                } else {
                    bottomLine.visibility = View.GONE
                }
            }
        }

        if (holder is VideoListViewHolder) {
            holder.binding.apply {
                root.setOnClickListener(
                    DispatchClickListener(
                        holder,
                        3
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType < dataList.size) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_designer_fragment_video_item_layout, parent, false)
            var id = R.id.iv_icon
            val iconView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (iconView != null) {
                id = R.id.iv_img
                val imageView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (imageView != null) {
                    id = R.id.tv_designer_desc
                    val descView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (descView != null) {
                        id = R.id.tv_designer_name
                        val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (nameView != null) {
                            val binding = GroupItemBinding(
                                view as LinearLayout,
                                iconView,
                                imageView,
                                descView,
                                nameView,
                                0
                            )
                            // isMoreLine is computed from the whole dataList rather than this row,
                            // so all video rows built from the same list get the same flag.
                            var isMoreLine = false
                            // The threshold is 42% of ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives
                            // 453.
                            val width = (ScreenUtils.getScreenWidth().toFloat() * 0.42).toInt()
                            // 任一引言文字宽度超过阈值即视为多行
                            dataList.forEach {
                                // A new Paint at the title's text size measures each quotation's
                                // bounds. One quotation wider than the threshold is enough, and
                                // later quotations cannot reset the flag.
                                val paint = Paint()
                                paint.textSize = binding.tvTitle.textSize
                                val rect = Rect()
                                paint.getTextBounds(it.quotations, 0, it.quotations.length, rect)
                                if (rect.width() > width) {
                                    isMoreLine = true
                                }
                            }

                            return DesignerVideoViewHolder(
                                context,
                                binding,
                                isMoreLine,
                                designerAdapter
                            )
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_designer_fragment_video_more_item_layout, parent, false)
                ?: throw NullPointerException("rootView")
            val layout = view as ConstraintLayout
            // The root ConstraintLayout fills both of the binding's first two view slots.
            val moreBinding = TextLayoutBinding(layout, layout, 1)

            // The holder receives the section title and this adapter's dataList reference.
            VideoListViewHolder(
                moreBinding,
                title,
                dataList
            )
        }
    }

}
