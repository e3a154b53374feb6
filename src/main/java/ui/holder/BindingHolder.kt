/*
 * Wraps a GroupTextBinding in a RecyclerView holder rooted at its rootView.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding3.GroupTextBinding

class BindingHolder(
    val binding: GroupTextBinding
) : RecyclerView.ViewHolder(binding.rootView)
