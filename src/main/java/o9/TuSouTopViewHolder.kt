package o9

import androidx.recyclerview.widget.RecyclerView
import app.binding5.VerticalEventBinding

/**
 * An image of the top row of the picture-search page; it only exposes its binding, and the
 * adapter sets the views directly.
 */
class TuSouTopViewHolder(val binding: VerticalEventBinding) :
    RecyclerView.ViewHolder(binding.root)
