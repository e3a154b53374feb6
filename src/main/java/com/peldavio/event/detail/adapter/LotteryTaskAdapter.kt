/*
 * Shows lottery tasks in a RecyclerView. onCreateViewHolder inflates item_lottery_task, checks
 * that its five named children exist and wraps them in a CardBinding for an ItemLotteryTaskHolder.
 * onBindViewHolder then hands each holder its task. The caller fills the task list, and nothing
 * here changes it.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.LotteryTaskItemVo
import com.peldavio.event.R
import com.peldavio.event.detail.holder.ItemLotteryTaskHolder
import views.ViewFinder
import app.binding5.CardBinding

class LotteryTaskAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tasks = ArrayList<LotteryTaskItemVo>()

    override fun getItemCount() = tasks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemLotteryTaskHolder).apply {
            // The flag is false only for the last row: with three tasks, positions 0 and 1 get
            // true and position 2 gets false.
            bind(tasks[position], position < tasks.size - 1)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it, because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_lottery_task, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.divider
        val divider = ViewFinder.findChildViewById(id, view) as View?
        if (divider != null) {
            id = R.id.tv_sub_right
            val tvSubRight = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvSubRight != null) {
                id = R.id.tv_sub_title
                val tvSubTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvSubTitle != null) {
                    id = R.id.tv_task
                    val tvTask = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvTask != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvTitle != null) {
                            // The root must be a ConstraintLayout, and any other root type fails
                            // this cast with a ClassCastException.
                            return ItemLotteryTaskHolder(
                                CardBinding(divider, tvSubRight, tvSubTitle, tvTask, tvTitle, view as ConstraintLayout)
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. id still holds that child's id, so the
        // message names the first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
