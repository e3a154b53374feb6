/*
 * Shows a feedback conversation in a RecyclerView, using two row layouts chosen by each message's
 * msgType: 1 inflates the user row and any other value the manager row. onCreateViewHolder looks
 * up every required child view in a fixed order, builds the binding and wraps it in the matching
 * holder, or throws naming the first id it could not find. onBindViewHolder branches on the
 * holder's class rather than the view type, fills in avatar, content and time, and for user rows
 * also shows up to three images. Callers fill the public messages list directly and must notify
 * the adapter themselves.
 */
package message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import viewutil.ViewUtils
import app.binding.FeedBackUserItemBinding
import com.peldavio.common.bean.msg.FeedBackBean
import com.peldavio.common.view.AvatarImageView
import com.peldavio.message.R
import app.common.image.GlideLoader
import views.ViewFinder
import ui.binding.GiftCouponItemBinding
import app.feed.holder.FeedBackManagerViewHolder
import app.feed.holder.FeedBackUserViewHolder

/**
 * In this class, context is used only to inflate rows.
 */
class FeedBackAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the backing list, and callers change it directly; the adapter keeps no copy, so each
     * change needs a matching notify call before the next layout pass.
     */
    val messages: ArrayList<FeedBackBean> = ArrayList()

    /**
     * This is equivalent to messages.size because a size is never negative; an empty list gives 0
     * rows.
     */
    override fun getItemCount(): Int {
        return if (messages.size > 0) {
            messages.size
        } else 0
    }

    /**
     * viewType is the value getItemViewType returned, which is a msgType. Only 1 takes the user
     * branch; 0, 2 or any other number falls through to the manager layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            // attachToRoot is false so that RecyclerView can add the row itself. parent is still
            // passed so the root's layout params are resolved against it.
            val view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_user_view, parent, false)
            // Id of the view being looked up; reported when it is missing
            var missingId = R.id.arrow_right
            // Each lookup sets missingId first, so when a nested check fails, missingId holds the
            // id that returned null. For example, if image2 is absent, missingId is R.id.image2
            // when control reaches the throw.
            val arrowRight = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
            if (arrowRight != null) {
                missingId = R.id.image1
                val image1 = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                if (image1 != null) {
                    missingId = R.id.image2
                    val image2 = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                    if (image2 != null) {
                        missingId = R.id.image3
                        val image3 = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                        if (image3 != null) {
                            missingId = R.id.iv_avatar
                            val ivAvatar = ViewFinder.findChildViewById(missingId, view) as AvatarImageView?
                            if (ivAvatar != null) {
                                missingId = R.id.ll_content
                                val llContent = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
                                if (llContent != null) {
                                    missingId = R.id.ll_image
                                    val llImage = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
                                    if (llImage != null) {
                                        missingId = R.id.tv_content
                                        val tvContent =
                                            ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                        if (tvContent != null) {
                                            missingId = R.id.tv_time
                                            val tvTime =
                                                ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                            if (tvTime != null) {
                                                // The cast assumes item_feed_back_user_view has a
                                                // RelativeLayout root; any other root type throws
                                                // ClassCastException here instead of the
                                                // missing-view error.
                                                val binding = FeedBackUserItemBinding(
                                                    view as RelativeLayout,
                                                    arrowRight,
                                                    image1,
                                                    image2,
                                                    image3,
                                                    ivAvatar,
                                                    llContent,
                                                    llImage,
                                                    tvContent,
                                                    tvTime
                                                )
                                                return FeedBackUserViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null. getResourceName turns the int id
            // into a readable package:type/name string for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Manager branch, reached for every viewType other than 1. It uses the same
        // order-dependent lookup pattern over four views.
        val view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_manager_view, parent, false)
        var missingId = R.id.arrow_left
        val arrowLeft = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
        if (arrowLeft != null) {
            missingId = R.id.iv_avatar
            val ivAvatar = ViewFinder.findChildViewById(missingId, view) as AvatarImageView?
            if (ivAvatar != null) {
                missingId = R.id.tv_content
                val tvContent = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                if (tvContent != null) {
                    missingId = R.id.tv_time
                    val tvTime = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                    if (tvTime != null) {
                        // As with the user row, the root must be a RelativeLayout or this cast
                        // throws.
                        val binding = GiftCouponItemBinding(
                            view as RelativeLayout,
                            arrowLeft,
                            ivAvatar,
                            tvContent,
                            tvTime,
                            1
                        )
                        return FeedBackManagerViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Dispatches on the holder's runtime class, so a holder of neither class is left unbound
     * without any error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedBackUserViewHolder) {
            val chatBean = messages[position]
            (holder.binding.ivAvatar as AvatarImageView).loadAvatar(chatBean.avatar)
            (holder.binding.ivAvatar as AvatarImageView).setAuthMarkVisible(false)
            (holder.binding.tvContent as AppCompatTextView).text = chatBean.content
            (holder.binding.tvTime as AppCompatTextView).text = chatBean.msgTime
            // A null or empty imageList hides the whole image row and returns early. In that case
            // the three image views keep whatever visibility a previous bind gave them, hidden
            // inside llImage.
            val imageList = chatBean.imageList
            if (imageList != null && imageList.isNotEmpty()) {
                ViewUtils.setVisible(holder.binding.llImage, true)
            } else {
                ViewUtils.setVisible(holder.binding.llImage, false)
                return
            }
            // Only sizes 1 to 3 have a branch. A longer list is capped at 3, so its first three
            // images are shown.
            when (imageList.size.coerceAtMost(3)) {
                // Example: 5 images are capped to 3, and imageList[0], [1] and [2] are loaded.
                // Every branch sets all three visibilities explicitly, so a recycled holder
                // doesn't show a stale image from an earlier, longer list.
                3 -> {
                    GlideLoader.loadSquare(
                        holder.binding.image1.context,
                        holder.binding.image1 as AppCompatImageView,
                        imageList[0],
                        R.drawable.ic_launcher_1_1_background
                    )
                    GlideLoader.loadSquare(
                        holder.binding.image2.context,
                        holder.binding.image2 as AppCompatImageView,
                        imageList[1],
                        R.drawable.ic_launcher_1_1_background
                    )
                    GlideLoader.loadSquare(
                        holder.binding.image3.context,
                        holder.binding.image3 as AppCompatImageView,
                        imageList[2],
                        R.drawable.ic_launcher_1_1_background
                    )
                    ViewUtils.setVisible(holder.binding.image1, true)
                    ViewUtils.setVisible(holder.binding.image2, true)
                    ViewUtils.setVisible(holder.binding.image3, true)
                }
                // With two images, no load is issued for image3; it is only hidden.
                2 -> {
                    GlideLoader.loadSquare(
                        holder.binding.image1.context,
                        holder.binding.image1 as AppCompatImageView,
                        imageList[0],
                        R.drawable.ic_launcher_1_1_background
                    )
                    GlideLoader.loadSquare(
                        holder.binding.image2.context,
                        holder.binding.image2 as AppCompatImageView,
                        imageList[1],
                        R.drawable.ic_launcher_1_1_background
                    )
                    ViewUtils.setVisible(holder.binding.image1, true)
                    ViewUtils.setVisible(holder.binding.image2, true)
                    ViewUtils.setVisible(holder.binding.image3, false)
                }
                1 -> {
                    GlideLoader.loadSquare(
                        holder.binding.image1.context,
                        holder.binding.image1 as AppCompatImageView,
                        imageList[0],
                        R.drawable.ic_launcher_1_1_background
                    )
                    ViewUtils.setVisible(holder.binding.image1, true)
                    ViewUtils.setVisible(holder.binding.image2, false)
                    ViewUtils.setVisible(holder.binding.image3, false)
                }
            }
        } else if (holder is FeedBackManagerViewHolder) {
            // Manager rows use the binding's couponList field as the avatar view, moreText for the
            // content and couponTitle for the time.
            val chatBean = messages[position]
            (holder.binding.couponList as AvatarImageView).loadAvatar(chatBean.avatar)
            (holder.binding.couponList as AvatarImageView).setAuthMarkVisible(false)
            holder.binding.moreText.text = chatBean.content
            (holder.binding.couponTitle as AppCompatTextView).text = chatBean.msgTime
        }
    }

    /**
     * Returns msgType unchanged, and that value drives onCreateViewHolder's branch. A position
     * outside messages throws IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].msgType
    }
}
