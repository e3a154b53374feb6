package com.peldavio.search.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.search.R
import java.util.ArrayList

/**
 * A filter row of the filter screen: at most nine options in a three-column grid until the fold
 * row is tapped. The rows differ only in their title, their option type, the child adapter that
 * shows the options and the views of their binding.
 */
abstract class ItemSearchFilterGridHolder<T, A : RecyclerView.Adapter<*>>(
    root: View,
    private val titleView: View,
    private val listView: View,
    private val foldRow: View,
    private val foldText: View,
    @StringRes private val titleRes: Int,
    private val newAdapter: (Context) -> A,
    private val setOptions: (A, ArrayList<T>) -> Unit,
) : RecyclerView.ViewHolder(root) {

    /**
     * foldable true means the full list is showing, and the next tap collapses it.
     */
    var foldable: Boolean = false

    fun bind(list: ArrayList<T>) {
        (titleView as TextView).text = StringUtils.getString(titleRes)
        foldable = false
        (foldText as TextView).text = StringUtils.getString(R.string.unfold)

        itemView.run {
            val layoutManager = GridLayoutManager(context, 3)
            val listAdapter = newAdapter(context)
            if (list.size > 9) {
                setOptions(listAdapter, ArrayList(list.subList(0, 9)))
            } else {
                setOptions(listAdapter, list)
            }
            listAdapter.notifyDataSetChanged()
            (listView as RecyclerView).run {
                this.layoutManager = layoutManager
                this.adapter = listAdapter
            }

            // Toggles between the first nine options and the full list
            foldRow.setDebounceClickListener {
                if (foldable) {
                    setOptions(listAdapter, ArrayList(list.subList(0, 9)))
                    foldable = false
                } else {
                    setOptions(listAdapter, list)
                    foldable = true
                }
                listAdapter.notifyDataSetChanged()
                (foldText as TextView).text = StringUtils.getString(if (foldable) R.string.fold else R.string.unfold)
            }
            ViewUtils.setVisible(foldRow, list.size > 9)
        }
    }
}
