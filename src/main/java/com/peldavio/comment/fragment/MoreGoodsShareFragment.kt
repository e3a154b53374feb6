/*
 * Shows one of three goods lists (footprints, cart or wish list, chosen by the
 * "more_goods_share_type" argument) from which the user picks goods to share. initView reads the
 * arguments, builds the adapter and sets up impression tracking. lazyLoad does nothing until
 * initView has set viewModel; it then fetches the list for the current type, marks preselected
 * entries with status 2 and hands the data and selection to the adapter. Later picks come back
 * through SelectChangeListener, which replaces selectList and posts it on the
 * "more_goods_share_select_list" LiveEventBus channel.
 */
package com.peldavio.comment.fragment

import app.comment.ui.SpuGoodsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.community.CommunityApi
import app.binding2.MoreGoodsShareBinding2
import com.peldavio.account.login.ui.ChangeObserver
import com.peldavio.account.setting.ui.PageRouteObserver
import com.peldavio.account.sign.ResultObserver
import com.peldavio.comment.R
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.cart.ShoppingCartBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.footprint.FootprintListBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.wishlist.WishListBean
import com.jeremyliao.liveeventbus.LiveEventBus
import tasks.ImpressionTask
import impression.ImpressionTracker
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import viewutil.ViewUtils
import views.ViewFinder
import app.deeplink.ShareViewModel2

class MoreGoodsShareFragment : CommonFragment<MoreGoodsShareBinding2>() {
    /**
     * Assigned in initView; the lazyLoad callbacks write into it, so they must not fire before
     * initView.
     */
    lateinit var mAdapter: SpuGoodsAdapter
    /**
     * Read only as a non-null guard in lazyLoad.
     */
    var viewModel: ShareViewModel2? = null
    /**
     * 0 loads footprints, 1 the cart, 2 the wish list; any other value loads nothing.
     */
    var type = 0
    var impressionTracker: ImpressionTracker? = null
    /**
     * Holds the chosen goods; lazyLoad appends preselected entries, while SelectChangeListener
     * swaps in a whole new list.
     */
    var selectList = ArrayList<MallSpuInfo>()
    /**
     * Goods id to preselect in the cart and wish-list modes; footprint mode ignores it.
     */
    var spuId: String = ""

