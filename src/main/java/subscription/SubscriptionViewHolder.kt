/*
 * Holds one subscription group row, keeping the context and a binding whose root is cast to
 * ConstraintLayout.
 */
package subscription

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContainerItemBinding

class SubscriptionViewHolder(val context: Context, val binding: ContainerItemBinding) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout)
