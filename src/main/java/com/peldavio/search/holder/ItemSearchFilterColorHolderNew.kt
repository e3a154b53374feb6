package com.peldavio.search.holder

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.search.R
import com.peldavio.search.adapter.FilterColorChildAdapter
import com.peldavio.common.bean.search.SpuFilterColorVo
import app.binding5.CardBinding
import java.util.ArrayList

/**
 * Colour filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterColorHolderNew(val binding: CardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * foldable true means the full list is showing, and the next tap collapses it.
     */
    var foldable: Boolean = false

    fun bind(list: ArrayList<SpuFilterColorVo>) {
        (binding.titleView as TextView).text = StringUtils.getString(R.string.color)

        binding.root.run {
            val layoutManager = GridLayoutManager(context, 3)
            val listAdapter = FilterColorChildAdapter(context)
            if (list.size > 9) {
                listAdapter.colorList = ArrayList(list.subList(0, 9))
            } else {
                listAdapter.colorList = list
            }
            listAdapter.notifyDataSetChanged()
            (binding.thirdView as RecyclerView).run {
                this.layoutManager = layoutManager
                this.adapter = listAdapter
            }

            // Toggles between the first nine options and the full list
            binding.subtitleView.setDebounceClickListener {
                if (foldable) {
                    listAdapter.colorList = ArrayList(list.subList(0, 9))
                    foldable = false
                } else {
                    listAdapter.colorList = list
                    foldable = true
                }
                listAdapter.notifyDataSetChanged()
                (binding.imageView as TextView).text = StringUtils.getString(if (foldable) R.string.fold else R.string.unfold)
            }
            ViewUtils.setVisible(binding.subtitleView, list.size > 9)
        }
    }
}