    companion object {
        /**
         * The keys written here must match the ones initView reads.
         */
        fun newInstance(type: Int, spuId: String): MoreGoodsShareFragment {
            val fragment = MoreGoodsShareFragment()
            val bundle = Bundle()
            bundle.putString("spuId", spuId)
            bundle.putInt("more_goods_share_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * id always holds the last id looked up, so the error names the first missing view: a missing
     * recycler_view reports that name, while a missing tv_empty reports tv_empty.
     */
    override fun createViewBinding(): MoreGoodsShareBinding2 {
        val view = layoutInflater.inflate(R.layout.fragment_more_goods_share_layout, null, false)
        var id = R.id.recycler_view
        val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.tv_empty
            val tvEmpty = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvEmpty != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                return MoreGoodsShareBinding2(tvEmpty, view as ConstraintLayout, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("SetTextI18n")
    override fun lazyLoad() {
        when (type) {
            0 -> {
                if (viewModel != null) {
                    // 获取足迹列表
                    val liveData = try {
                        // An empty JSON body is sent; if building it throws, liveData is null,
                        // nothing is observed and the empty text stays hidden.
                        ApiClient.getInstance().create(CommunityApi::class.java).getFootprintList(AppHelper.jsonObjectToBody(JSONObject()))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                    liveData?.observe(this, PageRouteObserver(1, { it: FootprintListBean? ->
                        if (it != null && it.code == 2000 && it.data.browHistoryVoList.isNotEmpty()) {
                            it.data.browHistoryVoList[0].status = 2
                            selectList.add(it.data.browHistoryVoList[0])
                            mAdapter.selectList = selectList
                            LiveEventBus.get("more_goods_share_select_list", ArrayList::class.java).post(selectList)
                            mAdapter.dataList = it.data.browHistoryVoList
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // Runs on failure or an empty list; the recycler view is left as is.
                            ViewUtils.setVisible(viewBinding.tvEmpty, true)
                        }
                    }))
                }
            }
            1 -> {
                if (viewModel != null) {
                    // 获取购物车列表
                    val uid: String = LoginInfo.getInstance().uid
                    val jsonObject = JSONObject()
                    jsonObject.put("uid", uid)
                    // Only the first page of the cart is requested.
                    jsonObject.put("pageNum", 1)
                    val liveData = ApiClient.getInstance().create(CommunityApi::class.java).getCartList(AppHelper.jsonObjectToBody(jsonObject))
                    // The response is cast without checking its code, so any non-null body with at
                    // least one cart group is shown.
                    liveData?.observe(this, ChangeObserver(2, { res: Any? -> val it = res as ShoppingCartBean?
                        if (it != null && it.data.cartGroup.size > 0) {
                            // Flattens the SKU cards of all cart groups in group order, then
                            // copies each one into a MallSpuInfo, turning null strings into empty
                            // ones.
                            val list = ArrayList<ShoppingCartGoodsCard>()
                            val cartGoodsLists = it.data.cartGroup
                            for (i in cartGoodsLists.indices) {
                                list.addAll(cartGoodsLists[i].shopCartSkuVos)
                            }
                            val arrayList = ArrayList<MallSpuInfo>()
                            for (cartGoods in list) {
                                val mallSpuInfo = MallSpuInfo()
                                mallSpuInfo.spuId = cartGoods.spuId
                                mallSpuInfo.spuName = cartGoods.spuName ?: ""
                                mallSpuInfo.coverImage = cartGoods.skuImage ?: ""
                                mallSpuInfo.spuBrand = cartGoods.spuBrand ?: ""
                                mallSpuInfo.brandSuffix = cartGoods.brandSuffix ?: ""
                                mallSpuInfo.relateColorCountDescription = cartGoods.relateColorCountDescription ?: ""
                                mallSpuInfo.minSkuPriceStr = cartGoods.priceRmbStr ?: ""
                                mallSpuInfo.salePrice = cartGoods.salePrice ?: ""
                                mallSpuInfo.marketingLabelImg = cartGoods.marketingLabelImg
                                arrayList.add(mallSpuInfo)
                            }
                            // Every entry with a matching spuId is selected. For example, two SKUs
                            // of the same goods in the cart give two entries in selectList.
                            for (mallSpuInfo in arrayList) {
                                if (mallSpuInfo.spuId == spuId) {
                                    selectList.add(mallSpuInfo)
                                    mallSpuInfo.status = 2
                                }
                            }
                            mAdapter.selectList = selectList
                            mAdapter.dataList = arrayList
                            mAdapter.notifyDataSetChanged()
                        } else {
                            ViewUtils.setVisible(viewBinding.tvEmpty, true)
                        }
                    }))
                }
            }
            2 -> {
                if (viewModel != null) {
                    // 获取心愿列表
                    val liveData = try {
                        val jsonObject = JSONObject()
                        jsonObject.put("uid", LoginInfo.getInstance().uid)
                        ApiClient.getInstance().create(CommunityApi::class.java).getWishList(AppHelper.jsonObjectToBody(jsonObject))
                    } catch (e: Exception) {
                        null
                    }
                    // Wish-list items go to the adapter directly, so status is set on the response
                    // objects themselves.
                    liveData?.observe(this, ResultObserver(1, { res: Any? -> val it = res as WishListBean?
                        if (it != null && it.code == 2000 && it.data.wishSpuVoList.isNotEmpty()) {
                            for (mallSpuInfo in it.data.wishSpuVoList) {
                                if (mallSpuInfo.spuId == spuId) {
                                    selectList.add(mallSpuInfo)
                                    mallSpuInfo.status = 2
                                }
                            }
                            mAdapter.selectList = selectList
                            mAdapter.dataList = it.data.wishSpuVoList
                            mAdapter.notifyDataSetChanged()
                        } else {
                            ViewUtils.setVisible(viewBinding.tvEmpty, true)
                        }
                    }))
                }
            }
        }
    }

    override fun initView() {
        arguments.let {
            // With no arguments, type falls back to 0 and spuId to an empty string.
            type = it?.getInt("more_goods_share_type") ?: 0
            spuId = it?.getString("spuId", "") ?: ""
        }
        viewModel = ViewModelProvider(this).get(ShareViewModel2::class.java)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.addItemDecoration(TopOffsetDecoration())
        viewBinding.recyclerView.animation = null
        // The adapter gets type and spuId, so these must be read above first.
        mAdapter = SpuGoodsAdapter(attachActivity, SelectChangeListener(this), type, spuId)
        viewBinding.recyclerView.adapter = mAdapter
        val tracker = ImpressionTracker()
        impressionTracker = tracker
        // 重置曝光记录，并延迟 1 秒执行曝光任务
        tracker.trackedItems.clear()
        viewBinding.recyclerView.postDelayed(ImpressionTask(tracker, 0), 1000L)
        // 绑定列表用于曝光统计
        impressionTracker?.let {
            val recyclerView = viewBinding.recyclerView
            it.recyclerView = recyclerView
            it.adapter = mAdapter
            it.type = type
            // The layout manager was set above, so this check passes and the cast holds.
            if (recyclerView.layoutManager != null) {
                it.layoutManager = recyclerView.layoutManager as LinearLayoutManager
            }
        }
        // This listener gets the fragment itself, presumably to reach impressionTracker while
        // scrolling.
        viewBinding.recyclerView.addOnScrollListener(ShareGoodsExposureScrollListener(this))
    }
}
