/*
 * Lists store-member activities, one row per StoreMemberActivityInfo in activityList.
 * onCreateViewHolder inflates the item layout, requires its item_iv image view and wraps the root
 * and that image in a CommonTextBinding for StoreMemberActivityItemHolder. onBindViewHolder passes
 * each entry to the holder's bind.
 */
package com.peldavio.user.member.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.user.StoreMemberActivityInfo
import com.peldavio.user.R
import com.peldavio.user.member.holder.StoreMemberActivityItemHolder
import app.binding6.CommonTextBinding
import views.ViewFinder

class StoreMemberActivityAdapter : RecyclerView.Adapter<StoreMemberActivityItemHolder>() {

    override fun getItemCount(): Int {
        return activityList.size
    }

    /**
     * Replaced as a whole by assignment. The adapter never notifies itself, so whoever assigns
     * must call a notify method, as StoreMemberListAdapter does with notifyDataSetChanged.
     */
    var activityList: List<StoreMemberActivityInfo> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreMemberActivityItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_item_store_activity, parent, false)
        // When item_iv is missing, the elvis throw stops creation and names the view by its
        // resource name.
        val id = R.id.item_iv
        val itemIv = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        val rootLayout = view as ConstraintLayout
        return StoreMemberActivityItemHolder(CommonTextBinding(rootLayout, itemIv, 6))
    }

    override fun onBindViewHolder(holder: StoreMemberActivityItemHolder, position: Int) {
        holder.bind(activityList[position])
    }


}
