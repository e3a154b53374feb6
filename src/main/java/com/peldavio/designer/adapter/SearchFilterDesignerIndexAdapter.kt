/*
 * Adapts SearchFilterDesignerData entries for IndexableAdapter, which asks for two kinds of rows:
 * index titles and designer rows. Each kind has its own layout and holder class, and each bind
 * method casts the incoming holder back to the class its create method made. Designer rows show
 * the brand name and set a status switch from the entry's selection flag.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.designer.R
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.indexablerv.SearchFilterDesignerData

class SearchFilterDesignerIndexAdapter(context: Context?) : IndexableAdapter<SearchFilterDesignerData>() {

    /**
     * This is created once from the constructor's context and reused by both create methods.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @return
     */
    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_index_designer, parent, false)
        return IndexTitleViewHolder(view)
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @return
     */
    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_filter_designer, parent, false)
        return DesignerNameViewHolder(view)
    }

    /**
     * 绑定ViewHolder
     *
     * @param viewHolder
     * @param indexTitle
     */
    override fun onBindTitleViewHolder(
        viewHolder: RecyclerView.ViewHolder, indexTitle: String
    ) {
        val indexTitleViewHolder = viewHolder as IndexTitleViewHolder
        // An empty index title is shown as "#", and any other title is shown as given.
        if (indexTitle.isNotEmpty()) {
            indexTitleViewHolder.titleText.text = indexTitle
        } else {
            indexTitleViewHolder.titleText.text = "#"
        }
    }

    /**
     * 绑定ViewHolder
     *
     * @param viewHolder
     * @param entity
     */
    override fun onBindContentViewHolder(
        viewHolder: RecyclerView.ViewHolder?, entity: SearchFilterDesignerData, itemPosition: Int
    ) {
        // This shadows the parameter. The cast needs a non-null DesignerNameViewHolder, so a null
        // holder throws here.
        val viewHolder = viewHolder as DesignerNameViewHolder
        viewHolder.nameText.text = entity.brandName
        // A selected entry sets status 2, and any other entry sets status 1.
        if (entity.isSelect) {
            viewHolder.statusButton.setStatus(2)
        } else {
            viewHolder.statusButton.setStatus(1)
        }
    }

    /**
     * The holder looks up its text view once, at construction. The layout must contain tv_index,
     * or the cast throws.
     */
    class IndexTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val titleText: AppCompatTextView = (itemView.findViewById<View>(R.id.tv_index) as AppCompatTextView)
    }

    class DesignerNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val nameText: AppCompatTextView = (itemView.findViewById<View>(R.id.tv_designer_name) as AppCompatTextView)
        @JvmField
        val statusButton: GoodsStatusSwitchButton = (itemView.findViewById<View>(R.id.status_btn) as GoodsStatusSwitchButton)
    }
}
