/*
 * Shows the chosen second-level categories as chips. Each chip has a name and a close icon. Only
 * the close icon gets a listener, an ActionClickListener built with the item and 24, so tapping
 * the rest of the chip does nothing here. secondCategoryList is public, and callers who change it
 * must notify the adapter.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchLabelHolder
import app.binding4.ImageTextRowBinding
import views.ViewFinder

class SecondCategoryAdapter constructor(context: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context
    var secondCategoryList = ArrayList<SecondCategoryVo>()

    /**
     * The activity passed in is kept only as a plain Context, used for inflating rows.
     */
    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_search_filter_category_selected,
            parent, false
        )
        var id = R.id.iv_close
        val closeView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (closeView != null) {
            id = R.id.tv_category
            val categoryView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (categoryView != null) {
                // The row root must be a ConstraintLayout. The binding pairs the close icon and
                // the category text with the value 1.
                val binding = ImageTextRowBinding(view as ConstraintLayout, closeView, categoryView, 1)
                return ItemSearchLabelHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemSearchLabelHolder
        val itemData = secondCategoryList[position]
        itemHolder.binding.tvTitle.text = itemData.secondCategoryName
        // The close listener is rebuilt on each bind, so a recycled chip always acts on the item
        // it now shows.
        itemHolder.binding.ivIcon.setOnClickListener(ActionClickListener(itemData, 24))
    }

    override fun getItemCount(): Int {
        return secondCategoryList.size
    }

}
