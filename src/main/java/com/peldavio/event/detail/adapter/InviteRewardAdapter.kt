/*
 * Shows invite rewards as rows that hold a title, a time and a description. onCreateViewHolder
 * finds the three text views in the reward row layout and wraps them in a FavoriteLikeBinding
 * inside a ContentBindingHolder. onBindViewHolder writes the reward at that position into those
 * views.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.event.MyInviteRewardItemData
import com.peldavio.event.R
import com.peldavio.event.detail.holder.ContentBindingHolder
import app.binding5.FavoriteLikeBinding
import views.ViewFinder

class InviteRewardAdapter(val context: Context) : RecyclerView.Adapter<ContentBindingHolder>() {
    /**
     * The reference is fixed, so rewards are added to this same list in place, and the adapter
     * reads it on each count and bind.
     */
    val rewards = ArrayList<MyInviteRewardItemData>()

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentBindingHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_invite_reward, parent, false)
        val subTitle = ViewFinder.findChildViewById(R.id.tv_sub_title, inflate) as AppCompatTextView?
            ?: throw missingView(inflate, R.id.tv_sub_title)
        val time = ViewFinder.findChildViewById(R.id.tv_time, inflate) as AppCompatTextView?
            ?: throw missingView(inflate, R.id.tv_time)
        val title = ViewFinder.findChildViewById(R.id.tv_title, inflate) as AppCompatTextView?
            ?: throw missingView(inflate, R.id.tv_title)
        // onBindViewHolder fills titleView, recyclerView and contentView with rewardTitle, time and
        // desc. These must stay the title, time and subtitle views passed here.
        val objectBinding =FavoriteLikeBinding(inflate as ConstraintLayout,subTitle,time,title,1)
        return ContentBindingHolder(objectBinding)
    }

    override fun onBindViewHolder(holder: ContentBindingHolder, position: Int) {
        val data = rewards[position]
        val binding = holder.binding
        // The two casts hold only because onCreateViewHolder passed AppCompatTextView instances;
        // any other view there would make binding throw ClassCastException.
        binding.titleView.text = data.rewardTitle
        (binding.recyclerView as AppCompatTextView).text = data.time
        (binding.contentView as AppCompatTextView).text = data.desc
    }

    /**
     * The error names the absent id by its full resource name, and getResourceName throws instead
     * if the id is unknown.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
