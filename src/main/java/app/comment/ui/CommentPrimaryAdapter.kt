/*
 * Shows a vertical list of top-level comments, where each row holds a nested RecyclerView of
 * replies driven by a CommentSecondaryAdapter. onCreateViewHolder inflates item_comment_primary
 * and gathers its required children into a CommentPrimaryBinding. onBindViewHolder fills a row
 * from comments and wires a new reply adapter with the listeners stored here. toggleLike and
 * toggleSecondaryLike flip a like in the data and repaint the heart and count directly in a given
 * view, without rebinding. The secondary click, long-click and like listeners are lateinit, so
 * their setters must run before the first bind.
 */
package app.comment.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentPrimaryBinding
import app.common.image.GlideLoader
import app.click.DispatchingClickListener
import viewutil.ViewUtils
import click.dispatch.DesignerViewHolder
import click.dispatch.DispatchClickListener
import com.peldavio.comment.R
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.view.CommentLikeView
import views.ViewFinder

/**
 * @Desc: 根评论
 */
class CommentPrimaryAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable and public, set either directly or through setOnPrimaryItemClickListener; no code
     * in this class calls it directly.
     */
    var primaryClickListener: OnCommentPrimaryClickListener? = null
    var primaryLongClickListener: OnCommentPrimaryLongClickListener? = null
    /**
     * lateinit: onBindViewHolder copies it into a local on every bind, so binding before
     * setOnSecondaryItemClickListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var secondaryClickListener: CommentSecondaryAdapter.OnCommentSecondaryClickListener
    /**
     * Same rule as secondaryClickListener: setOnSecondaryItemLongClickListener must run before the
     * first bind.
     */
    private lateinit var secondaryLongClickListener: CommentSecondaryAdapter.OnCommentSecondaryLongClickListener
    /**
     * Same rule: setOnLikeClickListener must run before the first bind, because every row and
     * every reply adapter receives this callback.
     */
    private lateinit var likeClickListener: CommentLikeView.LikeCallback
    /**
     * When true, only the last row (position == comments.size - 1) shows tvLogo; with 5 comments,
     * only position 4 shows it.
     */
    var showLogo = false
    /** True once a comment was added to a list that was empty before. */
    var isFirstInsert = false
    /**
     * Rows, the toggle methods and the click listeners all address comments by their index in this
     * list.
     */
    var comments: MutableList<CommentPrimaryData> = ArrayList()

    /**
     * Flips the like state of the comment at position and updates the heart icon and counter found
     * under parentView. For example, isLike 1 with likeCnt 5 becomes isLike 0 with likeCnt 4 and
     * the plain heart. The item is removed and reinserted at the same index, so the list order is
     * unchanged; a position out of range throws from removeAt.
     */
    @SuppressLint("SetTextI18n")
    fun toggleLike(position: Int, parentView: ConstraintLayout) {
        // 点赞
        val item = comments.removeAt(position)
        if (item.isLike == 1) {
            item.isLike = 0
            item.likeCnt = item.likeCnt - 1
        } else {
            item.isLike = 1
            item.likeCnt = item.likeCnt + 1
        }
        comments.add(position, item)
        // The lookups search parentView's subtree, and !! turns a missing iv_heart or tv_number
        // into a NullPointerException.
        val likeView = parentView.findViewById<AppCompatImageView>(R.id.iv_heart)!!
        val likeCnt = parentView.findViewById<AppCompatTextView>(R.id.tv_number)!!
        if (item.isLike == 1) {
            likeView.setImageResource(R.mipmap.icon_heart_comment_focus)
            likeCnt.text = item.likeCnt.toString() + ""
        } else {
            likeView.setImageResource(R.mipmap.icon_heart_comment)
            likeCnt.text = item.likeCnt.toString() + ""
        }
        // A count of zero hides the number instead of showing 0; unliking a comment with 1 like
        // hides it.
        if (item.likeCnt == 0) {
            likeCnt.visibility = View.GONE
        } else {
            likeCnt.visibility = View.VISIBLE
        }
    }

    /**
     * Same flip as toggleLike, but for the reply at position inside the parent comment at
     * parentPosition. The item is taken out of that parent's commentVoList and put back into the
     * comments of the reply adapter attached to holder's itemRv, which onBindViewHolder assigned
     * from commentVoList. The cast throws ClassCastException if itemRv's adapter is not a
     * CommentSecondaryAdapter; parentView is searched for the heart and count to repaint.
     */
    @SuppressLint("SetTextI18n")
    fun toggleSecondaryLike(
        position: Int,
        parentPosition: Int,
        holder: DesignerViewHolder,
        parentView: ConstraintLayout
    ) {
        // 点赞
        val item = comments[parentPosition].commentVoList.removeAt(position)
        if (item.isLike == 1) {
            item.isLike = 0
            item.likeCnt = item.likeCnt - 1
        } else {
            item.isLike = 1
            item.likeCnt = item.likeCnt + 1
        }
        (holder.binding.itemRv.adapter as CommentSecondaryAdapter).let { secondaryAdapter ->
            secondaryAdapter.comments.add(position, item)
            val likeView = parentView.findViewById<AppCompatImageView>(R.id.iv_heart)!!
            val likeCnt = parentView.findViewById<AppCompatTextView>(R.id.tv_number)!!
            if (item.isLike == 1) {
                likeView.setImageResource(R.mipmap.icon_heart_comment_focus)
                likeCnt.text = item.likeCnt.toString() + ""
            } else {
                likeView.setImageResource(R.mipmap.icon_heart_comment)
                likeCnt.text = item.likeCnt.toString() + ""
            }
            if (item.likeCnt == 0) {
                likeCnt.visibility = View.GONE
            } else {
                likeCnt.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Yields comments.size; an empty list gives 0.
     */
    override fun getItemCount(): Int {
        return if (comments.isNotEmpty()) comments.size else 0
    }

    /**
     * Binds one top-level comment: avatar, name, like view, text, date, author and designer
     * markers, the logo on the last row, and the location background. It then builds the nested
     * reply list. A new LinearLayoutManager and a new CommentSecondaryAdapter are created on every
     * bind, so the replies follow this position's current commentVoList but no earlier nested
     * state carries over.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.let {
            (holder as DesignerViewHolder).let { primaryViewHolder ->
                comments[position].let { data ->
                    val showLogo = showLogo && position == comments.size - 1
                    // Reading the lateinit fields into locals throws here if any setter was
                    // skipped.
                    val secondaryClickListener = it.secondaryClickListener
                    val secondaryLongClickListener = it.secondaryLongClickListener
                    val likeClickListener = it.likeClickListener
                    primaryViewHolder.binding.apply {
                        GlideLoader.loadAvatar(
                            primaryViewHolder.context,
                            ivAvatar, data.miniAvatar
                        )
                        tvName.text = data.nickName
                        likeView.bindLike(data, position)
                        likeView.setLikeClickListener(likeClickListener)
                        tvContent.text = data.commentCont
                        tvDate.text = data.commentTimeStr
                        // The author tag shows only when the comment's uid equals contUid, and the
                        // mark shows only when isDesigner is exactly 1.
                        ViewUtils.setVisible(tvAuthor, data.contUid == data.uid)
                        ViewUtils.setVisible(ivAuthMark, data.isDesigner == 1)
                        ViewUtils.setVisible(tvLogo, showLogo)
                        // Rows with isLocation get #EDF0F0 and the rest get white; both branches
                        // set a colour, so a recycled row never keeps the previous row's
                        // background.
                        if (data.isLocation) {
                            clBack.setBackgroundColor(Color.parseColor("#EDF0F0"))
                        } else {
                            clBack.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        }
                        tvName.setOnClickListener(
                            DispatchClickListener(
                                data,
                                0
                            )
                        )
                        ivAvatar.setOnClickListener(
                            DispatchingClickListener(
                                data,
                                1
                            )
                        )
                        // The layout manager is stored on the holder and then handed to itemRv
                        // after its orientation is set.
                        primaryViewHolder.layoutManager = LinearLayoutManager(
                            primaryViewHolder.context
                        )
                        primaryViewHolder.layoutManager?.orientation = RecyclerView.VERTICAL
                        itemRv.layoutManager = primaryViewHolder.layoutManager
                        itemRv.setHasFixedSize(true)
                        // With no item animator, reply updates appear without change animations.
                        itemRv.itemAnimator = null
                        // The row's position becomes the reply adapter's parentPosition, which its
                        // click and long-click callbacks report back.
                        val adapter = CommentSecondaryAdapter(
                            primaryViewHolder.context, position
                        )
                        // Kept on the holder too; toggleSecondaryLike reaches the adapter through
                        // itemRv instead.
                        primaryViewHolder.adapter = adapter
                        adapter.setOnSecondaryItemClickListener(secondaryClickListener)
                        adapter.setOnSecondaryItemLongClickListener(secondaryLongClickListener)
                        adapter.setOnLikeListener(likeClickListener)
                        itemRv.adapter = adapter
                        // The reply adapter's comments is lateinit, so it is assigned in the same
                        // bind that attaches the adapter.
                        adapter.comments = data.commentVoList
                        // The click and long-click listeners capture position at bind time and
                        // receive this adapter.
                        clBack.setOnClickListener(ItemClickListener(position, 0, it))
                        clBack.setOnLongClickListener(
                            CommentLongClickListener(
                                it,
                                position
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflates item_comment_primary without attaching it, then resolves each required child in
     * turn; when every child is found, it returns a DesignerViewHolder around a
     * CommentPrimaryBinding. The root view must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_primary, parent, false)
        // 依次查找必需的子 View，任一缺失则抛出异常
        var id = R.id.cl_back
        // id always holds the ID searched most recently, so when a lookup returns null the error
        // can name that first missing child.
        val clBack = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clBack != null) {
            val root = view as ConstraintLayout
            id = R.id.item_rv
            val itemRv = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (itemRv != null) {
                id = R.id.iv_authMark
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
                                        id = R.id.tv_logo
                                        val tvLogo = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                        if (tvLogo != null) {
                                            id = R.id.tv_name
                                            val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                            if (tvName != null) {
                                                return DesignerViewHolder(
                                                    CommentPrimaryBinding(
                                                        root, clBack, itemRv, ivAuthMark, ivAvatar, likeView,
                                                        tvAuthor, tvContent, tvDate, tvLogo, tvName
                                                    ), mContext
                                                )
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
        // Reached only when a lookup failed; for example, if tv_date is missing, id is still
        // R.id.tv_date and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Must run before the first bind, since onBindViewHolder reads likeClickListener
     * unconditionally.
     */
    fun setOnLikeClickListener(onLikeClickListener: CommentLikeView.LikeCallback) {
        likeClickListener = onLikeClickListener
    }

    fun setOnPrimaryItemClickListener(onPrimaryItemClickListener: OnCommentPrimaryClickListener) {
        primaryClickListener = onPrimaryItemClickListener
    }

    fun setOnPrimaryItemLongClickListener(onPrimaryItemLongClickListener: OnCommentPrimaryLongClickListener) {
        primaryLongClickListener = onPrimaryItemLongClickListener
    }

    /**
     * Must run before the first bind; the value is copied into each new reply adapter.
     */
    fun setOnSecondaryItemClickListener(onSecondaryItemClickListener: CommentSecondaryAdapter.OnCommentSecondaryClickListener) {
        secondaryClickListener = onSecondaryItemClickListener
    }

    /**
     * Must run before the first bind; the value is copied into each new reply adapter.
     */
    fun setOnSecondaryItemLongClickListener(onSecondaryItemLongClickListener: CommentSecondaryAdapter.OnCommentSecondaryLongClickListener) {
        secondaryLongClickListener = onSecondaryItemLongClickListener
    }

    /**
     * Row callback with the top-level comment's index and the clicked view.
     */
    interface OnCommentPrimaryClickListener {
        fun onItemClick(position: Int, view: View)
    }

    /**
     * Long-press callback with both positions and the pressed comment's commentId.
     */
    interface OnCommentPrimaryLongClickListener {
        fun onItemLongClick(position: Int, parentPosition: Int, commentId: String)
    }
}
