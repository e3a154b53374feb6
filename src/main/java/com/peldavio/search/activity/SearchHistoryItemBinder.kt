/*
 * Fills each search-history chip in the flow layout with its string and gives it a
 * DispatchClickListener built from the activity and 26. The non-null assertion throws if the item
 * view lacks item_tv_search_history.
 */
package com.peldavio.search.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.common.view.FlowLayoutView
import com.peldavio.search.R

class SearchHistoryItemBinder(private val activity: SearchActivity) : FlowLayoutView.ItemBinder<String> {

    override fun bindItem(convertView: View, itemData: String) {
        val history = itemData as String
        val textView = convertView.findViewById<AppCompatTextView>(R.id.item_tv_search_history)!!
        textView.text = history
        textView.setOnClickListener(DispatchClickListener(activity, 26))
    }

}
