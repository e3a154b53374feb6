/*
 * Shows each PointTitleTaskInfo in taskList as one row held by an ItemMyPointTaskHolder.
 * onCreateViewHolder inflates item_my_point_task, checks that the background image, subtitle and
 * title views exist, and wraps them in a FeaturedMatchBannerBinding. onBindViewHolder then hands
 * the task at the same position to that holder. Replacing taskList does not refresh the list by
 * itself.
 */
package com.peldavio.user.point.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FeaturedMatchBannerBinding
import com.peldavio.common.bean.user.PointTitleTaskInfo
import com.peldavio.user.R
import com.peldavio.user.point.holder.ItemMyPointTaskHolder
import views.ViewFinder

class PointTaskAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var taskList:ArrayList<PointTitleTaskInfo> = ArrayList()

    override fun getItemCount(): Int {
        return taskList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only ItemMyPointTaskHolder or throws, so this cast always
        // sees that type.
        val h = holder as ItemMyPointTaskHolder
        h.bind(taskList[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_my_point_task, parent, false)
        // id tracks the view being looked up, so the exception below names the first one that is
        // missing.
        var id = R.id.iv_bg
        val ivBg = ViewFinder.findChildViewById(id, inflate) as AppCompatImageView?
        if (ivBg != null) {
            id = R.id.tv_subtitle
            val tvSubtitle = ViewFinder.findChildViewById(id, inflate) as AppCompatTextView?
            if (tvSubtitle != null) {
                id = R.id.tv_title
                val tvTitle = ViewFinder.findChildViewById(id, inflate) as AppCompatTextView?
                if (tvTitle != null) {
                    val featuredMatchBannerBinding = FeaturedMatchBannerBinding(inflate as ConstraintLayout,
                            ivBg, tvSubtitle,
                        tvTitle, 2)
                    return ItemMyPointTaskHolder(featuredMatchBannerBinding)
                }
            }
        }
        // Reached when iv_bg, tv_subtitle or tv_title is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

}
