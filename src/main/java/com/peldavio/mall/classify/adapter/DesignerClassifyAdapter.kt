/*
 * Supplies the index-letter headers and designer rows of an indexable list. The base adapter
 * decides which kind of row goes where and calls the title or content create and bind methods.
 * This class inflates the two layouts and fills them: the header gets the index text, and the
 * content row gets the designer's avatar, brand name and labels.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.indexablerv.IndexableEntity
import com.peldavio.mall.R
import app.common.image.GlideLoader

class DesignerClassifyAdapter(val context: Context?) : IndexableAdapter<DesignerCooperationValue>() {
    /**
     * Created once from the constructor context, so that context must not be null even though its
     * type allows it.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateTitleViewHolder(parent: ViewGroup): ViewHolder {
        // Inflated with attachToRoot false so that the list, not the inflater, adds the row to its
        // parent.
        return DesignerTitleViewHolder(
            inflater.inflate(
                R.layout.item_index_designer,
                parent,
                false
            )
        )
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): ViewHolder {
        return DesignerNameVH(
            inflater.inflate(
                R.layout.item_designer_name,
                parent,
                false
            )
        )
    }

    override fun onBindTitleViewHolder(holder: ViewHolder, indexTitle: String) {
        (holder as DesignerTitleViewHolder).indexView.text = indexTitle
    }

    /**
     * A null entity leaves the row's earlier contents in place, though the holder cast still runs
     * first.
     */
    override fun onBindContentViewHolder(holder: ViewHolder?, entity: DesignerCooperationValue?, i: Int) {
        (entity as DesignerCooperationValue?).let {
            val designerViewHolder = holder as DesignerNameVH
            it?.let { value ->
                GlideLoader.loadAvatar(context, designerViewHolder.avatarView, value.avatar)
                designerViewHolder.nameView.text = value.brandName
                // Comma-separated labels become bar-separated, so "a,b" shows as "a | b".
                designerViewHolder.titleView.text = value.labels.replace(",", " | ")
            }
        }
    }

    class DesignerTitleViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Each lookup ends in !!, so a layout without the id throws when the holder is built.
         */
        val indexView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_index)!!
    }

    class DesignerNameVH(itemView: View) : ViewHolder(itemView) {
        val avatarView: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.iv_avatar)!!
        val nameView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_name)!!
        val titleView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.designer_title)!!
    }
}
