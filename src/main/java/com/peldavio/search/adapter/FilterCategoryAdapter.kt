/*
 * Shows first-level filter categories. Each row has a title and its own nested RecyclerView, whose
 * adapter belongs to the ItemSearchNestedListHolder. onBindViewHolder sets the row's name and
 * hands the nested adapter that category's second-level list. categoryList is a plain public list,
 * so callers that change it must notify this adapter themselves. refreshNestedAdapter redraws one
 * nested list without rebinding the outer row.
 */
package com.peldavio.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedRowBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.search.SpuFilterCategoryVo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchNestedListHolder
import views.ViewFinder

class FilterCategoryAdapter constructor(context: CommonActivity<*>, val recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context
    var categoryList = ArrayList<SpuFilterCategoryVo>()

    init {
        this.context = context
    }

    /**
     * position must be a row that is laid out at the moment. Otherwise
     * findViewHolderForLayoutPosition gives null and the non-null cast throws. A null nested
     * adapter is skipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshNestedAdapter(position: Int) {
        (recyclerView.findViewHolderForLayoutPosition(position) as ItemSearchNestedListHolder).adapter?.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_search_filter_category,
            parent, false
        )
        var id = R.id.cl_title
        val titleLayout = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (titleLayout != null) {
            id = R.id.recyclerView
            val listView = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (listView != null) {
                id = R.id.tv_name
                val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (nameView != null) {
                    // The row root must be a ConstraintLayout for this cast. The holder is built
                    // with the activity context.
                    val binding = FeaturedRowBinding(view as ConstraintLayout, titleLayout, listView, nameView)
                    return ItemSearchNestedListHolder(context, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemSearchNestedListHolder
        val itemData = categoryList[position]

        // footerView shows firstCategoryName for this row.
        itemHolder.binding.footerView.text = itemData.firstCategoryName
        val adapter = itemHolder.adapter
        // selectedIndex receives this row's position in categoryList, not an index into the
        // second-level list. When the holder has no adapter, the nested list is left unfilled.
        adapter?.selectedIndex = position
        if (adapter != null) {
            // The nested list is swapped for secondCategoryVoList and fully redrawn on every bind,
            // including binds of recycled holders.
            adapter.items = itemData.secondCategoryVoList
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

}
