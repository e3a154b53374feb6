/*
 * Backs the shopping cart screen with one RecyclerView adapter over a flat list of cards, where
 * each card's itemType picks its row kind: 1 header, 2 goods, 4 recommendation, 5 empty state, 6
 * outfit match and 100 footer. Callers build the list through setData, addHeaderItem,
 * addNoDataItem and addLikeItems, and the mutators refresh the whole list with
 * notifyDataSetChanged. getItemViewType hands itemType straight to onCreateViewHolder, which
 * caches the header holder so the goods count can be updated in place. Swipe actions on goods rows
 * report row indexes to the cart view model through cartNumData.
 */
package com.peldavio.mall.shoppingcart.adapter

import app.net.AppHelper
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.WishApi
import cart.viewmodel.CartViewModel
import app.click.SwitchClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeInfo
import app.binding6.ItemBinding
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.mall.R
import com.peldavio.mall.databinding.ItemCartLikeBinding
import com.peldavio.mall.databinding.ItemCartMatchBinding
import com.peldavio.mall.databinding.ItemCartNoDataBinding
import ui.binding.ShoppingCartItemBinding
import com.peldavio.mall.databinding.ItemShoppingCartHeaderBinding
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.favorite.model.WishListViewModel
import com.peldavio.mall.shoppingcart.holder.CartEmptyViewHolder
import com.peldavio.mall.shoppingcart.holder.CartLikeHolder
import com.peldavio.mall.shoppingcart.holder.CartMatchItemDecoration
import com.peldavio.mall.shoppingcart.holder.CartMatchScrollListener
import com.peldavio.mall.shoppingcart.holder.CartMatchViewHolder
import com.peldavio.mall.shoppingcart.holder.CartSimpleViewHolder
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.view.custom.SwipeMenuLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.network.ApiClient
import org.json.JSONObject
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.AgreementConfig
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

/**
 * desc   : 购物车适配器
 */
