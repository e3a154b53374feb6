/*
 * A list row on the filter screen showing the offered designers. bind sets the title and puts the
 * short list into a three-column grid through a new DesignerChildAdapter. A tap on the "all" entry
 * starts SearchFilterDesignerActivity with the full list under "filter_designer_list".
 */
package com.peldavio.search.holder

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.search.DesignerListBean
import com.peldavio.common.bean.search.PartDesignerFilterVo
import com.peldavio.search.R
import com.peldavio.search.activity.SearchFilterDesignerActivity
import com.peldavio.search.adapter.DesignerChildAdapter
import java.util.ArrayList

/**
 * Designer row of the filter screen: the offered designers in a three-column grid, and an "all"
 * entry that opens the full designer list.
 */
class ItemSearchFilterDesignerHolderNew(val binding: TwoTextBinding, val filterType: Int) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(list: ArrayList<PartDesignerFilterVo>, allList: ArrayList<DesignerListBean>) {
        binding.titleText.text = StringUtils.getString(R.string.designer)
        binding.root.run {
            // A new adapter on each bind replaces the one a recycled row held, so no earlier list
            // remains.
            val listAdapter = DesignerChildAdapter(context)
            listAdapter.items = list
            listAdapter.notifyDataSetChanged()
            (binding.dividerView as RecyclerView).run {
                this.layoutManager = GridLayoutManager(context, 3)
                this.adapter = listAdapter
            }
            (binding.containerView as TextView).setDebounceClickListener {
                // context here is the row's root view's context, since this block runs on
                // binding.root.
                context.startActivity(
                    Intent(context, SearchFilterDesignerActivity::class.java)
                        .putParcelableArrayListExtra("filter_designer_list", allList)
                )
            }
        }
    }
}
