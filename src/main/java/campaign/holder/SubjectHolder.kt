/*
 * View holder over SubjectTitleImageBinding. HotAreaClickRunnable reads its subjectId as the page
 * id and uses its binding's root view.
 */
package campaign.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.SubjectTitleImageBinding

class SubjectHolder(val binding: SubjectTitleImageBinding, val subjectId: String) :
    RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val DEFAULT_TYPE = 0
    }


}
