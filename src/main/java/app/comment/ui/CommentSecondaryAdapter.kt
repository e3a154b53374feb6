/*
 * Shows the replies under one top-level comment; CommentPrimaryAdapter creates one per row and
 * passes that row's index as parentPosition. onCreateViewHolder inflates item_comment_secondary
 * and collects its required children into a CommentSecondaryBinding. onBindViewHolder fills them
 * from comments and attaches CommentSecondaryClickListener and CommentSecondaryLongClickListener,
 * which call back into the listeners stored here. comments and all three listeners are lateinit,
 * so they must be set before the list is counted or bound.
 */
package app.comment.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentSecondaryBinding
import app.common.image.GlideLoader
import viewutil.ViewUtils
import click.dispatch.BindingClickListener
import click.dispatch.ClickListener
import click.dispatch.CommentSecondaryViewHolder
import com.peldavio.comment.R
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.view.CommentLikeView
import views.ViewFinder

/**
 * @Desc: 子评论
 */
class CommentSecondaryAdapter(private val context: Context, val parentPosition: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * CommentSecondaryClickListener reads this when a reply row is tapped.
     */
    lateinit var secondaryClickListener: OnCommentSecondaryClickListener
    /**
     * CommentSecondaryLongClickListener reads this on a long press.
     */
    lateinit var secondaryLongClickListener: OnCommentSecondaryLongClickListener
    /**
     * onBindViewHolder reads this for every row, so it must be set before binding.
     */
    lateinit var likeClickListener: CommentLikeView.LikeCallback
    /**
     * getItemCount reads this, so the adapter throws UninitializedPropertyAccessException until it
     * is assigned.
     */
    lateinit var comments: MutableList<CommentPrimaryData>

    /**
     * Yields comments.size; an empty list gives 0.
     */
    override fun getItemCount(): Int {
        return if (comments.isNotEmpty()) comments.size else 0
    }

    /**
     * Binds one reply. When commentType is 3, the text is the common_reply string, a space,
     * parentName, a full-width colon, then commentCont; any other type shows commentCont alone.
     * For example, parentName X and content hi give the reply label followed by " X：hi".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        comments[position].let { data ->
            (holder as CommentSecondaryViewHolder).let { secondaryViewHolder ->
                val likeClickListener = likeClickListener
                secondaryViewHolder.binding.let { binding ->
                    GlideLoader.loadAvatar(secondaryViewHolder.context, binding.ivAvatar, data.miniAvatar)
                    binding.tvName.text = data.nickName
                    // The like view is bound with both the reply's index and the parent comment's
                    // index.
                    binding.likeView.bindLikeWithIndex(data, position, parentPosition)
                    binding.likeView.setLikeClickListener(likeClickListener)
                    binding.tvContent.text =
                            if (data.commentType == 3) secondaryViewHolder.context.getString(R.string.common_reply) + " " + data.parentName + "：" + data.commentCont else
                                data.commentCont
                    binding.tvDate.text = data.commentTimeStr
                    ViewUtils.setVisible(binding.tvAuthor, data.contUid == data.uid)
                    ViewUtils.setVisible(binding.ivAuthMark, data.isDesigner == 1)
                    // Both branches set a colour, so a recycled row never keeps the previous
                    // reply's background.
                    if (data.isLocation) {
                        binding.clItem.setBackgroundColor(Color.parseColor("#EDF0F0"))
                    } else {
                        binding.clItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    }
                    binding.tvName.setOnClickListener(ClickListener(0, secondaryViewHolder, data))
                    binding.ivAvatar.setOnClickListener(BindingClickListener(0, secondaryViewHolder, data))
                    // Type 0 routes a tap to secondaryClickListener with parentPosition, the
                    // position captured at this bind, and the reply at that index.
                    secondaryViewHolder.binding.root.setOnClickListener(
                            CommentSecondaryClickListener(
                                    position,
                                    0,
                                    this
                            )
                    )
                    // A long press reports the reply's commentId together with both indices
                    // captured at this bind.
                    secondaryViewHolder.binding.root.setOnLongClickListener(
                            CommentSecondaryLongClickListener(
                                    this,
                                    position
                            )
                    )
                }
            }
        }
    }

    /**
     * Uses the same required-child check as the primary adapter, for item_comment_secondary. The
     * root is cast to ConstraintLayout before any lookup, so a different root type fails first
     * with ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_comment_secondary, parent, false)
        val root = view as ConstraintLayout
        // 依次查找必需的子 View，任一缺失则抛出异常
        var id = R.id.iv_authMark
        // id tracks the ID searched last, so the error names the first child that is missing.
        val ivAuthMark = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (ivAuthMark != null) {
            id = R.id.iv_avatar
            val ivAvatar = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivAvatar != null) {
                id = R.id.like_view
                val likeView = ViewFinder.findChildViewById(id, view) as CommentLikeView?
                if (likeView != null) {
                    id = R.id.tv_author
                    val tvAuthor = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvAuthor != null) {
                        id = R.id.tv_content
                        val tvContent = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvContent != null) {
                            id = R.id.tv_date
                            val tvDate = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvDate != null) {
                                id = R.id.tv_name
                                val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvName != null) {
                                    return CommentSecondaryViewHolder(
                                        CommentSecondaryBinding(
                                            root, root, ivAuthMark, ivAvatar, likeView,
                                            tvAuthor, tvContent, tvDate, tvName
                                        ), context
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Must run before the first bind.
     */
    fun setOnLikeListener(onLikeClickListener: CommentLikeView.LikeCallback) {
        likeClickListener = onLikeClickListener
    }

    fun setOnSecondaryItemClickListener(onSecondaryItemClickListener: OnCommentSecondaryClickListener) {
        secondaryClickListener = onSecondaryItemClickListener
    }

    fun setOnSecondaryItemLongClickListener(onSecondaryItemLongClickListener: OnCommentSecondaryLongClickListener) {
        secondaryLongClickListener = onSecondaryItemLongClickListener
    }

    /**
     * Click callback with the parent comment's index, the reply's index, the tapped view and the
     * reply's data.
     */
    interface OnCommentSecondaryClickListener {
        fun onItemClick(parentPosition: Int, position: Int, v: View, data: CommentPrimaryData)
    }

    /**
     * Long-press callback with both indices and the reply's commentId.
     */
    interface OnCommentSecondaryLongClickListener {
        fun onItemLongClick(parentPosition: Int, position: Int, commentId: String)
    }
}
