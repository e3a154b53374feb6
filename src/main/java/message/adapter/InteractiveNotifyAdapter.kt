/*
 * Shows a list of MsgDetailBean messages in a RecyclerView. onCreateViewHolder inflates the item
 * layout, checks that each required child view exists, and wraps them in an
 * InteractiveNotifyItemBinding held by a ListItemViewHolder. onBindViewHolder then fills that
 * binding from the bean at the given position. It shows or hides each optional view depending on
 * whether that view's field is empty, and msgType can override those choices afterwards. Callers
 * fill dataList directly, and both the count and the binding read from it.
 */
package message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.click2.SwitchClickListener
import app.common.image.GlideLoader
import app.feed.holder.ListItemViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.view.TrackingClickListener
import com.peldavio.message.R
import message.binding.InteractiveNotifyItemBinding
import androidx.viewbinding.ViewBindings

class InteractiveNotifyAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index straight into this list, so RecyclerView has to be notified of any change to
     * it before it asks for items again.
     */
    val dataList = ArrayList<MsgDetailBean>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        // The cast relies on every holder coming from onCreateViewHolder, which only returns
        // ListItemViewHolder; any other holder type throws ClassCastException.
        val itemHolder = holder as ListItemViewHolder
        with(itemHolder.binding) {
            timeView.text = bean.msgTime
            // TextUtils.isEmpty treats null as empty, so a null prompt and an empty prompt both
            // hide the view.
            if (!TextUtils.isEmpty(bean.prompt)) {
                promptView.visibility = View.VISIBLE
                promptView.text = bean.prompt
            } else {
                promptView.visibility = View.GONE
            }
            titleView.text = bean.title
            if (!TextUtils.isEmpty(bean.operAvatar)) {
                avatarView.visibility = View.VISIBLE
                GlideLoader.loadAvatar(avatarView.context, avatarView, bean.operAvatar)
                // designerView is shown only when there is an avatar and isDesigner equals 1; any
                // other value hides it.
                if (bean.isDesigner == 1) {
                    designerView.visibility = View.VISIBLE
                } else {
                    designerView.visibility = View.GONE
                }
            } else {
                avatarView.visibility = View.GONE
                designerView.visibility = View.GONE
                // With no avatar, the title's left margin comes from SizeUtils.dp2px(15.0f). Reassigning
                // layoutParams makes the view request a layout pass with the changed margin.
                val para = titleView.layoutParams as ConstraintLayout.LayoutParams
                para.leftMargin = SizeUtils.dp2px(15.0f)
                titleView.layoutParams = para
            }
            if (!TextUtils.isEmpty(bean.commentCont)) {
                commentView.visibility = View.VISIBLE
                commentView.text = bean.commentCont
            } else {
                commentView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(bean.msg)) {
                msgView.visibility = View.VISIBLE
                msgView.text = bean.msg
            } else {
                msgView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(bean.imgUrl)) {
                imageView.visibility = View.VISIBLE
                // Both image loads go through GlideLoader with the target view's own context
                // rather than mContext.
                GlideLoader.loadCroppedPlaceholder(
                    imageView.context,
                    imageView,
                    bean.imgUrl
                )
            } else {
                imageView.visibility = View.GONE
            }
            if (bean.type == 1) {
                videoView.visibility = View.VISIBLE
            } else {
                videoView.visibility = View.GONE
            }
            // This block has to stay after the earlier visibility choices. For msgType 3 or 4 it
            // hides video, image, msg and comment views whatever their fields hold, so a bean with
            // type 1 and msgType 3 still ends with videoView GONE.
            if (bean.msgType == 3 || bean.msgType == 4) {
                videoView.visibility = View.GONE
                imageView.visibility = View.GONE
                msgView.visibility = View.GONE
                commentView.visibility = View.GONE
                bottomView.setPadding(0, 0, 0, 0)
            } else {
                // Every other msgType gets SizeUtils.dp2px(15.0f) bottom padding. Msg types 3 and 4 get
                // none.
                bottomView.setPadding(0, 0, 0, SizeUtils.dp2px(15.0f))
            }
            // Both listeners are set again on every bind, so a recycled row never keeps a listener
            // that holds an earlier bean.
            avatarView.setOnClickListener(SwitchClickListener(bean, 16))
            root.setOnClickListener(TrackingClickListener(3, bean, itemHolder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_notify_view, parent, false)
        // The layout's root has to be a ConstraintLayout, or this cast throws. It is passed as
        // both of the binding's first two arguments.
        val rootLayout = view as ConstraintLayout
        // Look up every required child view; the first one missing is reported by its id
        var id = R.id.cl_title
        // cl_title is only checked for presence; the view that is found is not kept.
        if ((ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?) != null) {
            id = R.id.iv_authMark
            val authMarkView = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
            if (authMarkView != null) {
                id = R.id.iv_avatar
                val avatarView = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                if (avatarView != null) {
                    id = R.id.iv_cover
                    val coverView = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                    if (coverView != null) {
                        id = R.id.iv_video
                        val videoView = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                        if (videoView != null) {
                            id = R.id.tv_content
                            val contentView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (contentView != null) {
                                id = R.id.tv_interaction_content
                                val interactionContentView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                if (interactionContentView != null) {
                                    id = R.id.tv_interaction_time
                                    val timeView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                    if (timeView != null) {
                                        id = R.id.tv_interaction_tip
                                        val tipView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                        if (tipView != null) {
                                            id = R.id.tv_interaction_title
                                            val titleView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                            if (titleView != null) {
                                                // All ten lookups succeeded, so the found views are
                                                // handed to the binding in this fixed order.
                                                val binding = InteractiveNotifyItemBinding(
                                                    rootLayout, rootLayout, authMarkView, avatarView, coverView,
                                                    videoView, contentView, interactionContentView, timeView,
                                                    tipView, titleView
                                                )
                                                return ListItemViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id. For
        // example, if iv_cover is missing, id is R.id.iv_cover and its resource name goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
