package com.peldavio.search.holder

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.search.R
import com.peldavio.search.adapter.SecondCategoryAdapter3
import com.peldavio.common.bean.search.SecondCategoryVo
import message.binding.MessageListItemBinding
import java.util.ArrayList

/**
 * Category filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterTypeHolderNew(val binding: MessageListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * foldable true means the full list is showing, and the next tap collapses it.
     */
    var foldable: Boolean = false

    fun bind(list: ArrayList<SecondCategoryVo>) {
        (binding.time as TextView).text = StringUtils.getString(R.string.category)

        binding.root.run {
            val layoutManager = GridLayoutManager(context, 3)
            val listAdapter = SecondCategoryAdapter3(context)
            if (list.size > 9) {
                listAdapter.categories = ArrayList(list.subList(0, 9))
            } else {
                listAdapter.categories = list
            }
            listAdapter.notifyDataSetChanged()
            (binding.name as RecyclerView).run {
                this.layoutManager = layoutManager
                this.adapter = listAdapter
            }

            // Toggles between the first nine options and the full list
            binding.count.setDebounceClickListener {
                if (foldable) {
                    listAdapter.categories = ArrayList(list.subList(0, 9))
                    foldable = false
                } else {
                    listAdapter.categories = list
                    foldable = true
                }
                listAdapter.notifyDataSetChanged()
                (binding.content as TextView).text = StringUtils.getString(if (foldable) R.string.fold else R.string.unfold)
            }
            ViewUtils.setVisible(binding.count, list.size > 9)
        }
    }
}