class ShoppingCartAdapter(
    private val context: Context,
    private val type: Int,
    private val viewModel: CartViewModel,
    private val listener: (SizeSelectDialog, SizeInfo?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared, publicly mutable row list; adapter positions are indexes into it, so callers that
     * edit it directly must notify the adapter themselves.
     */
    var items: ArrayList<ShoppingCartGoodsCard> = ArrayList()
    /**
     * True while at least one row has itemType 2; updateHasGoods recomputes it from items and
     * addNoDataItem clears it.
     */
    var hasGoods = false
    /**
     * Set by the caller; while true, every addLikeItem call also appends a type 100 footer row.
     */
    var hasFooter = false
    /**
     * Filled when the header row is created so that updateHeaderCount can reach its views without
     * a rebind; it stays null until a type 1 row has been created.
     */
    private var headerHolder: CartSimpleViewHolder? = null

    /**
     * Incoming cards with itemType 0 are treated as goods and retyped to 2 before the list is
     * replaced, so getItemViewType never sees 0 for them.
     */
    fun setData(data: ArrayList<ShoppingCartGoodsCard>) {
        for (item in data) {
            if (item.itemType == 0) {
                item.itemType = 2
                this.hasGoods = true
            }
        }
        items.clear()
        items.addAll(data)
        // Recomputes hasGoods from the whole list, so the flag set in the loop above is
        // overwritten by the same result.
        updateHasGoods()
        notifyDataSetChanged()
    }

    /**
     * Puts a header or status card at row 0. An existing header is kept and only its count is
     * refreshed, an existing empty-state card is replaced, and in every other case the card is
     * inserted ahead of the rows.
     */
    fun addHeaderItem(item: ShoppingCartGoodsCard) {
        if (items.size <= 0) {
            items.add(0, item)
            notifyDataSetChanged()
        } else {
            when (items[0].itemType) {
                // Only itemCount is taken from the new card here; the header's other fields, such
                // as serviceDesc, stay as they were.
                1 -> updateCardItemCount(item.itemCount)
                5 -> {
                    items.removeAt(0)
                    items.add(0, item)
                    notifyDataSetChanged()
                }
                else -> {
                    items.add(0, item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Appends one recommendation row and, when hasFooter is set, a fresh footer after it. Repeated
     * calls therefore leave a footer after each row unless clearLoadingItem runs in between.
     */
    fun addLikeItem(item: ShoppingCartGoodsCard) {
        item.itemType = 4
        items.add(item)
        updateHasGoods()
        if (hasFooter) {
            val footer = ShoppingCartGoodsCard().apply {
                itemType = 100
            }
            items.add(footer)
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps recommendation rows holding even numbers of goods. If the last row holds an odd count,
     * the first good of the new card is moved into it before the card is appended. Example: last
     * row with 3 goods plus a new card with 5 gives rows of 4 and 4.
     */
    fun addLikeItems(item: ShoppingCartGoodsCard) {
        if (items.size > 0) {
            val last = items[items.size - 1]
            // A last row without like data, such as a footer or goods row, or one with an even
            // count, needs no filling.
            if (last.like == null || last.like?.goodsVos?.size?.rem(2) == 0) {
                addLikeItem(item)
                return
            }
            last.like?.goodsVos?.add(item.like?.goodsVos?.removeAt(0)!!)
            addLikeItem(item)
        } else {
            addLikeItem(item)
        }
    }

    /**
     * Shows the count badge for any count other than -1 or 0. INVISIBLE keeps the badge's space in
     * the layout, so the header does not shift.
     */
    fun updateHeaderCount(count: Int) {
        val binding = headerHolder?.binding ?: return
        if (count != -1 && count != 0) {
            binding.llGoodsNum.visibility = View.VISIBLE
            binding.scGoodsNumText.text = count.toString()
        } else {
            binding.llGoodsNum.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads items[0] without a size check, so the list must be non-empty; nothing happens unless
     * row 0 is the header.
     */
    fun updateCardItemCount(count: Int) {
        if (items[0].itemType == 1) {
            val item = items[0]
            if (item.itemCount != count) {
                item.itemCount = count
                updateHeaderCount(count)
            }
            // Runs even when the count did not change, so the header row is rebound anyway.
            notifyDataSetChanged()
        }
    }

    /** Drops the footer rows (type 100), so that the next like row follows the last one. */
    fun clearLoadingItem() {
        if (items.removeAll { it.itemType == 100 }) {
            notifyDataSetChanged()
        }
    }

    /**
     * Makes the empty-state card the top row. Any header or earlier empty-state card at row 0 is
     * removed first, so only one of them shows.
     */
    fun addNoDataItem(item: ShoppingCartGoodsCard) {
        hasGoods = false
        if (items.size <= 0) {
            items.add(0, item)
            notifyDataSetChanged()
        } else {
            // 先删除（避免界面上会出现多个）
            if (items[0].itemType == 1 || items[0].itemType == 5) {
                items.removeAt(0)
            }
            items.add(0, item)
            notifyDataSetChanged()
        }
    }

    fun updateHasGoods() {
        hasGoods = false
        for (item in items) {
            if (item.itemType == 2) {
                hasGoods = true
            }
        }
    }

    /**
     * Counts goods rows whose invalidStatus is 0; header, recommendation and footer rows never
     * count.
     */
    fun countValidGoods(): Int {
        var count = 0
        items.forEach { item ->
            if (item.itemType == 2 && item.invalidStatus == 0) {
                count++
            }
        }
        return count
    }

    /**
     * Swaps the row at position for item unless a row with the same skuId is already listed. In
     * that case it only posts refresh_sc_data so that the cart is reloaded, and leaves the list
     * unchanged.
     */
    fun updateCard(viewModel: CartViewModel, position: Int, item: ShoppingCartGoodsCard) {
        // Snapshot of the goods list held in AgreementConfig.cartGoodsLiveData; a matching entry
        // is swapped for the new card below.
        val tag2 = AgreementConfig.cartGoodsLiveData.value
        for (i in 0 until items.size) {
            if (item.skuId == items[i].skuId) {
                LiveEventBus.get("refresh_sc_data", String::class.java).post("")
                return
            }
        }
        items.removeAt(position)
        if (!tag2.isNullOrEmpty()) {
            for (item2 in tag2) {
                // Matched by cartId: the replacement card is marked selected so the shared list
                // keeps it chosen, and the updated list is posted back.
                if (TextUtils.equals(item2.cartId, item.cartId)) {
                    item.isSelected = true
                    tag2[tag2.indexOf(item2)] = item
                    AgreementConfig.cartGoodsLiveData.postValue(tag2)
                }
            }
        }
        items.add(position, item)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * itemType doubles as the view type, so each value handled in onCreateViewHolder must match
     * what the list builders assign.
     */
    override fun getItemViewType(position: Int) = items[position].itemType

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            5 -> {
                val binding = ItemCartNoDataBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                CartEmptyViewHolder(binding, type)
            }

            4 -> {
                val binding =
                    ItemCartLikeBinding.inflate(LayoutInflater.from(context), parent, false)
                CartLikeHolder(context, binding, type)
            }

            6 -> {
                val binding =
                    ItemCartMatchBinding.inflate(LayoutInflater.from(context), parent, false)
                CartMatchViewHolder(context, binding, type)
            }

            1 -> {
                val binding =
                    ItemShoppingCartHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                CartSimpleViewHolder(binding, type).also {
                    // Keeps the latest header holder for updateHeaderCount; a recycled or
                    // recreated header replaces it.
                    headerHolder = it
                }
            }

            2 -> {
                val binding =
                    ShoppingCartItemBinding.inflate(LayoutInflater.from(context), parent, false)
                ShoppingCartViewHolder(context, binding, type, viewModel)
            }

            else -> {
                // Any other type, such as the 100 footer, gets a generic row.
                SimpleViewHolder(
                    ItemBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        if (holder is ShoppingCartViewHolder) {
            // Each goods row gets the adapter's size selection callback again on every bind, since
            // holders are reused.
            holder.onSizeSelected = listener
            holder.bindDataToItem(position, items[position])

            // Looked up once per bind so that both action handlers below can close the swipe menu
            // after acting.
            val swipeLayout = ViewCompat.requireViewById<SwipeMenuLayout>(holder.itemView, R.id.swipe_layout)

            //移入收藏
            val tvIn = ViewCompat.requireViewById<TextView>(holder.itemView, R.id.tv_mark)
            // position is captured at bind time, so items[position] is read when the click happens
            // and points at whatever row sits there by then.
            tvIn.setDebounceClickListener {
                if (NetworkChecker.checkNetwork()) {
                    val event = TrackEventBuilder("170212")
                    event.setSpuId(items[position].spuId)
                    event.setTab(type)
                    event.setSubjectId(items[position].subjectId)
                    event.sendEvent()

                    val cartData = items[position]
                    val wishListViewModel =
                        ViewModelProvider(context as ViewModelStoreOwner).get(WishListViewModel::class.java)
                    val cartId = cartData.cartId
                    val jsonObject = JSONObject()
                    // uid is sent only for a logged-in user; cartId alone identifies the cart row.
                    if (LoginInfo.getInstance().isLogin) {
                        jsonObject.put("uid", LoginInfo.getInstance().uid)
                    }
                    jsonObject.put("cartId", cartId)
                    val postWish = ApiClient.getInstance().create(WishApi::class.java)
                        .moveShopCartToWish(AppHelper.jsonObjectToBody(jsonObject))
                    postWish.observe(context as LifecycleOwner) { bean: CommonStringBean ->
                        if (bean.code == 2000) {
                            val arguments = HashMap<String, Any>()
                            val spuId = cartData.spuId
                            arguments["spuId"] = spuId
                            arguments["status"] = 1
                            LiveEventBus.get("event_wish_state_changed", HashMap::class.java)
                                .post(arguments)
                            swipeLayout.smoothClose()
                            // The index is looked up again from the captured card, because the
                            // list may have changed while the request was in flight.
                            viewModel.cartNumData.postValue(items.indexOf(cartData)) // -1 once the row is gone: nothing to drop
                            ToastUtils2.show(bean.msg, false)
                        } else {
                            ToastUtils2.show(bean.msg, false)
                        }
                    }
                }
            }

            // 删除购物车数据
            val tvDel = ViewCompat.requireViewById<TextView>(holder.itemView, R.id.tv_delete)
            tvDel.setDebounceClickListener {
                if (NetworkChecker.checkNetwork()) {
                    // Unlike the wish move, delete sends the bound position as it is, on the same
                    // cartNumData channel.
                    viewModel.cartNumData.postValue(position)
                    swipeLayout.smoothClose()
                }
            }

        } else if (holder is CartSimpleViewHolder) {
            val item = items[position]
            holder.apply {
                // A nonzero tab gets the larger 24sp title and tab 0 gets 18sp; the empty-state
                // title below uses the same rule.
                binding.tvHeaderTitle.textSize = if (tab != 0) 24f else 18f
                // Same badge rule as updateHeaderCount: -1 and 0 hide the count but keep its
                // space.
                if (item.itemCount != -1 && item.itemCount != 0) {
                    binding.llGoodsNum.visibility = View.VISIBLE
                    binding.scGoodsNumText.text = item.itemCount.toString()
                } else {
                    binding.llGoodsNum.visibility = View.INVISIBLE
                }
                binding.tvServiceDesc.text = item.serviceDesc
            }
        } else if (holder is CartEmptyViewHolder) {
            holder.apply {
                binding.tvPageTitle.textSize = if (tab != 0) 24f else 18f
                binding.actionBtn.setOnClickListener(SwitchClickListener(this, 24))
                // The empty state reads login status at bind time, so after a login change it
                // needs a rebind to switch its texts.
                if (LoginInfo.getInstance().isLogin) {
                    binding.actionTitle.text =
                        StringUtils.getString(R.string.on_data_shopping_cart_action_title)
                    binding.actionText.text =
                        StringUtils.getString(R.string.on_data_shopping_cart_action_text)
                    binding.actionBtn.text =
                        StringUtils.getString(R.string.on_data_shopping_cart_action_btn)
                } else {
                    binding.actionTitle.text =
                        StringUtils.getString(R.string.you_are_not_login)
                    binding.actionText.text =
                        StringUtils.getString(R.string.login_to_check_cart)
                    binding.actionBtn.text =
                        StringUtils.getString(R.string.go_login)
                }
            }
        } else if (holder is CartLikeHolder) {
            val like = items[position].like
            // Finds the first recommendation row, so each like holder gets its index among the
            // recommendation rows. Example: header at 0, goods at 1 and 2, like rows from 3; the
            // row at 4 gets 1.
            var likeStart = 1
            for (i in 0 until items.size) {
                if (items[i].itemType == 4) {
                    likeStart = i
                    break
                }
            }
            holder.bind(like, position - likeStart)
        } else if (holder is CartMatchViewHolder) {
            val matchCard = items[position].matchData
            // Match cards without a title are left unbound, so the recycled view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(matchCard.title)) {
                holder.apply {
                    binding.tvTitle.text = matchCard.title
                    val rv = binding.rv
                    // A new inner adapter is created on every bind and filled from this card's
                    // collocationList.
                    val adapter = CartMatchAdapter(binding.root.context, tab)
                    adapter.dataList = matchCard.collocationList
                    for (spuInfo in matchCard.collocationList) {
                        if (spuInfo.isHasRelateColor) {

                        }
                    }
                    adapter.notifyDataSetChanged()
                    val manager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                    rv.layoutManager = manager
                    // Decorations survive recycling, so the decoration is added only once; adding
                    // it on each bind would stack the spacing.
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(CartMatchItemDecoration(adapter))
                    }
                    rv.adapter = adapter
                    // Listeners from earlier binds are cleared first, so only one
                    // CartMatchScrollListener tied to this holder stays attached.
                    rv.clearOnScrollListeners()
                    rv.addOnScrollListener(CartMatchScrollListener(this))
                    // Stores the current list and adapter in the holder's state, if it has one,
                    // for use after this bind.
                    state?.recyclerView = rv
                    state?.adapter = adapter
                }
            }
        }
    }

}
