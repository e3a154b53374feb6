/*
 * Lists point tasks followed by one trailing footer row. Each position inside items gets a task
 * holder wired to its own row views, and the position after the last task gets a generic holder
 * that is never bound. Task rows are built in onCreateViewHolder and filled by
 * PointTaskHolder.bind. Replacing items needs a notify call so the tasks and the footer both
 * refresh.
 */
package com.peldavio.user.point.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemBinding
import app.purchase.binding.MultiViewBinding
import views.ViewFinder
import com.peldavio.common.bean.user.PointTaskItemInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.user.R
import com.peldavio.user.point.adapter.viewholder.PointTaskHolder

class PointTaskAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing or changing this list changes the count reported below, footer included.
     */
    var items: ArrayList<PointTaskItemInfo> = ArrayList()

    // one extra footer item after the tasks when the list is not empty
    override fun getItemCount(): Int {
        // For example, 3 tasks give 4 rows, with positions 0 to 2 as tasks and 3 as the footer; 0
        // tasks give 0 rows, not 1.
        return if (items.size == 0) 0 else items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions inside the list are tasks (1), and the single position past them is the footer
        // (2).
        return if (position < items.size) {
            1
        } else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 falls to the generic holder in the else branch.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_point_task, parent, false)
            // bind the child views by hand; a missing one is reported by its id
            var missingId = R.id.tv_sub_title
            // missingId moves ahead before each lookup, so the exception names whichever of the
            // three views was null first.
            val tvSubTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
            if (tvSubTitle != null) {
                missingId = R.id.tv_task
                val tvTask = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                if (tvTask != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        // The root must be a ConstraintLayout for this cast to succeed.
                        return PointTaskHolder(
                            MultiViewBinding(view as ConstraintLayout, tvSubTitle, tvTask, tvTitle, 1)
                        )
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        } else {
            return SimpleViewHolder(
                ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only task holders are bound; the footer shows whatever its layout already holds.
        if (holder is PointTaskHolder) {
            holder.bind(items[position])
        }
    }


}
