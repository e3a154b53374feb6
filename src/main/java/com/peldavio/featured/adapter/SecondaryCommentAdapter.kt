/*
 * Binds the reply rows under one primary comment. PrimaryCommentAdapter reassigns sourceTag,
 * parentPosition, the callbacks and dataList on every bind, so one instance follows whichever
 * primary row its holder shows. Each reply row identifies itself by its own index plus
 * parentPosition, both for likes and for long presses through SecondaryLongClickListener.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.adapter.ItemClickActionListener
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.view.CommentLikeView
import com.peldavio.designer.holder.MultiTypeClickListener
import com.peldavio.designer.holder.SwitchClickListener
import com.peldavio.featured.R
import com.peldavio.featured.holder.ContentViewHolder
import app.binding2.CommentSecondaryBinding
import app.common.image.GlideLoader
import ext.setVisible

class SecondaryCommentAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sourceTag: String = ""
    var parentPosition: Int = 0
    /**
     * This list must be assigned before the RecyclerView asks for getItemCount; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataList: MutableList<CommentPrimaryData>
    var secondaryClickListener: OnSecondaryItemClickListener? = null
    var secondaryLongClickListener: OnSecondaryItemLongClickListener? = null
    private var likeListener: CommentLikeView.LikeCallback? = null
    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) {
            dataList.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as ContentViewHolder
        holder.text = sourceTag
        // The parent row's position is read at bind time so likeView can tell which primary
        // comment this reply belongs to.
        val position = parentPosition
        val data = dataList[i]
        val like = likeListener
        with(holder.binding) {
            GlideLoader.loadAvatar(holder.context, ivAvatar, data.miniAvatar)
            tvName.text = data.nickName
            // The like view gets the reply index i and the parent position, so one like callback
            // can locate a reply in the two-level list.
            likeView.bindLikeWithIndex(data, i, position)
            likeView.setLikeClickListener(like)
            // Type 3 comments get the localized reply prefix, the parent author's name, a colon
            // and two spaces before the text. Every other type shows commentCont unchanged.
            tvContent.text =
                if (data.commentType == 3) "${rootView.context.getString(R.string.common_reply)}${data.parentName}:  ${data.commentCont}" else data.commentCont
            tvDate.text = data.commentTimeStr
            tvAuthor.setVisible(false)
            ivAuthMark.setVisible(data.isDesigner == 1)
            // Both colors are set explicitly so a recycled reply row drops an earlier isLocation
            // highlight.
            if (data.isLocation) {
                clItem.setBackgroundColor(Color.parseColor("#EDF0F0"))
            } else {
                clItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            tvName.setOnClickListener(SwitchClickListener(1, holder, data))
            ivAvatar.setOnClickListener(MultiTypeClickListener(1, holder, data))
            // A tap passes the reply index with type 1. A long press goes through
            // SecondaryLongClickListener, which reads parentPosition when the press happens, not
            // when the row was bound.
            holder.binding.rootView.setOnClickListener(ItemClickActionListener(this@SecondaryCommentAdapter,i,1))
            holder.binding.rootView.setOnLongClickListener(SecondaryLongClickListener(this@SecondaryCommentAdapter,i))
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CommentSecondaryBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return ContentViewHolder(context, binding)
    }

    interface OnSecondaryItemClickListener {
        fun onItemClick(
            position: Int,
            datePosition: Int,
            view: View,
            commentPrimaryData: CommentPrimaryData
        )
    }

    interface OnSecondaryItemLongClickListener {
        fun onItemLongClick(parentPosition: Int, position: Int, commentId: String)
    }

    fun setOnSecondaryItemClickListener(listener: OnSecondaryItemClickListener?) {
        this.secondaryClickListener = listener
    }

    fun setOnLikeListener(listener: CommentLikeView.LikeCallback?) {
        this.likeListener = listener
    }

    fun setOnSecondaryItemLongClickListener(listener: OnSecondaryItemLongClickListener?) {
        this.secondaryLongClickListener = listener
    }

}
