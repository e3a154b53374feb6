/*
 * A row holder that keeps a FabDetailItemBinding, with its rootView as the item view.
 */
package point

import androidx.recyclerview.widget.RecyclerView
import databinding.FabDetailItemBinding

class PointDetailViewHolder(val binding: FabDetailItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
