/*
 * Supplies the two row kinds that IndexableAdapter asks for in an indexed designer list: section
 * titles and designer entries. Title rows show the index title and fall back to "#" when it is
 * empty. Content rows show the entity's brandName and set a status switch from its isSelect flag.
 * Each holder looks up its views once at creation, so binding only assigns values.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.indexablerv.SearchFilterDesignerData
import com.peldavio.search.R

/**
 * 设计师筛选
 */
class DesignerFilterAdapter(context: Context?) :
    IndexableAdapter<SearchFilterDesignerData>() {
    /**
     * One inflater, built from the constructor context, serves both row kinds.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_index_designer, parent, false)
        return IndexTitleViewHolder(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_filter_designer, parent, false)
        return DesignerNameViewHolder(view)
    }

    override fun onBindTitleViewHolder(
        holder: RecyclerView.ViewHolder,
        indexTitle: String
    ) {
        // The cast holds only when IndexableAdapter hands back the holder that
        // onCreateTitleViewHolder made; any other holder throws ClassCastException.
        val viewHolder: IndexTitleViewHolder = holder as IndexTitleViewHolder
        if (indexTitle.isNotEmpty()) {
            viewHolder.indexText.text = indexTitle
        } else {
            // An empty title shows "#" so the header never renders blank.
            viewHolder.indexText.text = "#"
        }
    }

    override fun onBindContentViewHolder(
        holder: RecyclerView.ViewHolder?,
        entity: SearchFilterDesignerData,
        position: Int
    ) {
        val viewHolder = holder as DesignerNameViewHolder
        viewHolder.nameText.text = entity.brandName
        // A selected entity maps to switch status 2 and an unselected one to 1. Both branches must
        // run because a recycled holder would otherwise keep the previous row's status.
        if (entity.isSelect){
            viewHolder.statusButton.setStatus(2)
        }else{
            viewHolder.statusButton.setStatus(1)
        }
    }

    internal class IndexTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without tv_index fail here, when the holder is created, rather
         * than later during bind.
         */
        val indexText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_index)!!
    }

    internal class DesignerNameViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nameText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_designer_name)!!
        val statusButton: GoodsStatusSwitchButton = itemView.findViewById<GoodsStatusSwitchButton>(R.id.status_btn)!!
    }
}
