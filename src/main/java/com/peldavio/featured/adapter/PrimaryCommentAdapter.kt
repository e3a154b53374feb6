/*
 * Binds top-level comments, each row nesting its own RecyclerView of replies driven by a
 * SecondaryCommentAdapter. The setters store the reply click, reply long-click and like callbacks
 * here. Every bind hands them down to the child adapter together with sourceTag, the row position
 * and the row's commentVoList. Callbacks set after a row is bound reach that row only when it
 * binds again. Taps and long presses on the row itself go to MultiActionClickListener and
 * CommentLongClickListener, which get this adapter and the position.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.dispatch.BindingClickListener
import click.dispatch.ClickListener
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.view.CommentLikeView
import com.peldavio.designer.holder.MultiActionClickListener
import com.peldavio.featured.holder.ProductListViewHolder
import app.binding2.CommentPrimaryBinding
import app.common.image.GlideLoader
import ext.setVisible

class PrimaryCommentAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var lastPosition = 0
    private var secondaryClickListener: SecondaryCommentAdapter.OnSecondaryItemClickListener? = null
    var primaryClickListener: OnPrimaryItemClickListener? = null
    var primaryLongClickListener: OnPrimaryItemLongClickListener? = null
    private var secondaryLongClickListener: SecondaryCommentAdapter.OnSecondaryItemLongClickListener? = null
    private var likeListener: CommentLikeView.LikeCallback? = null
    /**
     * Replacing this list does not notify the adapter, so the caller has to refresh it.
     */
    var dataList: MutableList<CommentPrimaryData> = arrayListOf()
    var sourceTag: String = ""

    /**
     * Both branches amount to dataList.size; an empty list gives 0.
     */
    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) {
            dataList.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductListViewHolder
        // The holder's title carries sourceTag to the nested reply adapter further down.
        holder.title = sourceTag
        val data = dataList[position]
        // The stored callbacks are read once per bind and passed unchanged both to likeView and to
        // the child adapter.
        val secondaryClickListener = secondaryClickListener
        val secondary = secondaryLongClickListener
        val likeCallback = likeListener
        with(holder.binding) {
            GlideLoader.loadAvatar(holder.context, ivAvatar, data.miniAvatar)
            tvName.text = data.nickName
            likeView.bindLike(data, position)
            likeView.setLikeClickListener(likeCallback)
            tvContent.text = data.commentCont
            tvDate.text = data.commentTimeStr
            tvAuthor.setVisible(false)
            ivAuthMark.setVisible(data.isDesigner == 1)
            tvLogo.setVisible(false)
            // Both branches set a color, so a recycled row never keeps the highlight of a row
            // where isLocation was true.
            if (data.isLocation) {
                clBack.setBackgroundColor(Color.parseColor("#EDF0F0"))
            } else {
                clBack.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            tvName.setOnClickListener(ClickListener(2, holder, data))
            ivAvatar.setOnClickListener(
                BindingClickListener(
                    2, holder, data
                )
            )
            // The nested adapter belongs to the holder and survives recycling. Every field on it
            // is reassigned here so that reply callbacks report this row's position and show this
            // row's replies rather than a previously bound comment's.
            with(itemRv) {
                val secondaryAdapter = holder.adapter
                adapter = secondaryAdapter
                secondaryAdapter.sourceTag = holder.title
                secondaryAdapter.parentPosition = position
                secondaryAdapter.setOnSecondaryItemClickListener(secondaryClickListener)
                secondaryAdapter.setOnSecondaryItemLongClickListener(secondary)
                secondaryAdapter.setOnLikeListener(likeCallback)
                val commentVoList = data.commentVoList
                secondaryAdapter.dataList = commentVoList
            }
            // A tap on the row passes the row position with action code 1. A long press is handled
            // by CommentLongClickListener with the same position.
            clBack.setOnClickListener(MultiActionClickListener(position, 1, this@PrimaryCommentAdapter))
            clBack.setOnLongClickListener(CommentLongClickListener(this@PrimaryCommentAdapter,position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CommentPrimaryBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )

        return ProductListViewHolder(binding, context)
    }

    interface OnPrimaryItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    interface OnPrimaryItemLongClickListener {
        /**
         * parentPosition and position are both passed along with the id of the comment that was
         * pressed.
         */
        fun onItemLongClick(parentPosition: Int, position: Int, commentId: String)
    }

    fun setOnPrimaryItemClickListener(listener: OnPrimaryItemClickListener?) {
        this.primaryClickListener = listener
    }

    fun setOnPrimaryItemLongClickListener(listener: OnPrimaryItemLongClickListener?) {
        this.primaryLongClickListener = listener
    }

    fun setOnSecondaryItemLongClickListener(listener: SecondaryCommentAdapter.OnSecondaryItemLongClickListener?) {
        this.secondaryLongClickListener = listener
    }

    fun setOnLikeClickListener(listener: CommentLikeView.LikeCallback?) {
        this.likeListener = listener
    }

    fun setOnSecondaryItemClickListener(listener: SecondaryCommentAdapter.OnSecondaryItemClickListener?) {
        this.secondaryClickListener = listener
    }
}
