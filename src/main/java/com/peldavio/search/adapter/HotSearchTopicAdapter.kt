/*
 * Feeds a list of hot search topics into a RecyclerView, one ItemSearchTopicHolder per entry, and
 * leaves all row drawing to the holder's bind. items starts empty; the owner fills or replaces it
 * and must notify the adapter after each change.
 */
package com.peldavio.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.search.HotSearchTalk
import com.peldavio.search.databinding.ItemSearchHotTopicBinding
import com.peldavio.search.holder.ItemSearchTopicHolder

class HotSearchTopicAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<HotSearchTalk>

    init {
        items = arrayListOf()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hotSearchTalk = items[position]
        (holder as ItemSearchTopicHolder).bind(hotSearchTalk)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflates with the parent's own context and does not attach, because RecyclerView adds
        // the view itself.
        return ItemSearchTopicHolder(
            ItemSearchHotTopicBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
