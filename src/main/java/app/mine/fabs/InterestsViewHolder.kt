/*
 * Recycler holder keeping a context and the icon-and-label binding for one item.
 */
package app.mine.fabs

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleLayoutBinding

class InterestsViewHolder(val context: Context, val binding: SimpleLayoutBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
