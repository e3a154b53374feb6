/*
 * Binds a size filter block: a heading, a three-column grid of SizeItemVo entries, and a toggle
 * row. Each bind creates a new SizeChildAdapter and shows at most nine sizes. The toggle's click
 * listener uses the foldable flag to swap between a nine-item copy and the full list.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.search.R
import com.peldavio.search.adapter.SizeChildAdapter
import com.peldavio.common.bean.search.SizeItemVo
import ui.binding.SwitchableItemBinding
import java.util.ArrayList

class ItemSearchFilterSizeHolderNew(val binding: SwitchableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * True while the full list is shown. bind resets it to false because every bind starts folded.
     */
    var foldable: Boolean = false
    fun bind(subTitle: String, list: ArrayList<SizeItemVo>) {
        binding.secondaryText.text = StringUtils.getString(R.string.size)
        binding.primaryText.text = subTitle
        foldable = false

        binding.root.run {
            val layoutManager = GridLayoutManager(context, 3)
            val listAdapter = SizeChildAdapter(context)
            // With 12 sizes the grid starts with items 0 to 8. subList returns a view, so it is
            // copied into a new ArrayList before the adapter gets it.
            if (list.size > 9) {
                list.subList(0, 9).also {
                    listAdapter.sizeItems = ArrayList(it)
                    listAdapter.notifyDataSetChanged()
                }
            } else {
                listAdapter.sizeItems = list
                listAdapter.notifyDataSetChanged()
            }
            (binding.actionView as RecyclerView).run {
                this.layoutManager = layoutManager
                this.adapter = listAdapter
                // The RecyclerView is reused across binds, so the decoration is added only once.
                // Adding it on every bind would stack the 10dp gaps.
                if (itemDecorationCount == 0) {
                    addItemDecoration(app.grid.GridDecoration(3, com.blankj.utilcode.util.SizeUtils.dp2px(10f), com.blankj.utilcode.util.SizeUtils.dp2px(10f)))
                }
            }

            // Toggles between the first nine sizes and the full list
            binding.linearLayout.setDebounceClickListener {
                if (foldable) {
                    listAdapter.sizeItems = ArrayList(list.subList(0, 9))
                    listAdapter.notifyDataSetChanged()
                    foldable = false
                } else {
                    listAdapter.sizeItems = list
                    listAdapter.notifyDataSetChanged()
                    foldable = true
                }
            }
            // The toggle row shows only when there are more than nine sizes, so the folding
            // branch's subList(0, 9) runs only with ten or more items.
            ViewUtils.setVisible(binding.linearLayout, list.size > 9)
        }
    }
}
