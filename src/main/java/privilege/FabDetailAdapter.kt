/*
 * Shows a list of FabValueItem entries, optionally followed by one footer row. getItemViewType
 * returns 1 for the position just past the last item and 2 otherwise. onCreateViewHolder uses that
 * value to inflate either the footer layout, wrapped in a PointDetailSimpleViewHolder, or the item
 * layout, wrapped in a PointDetailViewHolder. onBindViewHolder fills only item rows, with scene
 * name, time and fab value. getItemCount adds the footer only when hasFooter is set and items is
 * not empty.
 */
package privilege

import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import point.PointDetailSimpleViewHolder
import point.PointDetailViewHolder
import com.peldavio.common.bean.user.FabValueItem
import com.peldavio.user.R
import databinding.FabDetailItemBinding
import ui.binding.ViewGroupHolder
import views.ViewFinder

class FabDetailAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list. The footer position is derived from its size, so item rows and the
     * footer never overlap.
     */
    val items: ArrayList<FabValueItem> = ArrayList()

    // 是否显示底部
    var hasFooter = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 返回底部
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_my_fab_detail_bottom_view,
                parent,
                false
            )
            // The footer needs only its content text. If that view is missing, creation fails at
            // once with the view's resource name.
            val id = R.id.tv_content
            val tvContent = ViewFinder.findChildViewById<View>(id, view) as TextView?
            if (tvContent == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            val binding = ViewGroupHolder(
                2,
                tvContent, view as ConstraintLayout
            )
            return PointDetailSimpleViewHolder(binding)
        } else {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_my_fab_detail_view,
                parent,
                false
            )
            // Resolve the item's views; a missing one is reported by its resource name
            var id = R.id.tv_content
            val tvContent = ViewFinder.findChildViewById<View>(id, view) as TextView?
            if (tvContent != null) {
                id = R.id.tv_point
                val tvPoint = ViewFinder.findChildViewById<View>(id, view) as TextView?
                if (tvPoint != null) {
                    id = R.id.tv_time
                    val tvTime = ViewFinder.findChildViewById<View>(id, view) as TextView?
                    if (tvTime != null) {
                        val binding = FabDetailItemBinding(
                            view as ConstraintLayout,
                            tvContent,
                            tvPoint,
                            tvTime
                        )
                        return PointDetailViewHolder(binding)
                    }
                }
            }
            // id is the first lookup that returned null. For example, it is R.id.tv_point when
            // tv_content exists but tv_point does not.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PointDetailViewHolder) {
            // Item holders occur only at positions below items.size, because position items.size
            // maps to type 1, so this index stays in range.
            val item = items[position]
            holder.binding.tvContent.text = item.scenesName
            holder.binding.tvTime.text = item.time
            holder.binding.tvPoint.text = item.fab
        }
        if (holder is PointDetailSimpleViewHolder) {
            // Nothing to bind for the footer
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 显示底部
        return if (items.size == position) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows even when hasFooter is set, so a footer never appears on its
        // own. With 3 items, the count is 4 with the footer and 3 without.
        return if (items.size > 0) {
            if (hasFooter) items.size + 1 else items.size
        } else {
            0
        }
    }
}
