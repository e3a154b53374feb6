/*
 * Holds the binding and context of a primary comment row in a RecyclerView. It also carries an
 * adapter and a layout manager for the row's nested secondary list, and both start null, so code
 * that reads them must check for null first.
 */
package click.dispatch

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentPrimaryBinding
import app.comment.ui.CommentSecondaryAdapter

class DesignerViewHolder(
    val binding: CommentPrimaryBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    var adapter: CommentSecondaryAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
