/*
 * Lists special topics, each with a title and a Glide-loaded cover image, followed by one trailing
 * SimpleViewHolder row. The view type is the position, so onCreateViewHolder creates a
 * SpecialTopicViewHolder below dataList.size and the trailing row otherwise. Each bound topic's
 * image request gets a SpecialTopicTitleListener, and the row gets a FeaturedItemClickListener2
 * carrying its position and data.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemSearchGuessMoreBinding
import app.binding6.ItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.featured.SpecialTopicData
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedItemClickListener2
import com.peldavio.featured.holder.SpecialTopicTitleListener
import com.peldavio.featured.holder.SpecialTopicViewHolder

class SpecialTopicAdapter(private val context: Context, private val specialId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = ArrayList<SpecialTopicData>()

    /**
     * An empty list yields zero rows, so the trailing row appears only when there are topics.
     */
    override fun getItemCount(): Int =
        if (dataList.isEmpty()) 0 else dataList.size + 1

    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The trailing SimpleViewHolder row is never bound and so never reads dataList.
        if (holder is SpecialTopicViewHolder) {
            val data = dataList[position]
            holder.binding.titleText.text = data.title
            // placeholder and error both receive the same 16:9 launcher background drawable.
            val options = RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_launcher_16_9_background)
                .error(R.drawable.ic_launcher_16_9_background)
            val requestBuilder = Glide.with(holder.context)
                .load(data.coverImage)
                .apply(options)
            // The listener must be set before into(), because into() starts the request.
            requestBuilder.listener(SpecialTopicTitleListener(holder, data))
            requestBuilder.into(holder.binding.coverImage)
            holder.binding.root.setOnClickListener(
                FeaturedItemClickListener2<Any>(
                    position,
                    holder,
                    data
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType < dataList.size) {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.item_special_topic_layout, parent, false)
        // The inflated item_special_topic_layout view is bound through ItemSearchGuessMoreBinding,
        // so that binding's views must exist in this layout.
        val binding = ItemSearchGuessMoreBinding.bind(inflate)
        SpecialTopicViewHolder(binding, context, specialId)
    } else {
        SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
