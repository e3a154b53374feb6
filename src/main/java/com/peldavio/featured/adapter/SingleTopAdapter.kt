/*
 * Lists TabInfo tabs in a RecyclerView. onCreateViewHolder inflates the item layout and wraps its
 * line and content views in a binding, throwing if either view is absent. onBindViewHolder passes
 * the tab, the click listener and the position to ItemSingleTopHolder.bind, which does all the
 * per-row work.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.featured.TabInfo
import com.peldavio.featured.R
import com.peldavio.featured.holder.ItemSingleTopHolder
import app.binding.SimpleLayoutBinding
import views.ViewFinder

class SingleTopAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<TabInfo>()
    /**
     * Null until setListener is called, so rows bound before then receive null.
     */
    private var listener: ItemSingleTopHolder.OnTabClickListener? = null
    fun setListener(listener: ItemSingleTopHolder.OnTabClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_single_top_latyou, parent, false)
        // id tracks the view currently being looked up so that the exception message names
        // whichever view is missing.
        var id = R.id.linear_line
        val lineLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
        if (lineLayout != null) {
            id = R.id.tv_content
            val contentText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (contentText != null) {
                return ItemSingleTopHolder(SimpleLayoutBinding(view as ConstraintLayout, lineLayout, contentText, 1))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemSingleTopHolder
        // The position given here is handed to the holder, which keeps it beyond this call.
        viewHolder.bind(dataList[position], listener, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }



}
