/*
 * Binds a caller-filled list of invitors to rows inflated through EventInviteItemBinding, and
 * every row gets the same inviteInfo and level passed at construction, so rows differ only by
 * their invitor.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.EventInviteItemBinding
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.Invitor
import com.peldavio.event.detail.holder.ItemMyInviteRelationChildHolder

class InviteRelationAdapter(val context: Context,
                            val inviteInfo: InviteInfo,
                            val level: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and sets the row count, so a caller that replaces or edits it has to notify the
     * adapter itself.
     */
    var invitors = arrayListOf<Invitor>()

    override fun getItemCount() = invitors.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemMyInviteRelationChildHolder
        holder.bind(invitors[position], inviteInfo, level)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflateInvitItem = EventInviteItemBinding.inflateInvitItem(LayoutInflater.from(context), parent)
        return ItemMyInviteRelationChildHolder(inflateInvitItem)
    }

}
