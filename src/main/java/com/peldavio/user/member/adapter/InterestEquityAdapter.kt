/*
 * A RecyclerView adapter that shows equity rows, each with an icon, a name and a percentage value.
 * onCreateViewHolder inflates item_equity_layout, looks up the three child views in turn, wraps
 * them in a FavoriteLikeBinding and hands that to an EquityViewHolder together with the
 * interestsId given to the adapter. onBindViewHolder reads the row's EquityItem, loads or clears
 * the icon, shows or hides the value, sets the name's colour and font, and attaches a click
 * listener. That listener carries the item, holder, position and whatever
 * EquityViewHolder.OnEquityClickListener was last set through setOnEquityItemClickListener.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.user.R
import com.peldavio.user.member.holder.EquityClickListener
import com.peldavio.user.member.holder.EquityViewHolder
import app.binding5.FavoriteLikeBinding
import app.common.image.GlideLoader
import com.bumptech.glide.Glide
import java.util.ArrayList
import viewutil.ViewUtils

class InterestEquityAdapter(private val context: Context, private val interestsId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read during each bind, so a listener set later reaches only rows that are bound after the
     * call.
     */
    private var equityClickListener: EquityViewHolder.OnEquityClickListener? = null
    private val equityItems: ArrayList<EquityItem> = ArrayList()
    private val selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_equity_layout, parent, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.iv_interest_icon
        // The lookups form a chain: the first view that is missing skips the ones after it, and
        // its id is kept for the exception below.
        val ivInterestIcon: AppCompatImageView? = views.ViewFinder.findChildViewById(id, view)
        if (ivInterestIcon != null) {
            id = R.id.tv_name
            val tvName: AppCompatTextView? = views.ViewFinder.findChildViewById(id, view)
            if (tvName != null) {
                id = R.id.tv_value
                val tvValue: AppCompatTextView? = views.ViewFinder.findChildViewById(id, view)
                if (tvValue != null) {
                    val binding = FavoriteLikeBinding(
                        view as ConstraintLayout,
                        ivInterestIcon,
                        tvName,
                        tvValue,
                        5
                    )
                    return EquityViewHolder(
                        context,
                        binding,
                        interestsId
                    )
                }
            }
        }
        // Reached only when one of the three lookups returned null, so id still names that view
        // and getResourceName turns it into a readable name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun getItemCount(): Int {
        return equityItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type, and onCreateViewHolder
        // only ever returns EquityViewHolder.
        holder as EquityViewHolder
        val item = equityItems[position]
        val isSelected = selectedPosition == position
        val listener = equityClickListener
        val holderContext = holder.context
        val binding = holder.binding
        // The shared binding holds the icon as recyclerView, the name as contentView and the value
        // as titleView, in the order onCreateViewHolder passes them.
        // An empty icon skips loading and clears the image view.
        if (item.equityIcon.length > 0) {
            GlideLoader.load(holderContext, binding.recyclerView as AppCompatImageView, item.equityIcon)
        } else {
            // The clear also cancels a load still running for the row's previous item.
            Glide.with(holderContext).clear(binding.recyclerView)
            (binding.recyclerView as AppCompatImageView).setImageDrawable(null)
        }
        // Example: a value of "15" is shown as "15%", while an empty value hides the text view and
        // leaves its old text in place.
        if (item.equityValue.length > 0) {
            ViewUtils.setVisible(binding.titleView as AppCompatTextView, true)
            (binding.titleView as AppCompatTextView).text = item.equityValue + "%"
        } else {
            ViewUtils.setVisible(binding.titleView as AppCompatTextView, false)
        }
        (binding.contentView as AppCompatTextView).text = item.semanticEquityName
        val nameView = binding.contentView as AppCompatTextView
        if (isSelected) {
            nameView.setTextColor(androidx.core.content.ContextCompat.getColor(holderContext, R.color.color_E88C73))
            nameView.typeface = androidx.core.content.res.ResourcesCompat.getFont(holderContext, R.font.source_han_sans_cn_medium)
        } else {
            nameView.setTextColor(androidx.core.content.ContextCompat.getColor(holderContext, R.color.color_031C24))
            nameView.typeface = androidx.core.content.res.ResourcesCompat.getFont(holderContext, R.font.source_han_sans_cn_light)
        }
        // A new listener is made on each bind and captures this item, holder and position, so the
        // position it reports is the one used in that bind.
        binding.root.setOnClickListener(
            EquityClickListener(item, holder, listener, position)
        )
    }

    /**
     * Only rows bound after this call receive the new listener, because onBindViewHolder copies it
     * into each row's click handler.
     */
    fun setOnEquityItemClickListener(listener: EquityViewHolder.OnEquityClickListener) {
        equityClickListener = listener
    }
}
