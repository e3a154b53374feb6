package o9

import androidx.recyclerview.widget.RecyclerView
import app.binding5.SubjectTitleImageBinding

/**
 * A designer of the top row of the classify page; it only exposes its binding, and the adapter
 * sets the views directly.
 */
class DesignerTopViewHolder(val binding: SubjectTitleImageBinding) :
    RecyclerView.ViewHolder(binding.rootView)
