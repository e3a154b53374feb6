package click.dispatch

import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentItemBinding

/**
 * One goods row of [app.comment.ui.GoodsShareAdapter]; the adapter binds its views.
 */
class ShareGoodsViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root)
