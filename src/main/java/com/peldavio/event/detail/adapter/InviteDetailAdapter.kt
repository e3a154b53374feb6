/*
 * Lists Invitor entries for one event in a RecyclerView, one EventInviteItemBinding row each. The
 * event id, invite type and InviteInfo are fixed when the adapter is made. They are passed
 * unchanged to every holder's bind, so rows differ only by their Invitor.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.Invitor
import com.peldavio.event.detail.holder.ItemInviteDetailChildHolder
import app.binding5.EventInviteItemBinding

class InviteDetailAdapter(val context: Context, val eventId: String,val inviteType: Int,val inviteInfo: InviteInfo) : RecyclerView.Adapter<ItemInviteDetailChildHolder>() {
    var invitors: ArrayList<Invitor> = arrayListOf()

    override fun getItemCount(): Int {
        return invitors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInviteDetailChildHolder {
        val itemViewBinding = EventInviteItemBinding.inflateInvitItem(LayoutInflater.from(context),parent)
        return ItemInviteDetailChildHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ItemInviteDetailChildHolder, position: Int) {
        val item = invitors[position]
        holder.bind(item, eventId,inviteType, inviteInfo)
    }

}
