/*
 * Shows each EquityItem as one row: onCreateViewHolder inflates the row layout into a
 * SimpleBindingHolder, and onBindViewHolder fills the icon, the optional value and description
 * texts and the name colour, then attaches a click listener. interestsId, memberH5Url, birthday
 * and equityPosition are shared by all rows and are read only at bind time. Each bind passes them
 * to that row's EquityClickListener2, so a change to them reaches a row only after that row is
 * bound again.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.user.R
import com.peldavio.user.databinding.ItemMemberEquityLayoutBinding
import com.peldavio.user.member.holder.EquityClickListener2
import com.peldavio.user.member.holder.SimpleBindingHolder
import app.common.image.GlideLoader
import com.bumptech.glide.Glide
import ext.setVisible

class EquityAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller replaces or edits this list and must then notify the adapter itself, because
     * nothing here does.
     */
    var equityItems: ArrayList<EquityItem>  = ArrayList()
    var interestsId =""
    /** 会员生日 */
    var birthday = ""
    /**
     * Every row's listener gets this same value, whatever that row's own position is.
     */
    var equityPosition = 0
    var memberH5Url =""
    override fun getItemCount(): Int {
        return equityItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SimpleBindingHolder instances;
        // any other holder type would throw ClassCastException here.
        val equityHolder = holder as SimpleBindingHolder<*>
        (equityHolder.binding as ItemMemberEquityLayoutBinding).apply {
            val equityItem = equityItems[position]
            // With an empty icon URL, ivInterestIcon is cleared.
            if (equityItem.equityIcon.isNotEmpty()){
                GlideLoader.loadWithPlaceholderColor(equityHolder.context,
                    ivInterestIcon as AppCompatImageView,
                    equityItem.equityIcon)
            }else{
                // The clear also cancels a load still running for the row's previous item.
                Glide.with(equityHolder.context).clear(ivInterestIcon)
                ivInterestIcon.setImageDrawable(null)
            }
            // Both branches set visibility because a recycled row keeps its earlier state; without
            // the else branch, an empty popStr would still show the previous item's value.
            if (equityItem.popStr.isNotEmpty()){
                tvValue.setVisible(true)
                tvValue.text = equityItem.popStr
            }else{
                tvValue.setVisible(false)
            }
            // Only status 1 gets the dark name colour; any other value, including 0, shows grey.
            if(equityItem.equityStatus == 1){
                tvName.setTextColor(ContextCompat.getColor(equityHolder.context,R.color.color_031C24))
            }else{
                tvName.setTextColor(ContextCompat.getColor(equityHolder.context,R.color.color_999999))
            }
            tvName.text = equityItem.semanticEquityName
            if (equityItem.descStr.isNotEmpty()){
                tvDesc.setVisible(true)
                tvDesc.text = equityItem.descStr
            }else{
                tvDesc.setVisible(false)
            }
            // A new listener is made on each bind, so it holds this item and the shared fields as
            // they are at this moment.
            root.setOnClickListener(EquityClickListener2(equityItem,equityHolder,interestsId,memberH5Url,birthday,equityPosition))
        }


    }

    /**
     * There is a single view type, so viewType is ignored and every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = SimpleBindingHolder<ItemMemberEquityLayoutBinding>(context,
            ItemMemberEquityLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
         return viewHolder
    }
}
