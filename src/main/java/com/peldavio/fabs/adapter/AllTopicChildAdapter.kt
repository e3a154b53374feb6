/*
 * Shows a horizontal strip of items inside a topic, where each item's type field chooses the row
 * kind. Type 0 rows inflate the child item layout and become AllTopicChildItemHolder; every other
 * type becomes a "view all" CommonItemHorizentalMoreHolder. Clicking the "view all" row sends
 * tracking event 140502 with the talk id and position, then opens the talk list for talkId and
 * contId. Each time a type 0 holder is created, the whole dataList is scanned to set two flags
 * that are passed to that holder.
 */
package com.peldavio.fabs.adapter

import track.TrackEventBuilder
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
import app.binding6.ContainerBinding
import app.route.FabsRouter
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.fabs.FabsContVo
import com.peldavio.common.holder.CommonItemHorizentalMoreHolder
import com.peldavio.common.view.AvatarImageView
import com.peldavio.fabs.R
import com.peldavio.fabs.holder.AllTopicChildItemHolder
import fabs.ui.ItemAllTopicChildBinding
import views.ViewFinder

class AllTopicChildAdapter(
    val context: Context,
    val dataList: ArrayList<FabsContVo>,
    val topicType: Int,
    val talkId: String,
    val contId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = dataList.size
    /**
     * Only type 0 has its own branch in onCreateViewHolder; any other value falls through to the
     * "view all" layout.
     */
    override fun getItemViewType(position: Int) = dataList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bounds check skips binding when the position lies beyond the list. The "view all"
        // holder receives no item data, only contId and the click action.
        if (holder is AllTopicChildItemHolder && position < dataList.size) {
            holder.bindData(dataList[position])
        }

        // 绑定数据
        if (holder is CommonItemHorizentalMoreHolder) {
            holder.bindContId(contId)
            // The lambda captures position as it is at this bind, so the tracked position is the
            // one from this holder's latest bind.
            holder.onItemClick = {
                val eventTrack = TrackEventBuilder("140502")
                eventTrack.setTalkId(talkId)
                eventTrack.setType(1)
                eventTrack.setPosition(position)
                eventTrack.track()
                FabsRouter.openTalkList(talkId, contId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_all_topic_child_layout, parent, false)
                // id of the child view looked up last, reported when it is missing
                var missingId = R.id.iv_avatar
                // Lookups run in the order iv_avatar, iv_img, iv_video_icon, tv_desc, tv_name,
                // tv_size. tv_size must exist but is not handed to the binding.
                val ivAvatar = ViewFinder.findChildViewById(missingId, view) as AvatarImageView?
                if (ivAvatar != null) {
                    missingId = R.id.iv_img
                    val ivImg = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                    if (ivImg != null) {
                        missingId = R.id.iv_video_icon
                        val ivVideoIcon = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                        if (ivVideoIcon != null) {
                            missingId = R.id.tv_desc
                            val tvDesc = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                            if (tvDesc != null) {
                                missingId = R.id.tv_name
                                val tvName = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                if (tvName != null) {
                                    missingId = R.id.tv_size
                                    if ((ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?) != null) {
                                        // The layout root must be a LinearLayout, otherwise the
                                        // cast throws ClassCastException.
                                        val binding = ItemAllTopicChildBinding(
                                            view as LinearLayout, ivAvatar, ivImg, ivVideoIcon, tvDesc, tvName
                                        )

                                        // longText becomes true if any item's content, measured at
                                        // the description view's text size, is wider than 42% of
                                        // the screen. For example, on a 1080 px wide screen the
                                        // limit is 453.6 px, so a single 500 px text sets the flag
                                        // for every holder.
                                        val maxWidth = ScreenUtils.getScreenWidth() * 0.42
                                        var longText = false
                                        for (data in dataList) {
                                            // A new Paint and Rect are created per item.
                                            // getTextBounds measures the full content string, from
                                            // index 0 to its length.
                                            val paint = Paint()
                                            paint.textSize = binding.tvDesc.textSize
                                            val rect = Rect()
                                            paint.getTextBounds(data.content, 0, data.content.length, rect)
                                            if (rect.width() > maxWidth) {
                                                longText = true;
                                            }
                                        }

                                        // coverImg becomes true as soon as any item in the list
                                        // has non-empty content, whichever item the holder later
                                        // shows.
                                        var coverImg = false
                                        for (data in dataList) {
                                            if (!TextUtils.isEmpty(data.content)) {
                                                coverImg = true;
                                            }
                                        }

                                        // Both flags are fixed when the holder is created. A
                                        // recycled holder keeps the values computed from dataList
                                        // as it was at that moment.
                                        return AllTopicChildItemHolder(context, binding, talkId, topicType, longText, coverImg)
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId names the first absent view. Its resource name goes into the exception
                // message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }

        // 查看全部
        val view = LayoutInflater.from(context)
            .inflate(com.peldavio.common.R.layout.common_item_horizental_more_layout, parent, false)
        // If inflation yields no view, this throws with the message rootView.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The common layout's root must be a ConstraintLayout. The same view is passed as both of
        // ContainerBinding's first two arguments.
        val rootView = view as ConstraintLayout
        val binding = ContainerBinding(rootView, rootView, 0)
        return CommonItemHorizentalMoreHolder(binding)
    }
}
