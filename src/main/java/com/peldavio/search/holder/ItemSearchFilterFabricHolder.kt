package com.peldavio.search.holder

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.search.R
import com.peldavio.search.adapter.FabricChildAdapter
import com.peldavio.common.bean.search.MaterialFilterVo
import app.binding5.CardBinding
import java.util.ArrayList

/**
 * Fabric filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterFabricHolder(val binding: CardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * foldable true means the full list is showing, and the next tap collapses it.
     */
    var foldable: Boolean = false

    fun bind(list: ArrayList<MaterialFilterVo>) {
        (binding.titleView as TextView).text = StringUtils.getString(R.string.material)

        binding.root.run {
            val layoutManager = GridLayoutManager(context, 3)
            val listAdapter = FabricChildAdapter(context)
            if (list.size > 9) {
                listAdapter.items = ArrayList(list.subList(0, 9))
            } else {
                listAdapter.items = list
            }
            listAdapter.notifyDataSetChanged()
            (binding.thirdView as RecyclerView).run {
                this.layoutManager = layoutManager
                this.adapter = listAdapter
            }

            // Toggles between the first nine options and the full list
            binding.subtitleView.setDebounceClickListener {
                if (foldable) {
                    listAdapter.items = ArrayList(list.subList(0, 9))
                    foldable = false
                } else {
                    listAdapter.items = list
                    foldable = true
                }
                listAdapter.notifyDataSetChanged()
                (binding.imageView as TextView).text = StringUtils.getString(if (foldable) R.string.fold else R.string.unfold)
            }
            ViewUtils.setVisible(binding.subtitleView, list.size > 9)
        }
    }
}
