/*
 * Shows a row's sub-modules as poster-and-title cards. EventAdapter replaces dataList and
 * selectedPosition and then refreshes the list. onCreateViewHolder builds an image holder from the
 * item layout. onBindViewHolder loads the poster, sets the title and wires a click listener that
 * carries the item, its index and the outer row's position.
 */
package app.event3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.event.SubModuleData
import com.peldavio.event.R
import app.module.view.SubModuleClickListener
import app.module.view.SubModuleImageHolder
import app.common.image.GlideLoader
import app.binding2.ConstraintRootBinding
import views.ViewFinder

/**
 * 数字活动current页面的正常类型的item的adapter class
 */
class SubItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<SubModuleData> = ArrayList()

    /**
     * EventAdapter sets this to the outer row's position, not to a tapped item.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each position is its own view type, so a holder made for one position is reused only for
     * that same position, and onCreateViewHolder runs once per distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as SubModuleImageHolder
        val data = dataList[position]
        // Read once per bind, so the click listener keeps the value that was current at bind time
        // even if selectedPosition changes later.
        val itemSelectedPosition = selectedPosition
        (imageHolder.binding.contentView as AppCompatImageView).apply {
            GlideLoader.loadCroppedWithLauncherBackground(context, this, data.image)
        }
        (imageHolder.binding.secondaryView as AppCompatTextView).text = data.title
        imageHolder.binding.constraintContainer.setOnClickListener(SubModuleClickListener(
                imageHolder,
                data,
                position,
                itemSelectedPosition
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is built by hand; a missing child view fails with its resource name
        val view = LayoutInflater.from(context).inflate(R.layout.item_event_horizontal_item_view, parent, false)
        var viewId = R.id.iv_poster
        val posterView = ViewFinder.findChildViewById<AppCompatImageView>(viewId, view)
        if (posterView != null) {
            viewId = R.id.tv_title
            val titleView = ViewFinder.findChildViewById<AppCompatTextView>(viewId, view)
            if (titleView != null) {
                return SubModuleImageHolder(
                        context,
                        ConstraintRootBinding(view as ConstraintLayout, posterView, titleView, 1))
            }
        }
        // viewId names the lookup that failed: iv_poster, or tv_title if the poster was found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

}
