/*
 * Holds the no-data layout binding for the favorites list under view type 0.
 */
package favoritelist

import androidx.recyclerview.widget.RecyclerView
import app.binding6.WishListNoDataBinding

class EmptyViewHolder(val binding: WishListNoDataBinding) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val viewType = 0
    }
}
