/*
 * Only the binding's layout is kept, as the item view; the binding itself is not stored.
 */
package point

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewGroupHolder

class PointDetailSimpleViewHolder(binding: ViewGroupHolder) :
    RecyclerView.ViewHolder(binding.getLayout())
