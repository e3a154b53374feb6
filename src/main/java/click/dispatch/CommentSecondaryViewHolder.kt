package click.dispatch

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentSecondaryBinding

/**
 * One reply row of a comment; the binding and context stay public for the adapter's bind code.
 */
class CommentSecondaryViewHolder(
    val binding: CommentSecondaryBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root)
