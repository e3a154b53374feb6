/*
 * Row holder keeping a DesignerViewBinding, with its rootView as the item view.
 */
package holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.DesignerViewBinding

class FootprintBindingHolder(
    val binding: DesignerViewBinding
) : RecyclerView.ViewHolder(binding.rootView)
