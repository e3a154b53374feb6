/*
 * Lists sign-in activities in a RecyclerView. Rows are inflated from item_sign_list, and their
 * child views are checked one by one and wrapped in an ItemSignListBinding held by a
 * SignListViewHolder. Filling a row is handed to the holder together with the activityId fixed at
 * construction. activityList is read by position and is not observed, so edits show up only after
 * the caller notifies the adapter.
 */
package sign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import binding.ItemSignListBinding
import com.peldavio.account.R
import com.peldavio.account.sign.holder.SignListViewHolder
import com.peldavio.common.bean.sign.ActivityList
import com.peldavio.common.view.SignRingView
import views.ViewFinder

class SignActivityAdapter(val activityId :Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public, mutable backing list; getItemCount and onBindViewHolder both index it directly.
     */
    var activityList = arrayListOf<ActivityList>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sign_list, parent, false)
        // Holds the id of the view currently being looked up, for the error message
        var id = R.id.divider1
        val divider1 = ViewFinder.findChildViewById<android.view.View>(id, view)
        // The lookups are chained, with each one running only if the previous view was found; id
        // keeps the last id tried for the error below.
        if (divider1 != null) {
            id = R.id.iv_arrow
            val ivArrow = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivArrow != null) {
                id = R.id.iv_point
                val ivPoint = ViewFinder.findChildViewById(id, view) as SignRingView?
                if (ivPoint != null) {
                    id = R.id.tv_content
                    val tvContent = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvContent != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvTitle != null) {
                            val inflate = ItemSignListBinding(
                                view as ConstraintLayout,
                                divider1,
                                ivArrow,
                                ivPoint,
                                tvContent,
                                tvTitle,
                                0
                            )
                            return SignListViewHolder(inflate)
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message names the missing view by the id left in
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return activityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This shadows the parameter with the cast type; the cast holds because onCreateViewHolder
        // only creates SignListViewHolder.
        val holder = holder as SignListViewHolder
        val activityItem = activityList[position]
        // Every row receives the same activityId, set once in the constructor; what bind does with
        // it is decided by the holder.
        holder.bind(activityItem,activityId)
    }
}
