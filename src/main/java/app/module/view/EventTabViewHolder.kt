/*
 * Holds the event tab row. TabSelectedListener writes selectedPosition and looks up fragments by
 * the selected tab's index, so fragments must be kept in tab order.
 */
package app.module.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SubjectTitleImageBinding
import com.peldavio.event.home.fragment.EventTabFragment

class EventTabViewHolder(
    val context: Context,
    val binding: SubjectTitleImageBinding
) : RecyclerView.ViewHolder(binding.rootView) {
    var selectedPosition = 0
    val fragments = ArrayList<EventTabFragment>()
    companion object{
        const val VIEW_TYPE_TAB = 0
    }
}
