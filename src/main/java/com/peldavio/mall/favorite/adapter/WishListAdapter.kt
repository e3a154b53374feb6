/*
 * Renders a wish-list page from WishListPageItem entries and picks a layout by each entry's type.
 * Type 1 is a nested two-column grid of wish goods, type 2 is a titled nested grid of
 * GoodsGridAdapter goods, types 3 and 4 share an empty-state panel, and any other type gets a
 * simple item. For both nested kinds, each bind builds a new inner adapter, layout manager and
 * view pool, fills the adapter, and then stores it in the holder's innerHelper. The type-1 path
 * also syncs display flags between the two cells of each grid row before handing over the list.
 */
package com.peldavio.mall.favorite.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.common.bean.wishlist.WishListData
import com.peldavio.common.bean.wishlist.WishListPageItem
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.featured.activity.FeaturedActionClickListener
import com.peldavio.featured.activity.ShortcutClickListener
import com.peldavio.mall.R
import binding.ItemFavoriteBinding
import app.binding6.ItemBinding
import app.binding5.FavoriteLikeBinding
import app.binding6.WishListNoDataBinding
import app.util.dp2px
import favoritelist.EmptyViewHolder
import favoritelist.NestedListViewHolder
import favoritelist.NestedRecyclerViewHolder
import app.grid.GridDecoration
import ext.setVisible
import viewutil.ViewUtils.setVisible

class WishListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var wishItems = ArrayList<WishListPageItem>()

    var hasMore = false

    override fun getItemCount() = wishItems.size

    /**
     * The same type value is read again in onBindViewHolder to choose the empty-state text, so
     * both methods must agree on the codes.
     */
    override fun getItemViewType(position: Int) = wishItems[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                NestedListViewHolder(ItemFavoriteBinding.inflate(LayoutInflater.from(context), parent, false))
            }
            2 -> {
                NestedRecyclerViewHolder(FavoriteLikeBinding.inflateFavoriteLike(LayoutInflater.from(context), parent))
            }
            // Both empty-state codes share one holder class; onBindViewHolder tells them apart.
            3, 4 -> {
                EmptyViewHolder(WishListNoDataBinding.inflate(LayoutInflater.from(context), parent))
            }
            // Currently yields the same holder as the else branch.
            100 -> {
                SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
            }
            else -> {
                SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NestedListViewHolder) {
            val mWishData: WishListData = wishItems[position].wishData
            val binding = holder.binding
            // A new inner adapter replaces any earlier one on every bind, including rebinds of a
            // recycled holder.
            holder.adapter = WishItemAdapter(binding.root.context)
            val recyclerView = binding.rv
            recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
            recyclerView.adapter = holder.adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            // Each bind gives the inner grid its own fresh pool, so recycled cells are not shared
            // between nested lists.
            recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            // The outer holder's RecyclerView survives recycling, so this guard stops a second
            // decoration from being stacked on each rebind.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(GridDecoration(2, dp2px(20f), dp2px(15f)))
            }
            holder.adapter?.let { adapter ->
                val wishSpuVoList = mWishData.wishSpuVoList
                if (!wishSpuVoList.isNullOrEmpty()) {
                    for (info in wishSpuVoList) {
                        // A flag is true only when its source string is neither null nor empty.
                        info.isHasRelateColor = !TextUtils.isEmpty(info.relateColorCountDescription)
                        info.isHasDiscountPrice = !TextUtils.isEmpty(info.salePrice)
                    }
                    // Both cells of a grid row share the flags so the row keeps an even height
                    val size = wishSpuVoList.size
                    // Even index i pairs with i+1 and odd index i with i-1, matching the
                    // two-column rows. For size 5 with only index 3 flagged, index 2 becomes true.
                    // A flagged last item at index 4 has no partner, so nothing changes.
                    for (index in 0 until size) {
                        if (wishSpuVoList[index].isHasRelateColor) {
                            if (index % 2 == 1 && index - 1 >= 0) {
                                wishSpuVoList[index - 1].isHasRelateColor = true
                            } else if (index % 2 == 0 && index + 1 < wishSpuVoList.size) {
                                wishSpuVoList[index + 1].isHasRelateColor = true
                            }
                        }
                        if (wishSpuVoList[index].isHasDiscountPrice) {
                            if (index % 2 == 1 && index - 1 >= 0) {
                                wishSpuVoList[index - 1].isHasDiscountPrice = true
                            } else if (index % 2 == 0 && index + 1 < wishSpuVoList.size) {
                                wishSpuVoList[index + 1].isHasDiscountPrice = true
                            }
                        }
                    }
                    // Reached only for a non-empty list; otherwise the new adapter keeps whatever
                    // items it starts with.
                    adapter.items = wishSpuVoList
                    adapter.notifyDataSetChanged()
                }
            }
            // Set after filling, so the helper receives an adapter that already holds its data.
            holder.innerHelper.adapter = holder.adapter
        } else if (holder is NestedRecyclerViewHolder) {
            val mCartData: CartGuessLikeData = wishItems[position].cartData
            // Example: an item at position 4 gives 3, which is stored in the helper's
            // selectedCount.
            val parentPosition = position - 1
            val binding = holder.binding
            // The title view is shown or hidden from the data on each bind, as well as having its
            // text replaced.
            setVisible(binding.titleView, mCartData.showTitle)
            binding.titleView.text = mCartData.title
            holder.adapter = GoodsGridAdapter(binding.root.context)
            val recyclerView = binding.recyclerView as RecyclerView
            recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
            recyclerView.adapter = holder.adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(GridDecoration(2, dp2px(20f), dp2px(15f)))
            }
            val state = holder.innerHelper
            state.selectedCount = parentPosition
            holder.adapter?.let { adapter ->
                adapter.spuList = mCartData.goodsVos
                adapter.notifyDataSetChanged()
            }
            state.adapter = holder.adapter
        } else if (holder is EmptyViewHolder) {
            val type = wishItems[position].type
            val binding = holder.binding
            // Only types 3 and 4 reach here, so the else branch handles type 4. Both branches set
            // every text, the title visibility and the click listener, so nothing from a previous
            // bind is left behind.
            if (type == 3) {
                setVisible(binding.actionTitle, true)
                binding.actionTitle.text = StringUtils.getString(R.string.none_wish_list)
                binding.actionText.text = StringUtils.getString(R.string.none_wish_list_content)
                binding.actionBtn.text = StringUtils.getString(R.string.on_data_shopping_cart_action_btn2)
                binding.actionBtn.setOnClickListener(ShortcutClickListener(1))
            } else {
                binding.actionTitle.text = ""
                setVisible(binding.actionTitle, false)
                binding.actionText.text = StringUtils.getString(R.string.no_matching_goods)
                binding.actionBtn.text = StringUtils.getString(R.string.clear_all_filter)
                binding.actionBtn.setOnClickListener(FeaturedActionClickListener(2))
            }
        }
    }
}
