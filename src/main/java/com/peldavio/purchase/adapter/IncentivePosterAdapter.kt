/*
 * Lists IncentivePosterVo posters, one per row. onCreateViewHolder builds a ListItemBinding from
 * the poster container, the two image views and the download text, and wraps it in an
 * EmployeeNewInvitePosterHolder. Each bind hands that holder the item, the adapter-wide qrcodeUrl
 * and the current download listener, and the holder fills the row. Both qrcodeUrl and the listener
 * are read at bind time, so set them before the rows are bound or rebind afterwards.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ListItemBinding
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.purchase.IncentivePosterVo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.EmployeeNewInvitePosterHolder
import com.peldavio.purchase.holder.EmployeeNewInvitePosterHolder.PosterActionListener
import java.util.ArrayList

class IncentivePosterAdapter(context: CommonActivity<*>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    var items = ArrayList<IncentivePosterVo>()
    /**
     * Every row is bound with this same value; rows already on screen keep the value they were
     * bound with until they are bound again.
     */
    var qrcodeUrl = ""
    /**
     * This can be null, and then bind receives null. Because bind gets the reference current at
     * that moment, setting a listener later reaches a row only when that row is rebound.
     */
    var mOnPosterDownClickListener: PosterActionListener? = null

    fun setOnPosterDownClickListener(onPosterDownClickListener: PosterActionListener) {
        this.mOnPosterDownClickListener = onPosterDownClickListener
    }

    override fun getItemCount(): Int {
        return items.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as EmployeeNewInvitePosterHolder){
            val data = items[position]
            // The holder smart-casts after the cast above. Filling the row and wiring the download
            // action are left entirely to the holder's bind.
            holder.bind(data, qrcodeUrl, mOnPosterDownClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are attached by RecyclerView, so the inflated view is not added to parent here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_employee_new_poster_layout, parent, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.cl_poster
        val clPoster = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clPoster != null) {
            id = R.id.iv_poster
            val ivPoster = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivPoster != null) {
                id = R.id.iv_wechat
                val ivWechat = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivWechat != null) {
                    id = R.id.tv_down
                    val tvDown = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvDown != null) {
                        // The root must be a ConstraintLayout. The views are passed in the order
                        // poster container, poster image, wechat image, download text.
                        val binding = ListItemBinding(view as ConstraintLayout, clPoster, ivPoster, ivWechat, tvDown, 5)

                        return EmployeeNewInvitePosterHolder(binding)
                    }
                }
            }
        }
        // id still holds the first lookup that came back null, since each later lookup is skipped.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
