/*
 * Lists plain strings in a RecyclerView, one TextView row per entry of items. Each row's root is
 * the inflated TextView itself, so building a row needs no child lookups.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.event.R
import com.peldavio.event.detail.holder.TextBindingHolder
import app.binding5.StatusBinding

class DelayTextAdapter(val context: Context) : RecyclerView.Adapter<TextBindingHolder>() {
    var items: ArrayList<String> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextBindingHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_delay_text, parent, false)
            ?: throw NullPointerException("rootView")
        val textView = view as TextView
        // The same TextView is given for both view arguments, and the cast in onBindViewHolder
        // relies on that.
        return TextBindingHolder(StatusBinding(textView, textView, 0))
    }

    override fun onBindViewHolder(holder: TextBindingHolder, position: Int) {
        val name = items[position]
        (holder.binding.secondView as TextView).text = name
    }

}
