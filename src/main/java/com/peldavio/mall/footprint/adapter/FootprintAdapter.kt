/*
 * Feeds a RecyclerView from footprintItems, and each item's own type picks the holder. Type 1 gets
 * a header with an inner two-column grid of browHistoryVoList shown through FootprintItemAdapter.
 * Type 2 gets a titled two-column grid of goodsVos shown through FootprintLikeItemAdapter. Types 3
 * and 4 share a footer with a message and a button, and 100 or any other type gets a
 * SimpleViewHolder that onBindViewHolder leaves unbound. Each bind creates a fresh inner adapter
 * and passes it to both the inner RecyclerView and the holder's recyclerHelper.
 */
package com.peldavio.mall.footprint.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.footprint.FootprintPageItem
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.featured.activity.ShortcutClickListener
import com.peldavio.mall.R
import app.binding6.ItemBinding
import app.binding6.WishListNoDataBinding
import app.grid.GridDecoration
import com.blankj.utilcode.util.SizeUtils
import app.binding5.FavoriteLikeBinding
import mallbinding.ItemFootprintBinding
import footprint.viewholder.FootprintFooterHolder
import footprint.viewholder.FootprintHeaderHolder
import footprint.viewholder.FootprintItemHolder
import ext.setVisible

class FootprintAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by position on every bind; this adapter never notifies itself, so whoever replaces or
     * edits the list must call notify.
     */
    var footprintItems: ArrayList<FootprintPageItem> = ArrayList()
    var hasMore = false

    override fun getItemCount(): Int = footprintItems.size

    /**
     * The stored type is returned unchanged, so the numbers matched in onCreateViewHolder must
     * agree with FootprintPageItem.type values.
     */
    override fun getItemViewType(position: Int) = footprintItems[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        1 -> {
            FootprintHeaderHolder(ItemFootprintBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        2 -> {
            FootprintItemHolder(FavoriteLikeBinding.inflateFavoriteLike(LayoutInflater.from(context), parent))
        }
        100 -> {
            SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        3, 4 -> {
            FootprintFooterHolder(WishListNoDataBinding.inflate(LayoutInflater.from(context), parent))
        }
        else -> {
            SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FootprintHeaderHolder -> {
                val data = footprintItems[position].footprintData
                holder.binding.apply {
                    // A new adapter on every bind stops a recycled header from showing the
                    // previous row's goods. Its goodsItems starts empty, and that empty list is
                    // what shows when browHistoryVoList is null or empty.
                    holder.adapter = FootprintItemAdapter(root.context)
                    firstView.apply {
                        // Span count 2 matches the pairing below, where indices 0 and 1, then 2
                        // and 3, form one row.
                        layoutManager = GridLayoutManager(root.context, 2)
                        adapter = holder.adapter
                        setHasFixedSize(true)
                        itemAnimator = null
                        isNestedScrollingEnabled = false
                        setRecycledViewPool(RecyclerView.RecycledViewPool())
                        // Without this check, each rebind of a recycled holder would add another
                        // GridDecoration to the same inner list and widen the gaps.
                        if (this.itemDecorationCount == 0) {
                            val space = SizeUtils.dp2px(20f)
                            val headSpace = SizeUtils.dp2px(15f)
                            addItemDecoration(GridDecoration(2, space, headSpace))
                        }
                    }
                    // Both branches set the margin, because a recycled holder keeps the margin
                    // from its last bind.
                    if (data.title.isNullOrEmpty()) {
                        (firstView.layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.dp2px(20f)
                    } else {
                        (firstView.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                    }
                    holder.adapter?.let { adapter ->
                        val items = data.browHistoryVoList
                        if (!items.isNullOrEmpty()) {
                            // The flags are first recomputed from the strings, so pair marks from
                            // an earlier bind are overwritten in these shared objects.
                            items.forEach {
                                it.isHasRelateColor = !TextUtils.isEmpty(it.relateColorCountDescription)
                                it.isHasDiscountPrice = !TextUtils.isEmpty(it.salePrice)
                            }
                            for (index in 0 until items.size) {
                                // 同一行的两个商品中只要有一个需要展示同款或折扣价，另一个也设置对应标志位
                                if (items[index].isHasRelateColor) {
                                    // An odd index marks its left partner, and an even index marks
                                    // its right partner if it exists. With 5 items, a flag on
                                    // index 3 marks index 2, but a flag on index 4 marks nothing
                                    // because index 5 is out of range.
                                    if (index % 2 == 1 && index - 1 >= 0) {
                                        items[index - 1].isHasRelateColor = true
                                    } else if (index % 2 == 0 && index + 1 < items.size) {
                                        items[index + 1].isHasRelateColor = true
                                    }
                                }
                                if (items[index].isHasDiscountPrice) {
                                    if (index % 2 == 1 && index - 1 >= 0) {
                                        items[index - 1].isHasDiscountPrice = true
                                    } else if (index % 2 == 0 && index + 1 < items.size) {
                                        items[index + 1].isHasDiscountPrice = true
                                    }
                                }
                            }

                            // The same list object is handed over, so the inner adapter reads the
                            // flags just set.
                            adapter.goodsItems = items
                            adapter.notifyDataSetChanged()
                        }
                    }
                    holder.recyclerHelper?.adapter = holder.adapter
                }
            }
            is FootprintItemHolder -> {
                val item = footprintItems[position]
                // recyclerHelper gets one less than the adapter position, so position 1 becomes 0.
                val index = position - 1
                holder.binding.apply {
                    val data = item.cartData
                    titleView.setVisible(data.showTitle)
                    titleView.text = data.title
                    holder.adapter = FootprintLikeItemAdapter(root.context)
                    (recyclerView as RecyclerView).apply {
                        layoutManager = GridLayoutManager(root.context, 2)
                        adapter = holder.adapter
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        setRecycledViewPool(RecyclerView.RecycledViewPool())
                        if (itemDecorationCount == 0) {
                            val space = SizeUtils.dp2px(20f)
                            val headSpace = SizeUtils.dp2px(15f)
                            addItemDecoration(GridDecoration(2, space, headSpace))
                        }
                    }
                    holder.recyclerHelper?.apply {
                        this.position = index
                    }
                    holder.adapter?.apply {
                        // goodsVos is passed through as it is, with no pairing of flags.
                        this.items = data.goodsVos
                        notifyDataSetChanged()
                    }
                    holder.recyclerHelper?.adapter = holder.adapter
                }
            }
            is FootprintFooterHolder -> {
                val item = footprintItems[position]
                holder.binding.apply {
                    actionTitle.setVisible(true)
                    // The footer reads footprintData, the same field the header reads, not
                    // cartData.
                    actionTitle.text = item.footprintData.msg
                    actionText.text = item.footprintData.desc
                    actionBtn.text = StringUtils.getString(R.string.on_data_shopping_cart_action_btn2)
                    actionBtn.setOnClickListener(ShortcutClickListener(3))
                }
            }
        }
    }

}
