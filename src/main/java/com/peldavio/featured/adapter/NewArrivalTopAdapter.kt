/*
 * Shows a list of tab rows from dataList, each with two text lines, highlights the row at
 * selectedPosition and reports taps through itemClickListener. onCreateViewHolder inflates the
 * same layout for every row and wraps its title, second line and divider in a TwoTextBinding.
 * onBindViewHolder fills the two lines either from a shelf time or by splitting the title. It then
 * restyles both lines for the selected or unselected state and hides the divider on the last row.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.TextViewHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import views.ViewFinder
import compat.ColorResources
import viewutil.ViewUtils
import app.util2.DateUtil
import com.peldavio.common.bean.featured.NewArrivalTopData
import com.peldavio.featured.R
import com.peldavio.featured.activity.FeaturedClickListener
import com.peldavio.featured.activity.NewArrivalActivity
import com.peldavio.featured.holder.TopicViewHolder

class NewArrivalTopAdapter(context: NewArrivalActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val context: Context = context

    @JvmField
    val dataList: ArrayList<NewArrivalTopData> = ArrayList()

    /**
     * Compared with each position during binding, so after a change the old and new rows must be
     * rebound to restyle.
     */
    @JvmField
    var selectedPosition: Int = 0

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicViewHolder) {
            val data = dataList[position]
            val listener = this.itemClickListener
            val isSelected = selectedPosition == position
            // The divider shows on every row except the last: with 3 rows, positions 0 and 1 show
            // it.
            val showLine = position != dataList.size - 1
            val binding = holder.binding
            val shelvesTime = data.shelvesTime
            // With a shelf time, the title goes on the first line and the time, a number stored as
            // text, goes on the second as month-day. A non-numeric value makes toLong throw.
            if (!shelvesTime.isNullOrEmpty()) {
                val date = DateUtil.formatDate(shelvesTime.toLong(), "MM-dd")
                binding.titleText.text = data.title
                (binding.containerView as AppCompatTextView).text = date
            } else {
                val title = data.title
                // Without a shelf time, the title is split after two characters, so "ABCDE" shows
                // "AB" above "CDE". A title of two characters or fewer, or a null title, fills
                // only the first line and clears the second.
                if ((title?.length ?: 0) > 2) {
                    binding.titleText.text = data.title!!.substring(0, 2)
                    (binding.containerView as AppCompatTextView).text = data.title!!.substring(2, data.title!!.length)
                } else {
                    binding.titleText.text = data.title
                    (binding.containerView as AppCompatTextView).text = ""
                }
            }
            // Both colour and TextViewHelper styling are set on every bind because recycled views keep the
            // previous state. Selected rows use h and the others use i.
            if (isSelected) {
                val color = R.color.color_E88C73
                binding.titleText.setTextColor(ColorResources.Api.getColor(binding.root.context, color))
                TextViewHelper.setMediumFont(binding.titleText)
                val title2View = binding.containerView
                (title2View as AppCompatTextView).setTextColor(ColorResources.Api.getColor(binding.root.context, color))
                TextViewHelper.setMediumFont(title2View)
            } else {
                val color = R.color.color_031C24
                binding.titleText.setTextColor(ColorResources.Api.getColor(binding.root.context, color))
                TextViewHelper.setLightFont(binding.titleText)
                val title2View = binding.containerView
                (title2View as AppCompatTextView).setTextColor(ColorResources.Api.getColor(binding.root.context, color))
                TextViewHelper.setLightFont(title2View)
            }
            ViewUtils.setVisible(binding.dividerView, showLine)
            // The listener is read from the field at bind time, so rows bound before
            // setOnItemClickListener carry the earlier value.
            binding.root.setOnClickListener(FeaturedClickListener(position, 1, listener))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored because every row uses the same layout.
        val view = LayoutInflater.from(context).inflate(R.layout.item_new_arrival_top_layout, parent, false)
        // id tracks the current lookup, so the exception reports the first child that is missing.
        var id = R.id.tv_title
        val titleView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
        if (titleView != null) {
            id = R.id.tv_title2
            val title2View = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (title2View != null) {
                id = R.id.view_line
                val lineView = ViewFinder.findChildViewById<android.view.View>(id, view)
                if (lineView != null) {
                    return TopicViewHolder(
                        TwoTextBinding(view as ConstraintLayout, titleView, title2View, lineView)
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        /**
         * Receives the tapped row's position, as captured when that row was bound.
         */
        fun onItemClick(position: Int)
    }
}
