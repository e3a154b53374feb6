/*
 * Lists Invitor entries for one event, each row showing a portrait, a nickname and a time.
 * onCreateViewHolder inflates the row, requires all three views and packs them with the
 * ConstraintLayout root into a FeaturedMatchBannerBinding for an ItemInvitorDetailChildHolder.
 * onBindViewHolder passes the Invitor at that position, with the fixed event id and invite type,
 * to the holder's bind.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.Invitor
import com.peldavio.event.R
import com.peldavio.event.detail.holder.ItemInvitorDetailChildHolder
import app.binding5.FeaturedMatchBannerBinding
import views.ViewFinder

class InvitorAdapter(val context: Context, val eventId: String, val inviteType: Int) : RecyclerView.Adapter<ItemInvitorDetailChildHolder>() {
    var invitors: ArrayList<Invitor> = arrayListOf()

    override fun getItemCount(): Int {
        return invitors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInvitorDetailChildHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_event_my_invitor_item, parent, false)
        // Each lookup throws an error naming the absent id, so a changed layout fails when the
        // first row is created, not later as a null at bind time.
        val portrait = ViewFinder.findChildViewById(R.id.iv_portrait, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.iv_portrait)
        val nick = ViewFinder.findChildViewById(R.id.tv_invitor_nick, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_invitor_nick)
        val time = ViewFinder.findChildViewById(R.id.tv_invitor_time, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_invitor_time)
        val itemViewBinding = FeaturedMatchBannerBinding(
            view as ConstraintLayout,
            portrait,
            nick,
            time,
            0
        )

        return ItemInvitorDetailChildHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ItemInvitorDetailChildHolder, position: Int) {
        val item = invitors[position]
        holder.bind(item, eventId, inviteType)
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
