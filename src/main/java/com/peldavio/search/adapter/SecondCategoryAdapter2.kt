/*
 * Shows second-level categories as rows with a name and a selection icon. onCreateViewHolder
 * inflates item_search_filter_list_category and builds GroupTextBinding by hand from the iv_select
 * image and the tv_category text. onBindViewHolder fills these views from each SecondCategoryVo.
 * It also attaches an ItemClickListener that receives the position, the current selectedIndex, the
 * item and the holder.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding3.GroupTextBinding
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.common.view.ItemClickListener
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchLinearHolder
import views.ViewFinder

class SecondCategoryAdapter2(val context: Context) :
    RecyclerView.Adapter<ItemSearchLinearHolder>() {

    var items: ArrayList<SecondCategoryVo> = arrayListOf()

    /**
     * Read at bind time and copied into each row's listener. A later change reaches a row only
     * after that row is bound again.
     */
    var selectedIndex = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemSearchLinearHolder, position: Int) {
        val binding = holder.binding
        val vo = items[position]
        var index : Int = selectedIndex
        binding.type.text = vo.secondCategoryName
        if (vo.isSelect){
            // The icon comes from the item's own isSelect flag, not from selectedIndex. Both
            // branches set it so a recycled row never keeps a stale icon.
            binding.sideLine.setBackgroundResource(com.peldavio.common.R.mipmap.icon_selected)
        }else{
            binding.sideLine.setBackgroundResource(com.peldavio.common.R.mipmap.icon_unselected)
        }
        binding.root.setOnClickListener(
            ItemClickListener(position, index, vo, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchLinearHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_search_filter_list_category, parent, false)
        // id is reassigned before each lookup so the exception below names whichever view was
        // missing. That is iv_select if the first lookup fails and tv_category if the second does.
        var id = R.id.iv_select
        val selectView = ViewFinder.findChildViewById(id, rootView) as AppCompatImageView?
        if (selectView != null) {
            id = R.id.tv_category
            val categoryView = ViewFinder.findChildViewById(id, rootView) as AppCompatTextView?
            if (categoryView != null) {
                // The cast requires the layout's root to be a LinearLayout.
                val binding = GroupTextBinding(rootView as LinearLayout, selectView, categoryView, 1)
                return ItemSearchLinearHolder(context, binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
    }

}
