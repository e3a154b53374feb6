/*
 * Loads purchase activity data from the network and either sends the user to a separate code
 * screen or builds a three-tab pager of mall, cart and order fragments. When the index request
 * returns code 2000 with data, the data is stored in mainData and some of its fields are copied
 * into AgreementConfig. After that, the status field picks the branch. selectTab is the single
 * path for switching tabs: it moves the pager, tells each fragment whether it is selected, updates
 * the tab buttons and schedules a delayed tracking upload. Event bus messages can replace mainData
 * or jump to the mall tab, and onResume repeats the fragment notification.
 */
package com.peldavio.purchase.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.purchase.api.PurchaseApi
import app.purchase.binding.PurchaseMainBinding
import app.base.callback.StateListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.purchase.PurchaseMainData
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.adapter.FragmentListPagerAdapter
import com.peldavio.purchase.fragment.PurchaseMallFragment
import com.peldavio.purchase.fragment.PurchaseOrderListFragment
import com.peldavio.purchase.fragment.PurchaseShoppingCartFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dispatch.postToContentDelayed
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import product.ProductViewModel
import app.router.Router
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener

class PurchaseMainActivity : CommonActivity<PurchaseMainBinding>() {
    companion object {
        private const val defaultTab = 0
    }

    /**
     * Index of the last tab passed to selectTab; onResume and the first selectTab after loading
     * both read it.
     */
    private var currentTab = defaultTab

    private val viewModel by viewModels<ProductViewModel>()

    /**
     * Assigned only in the non-zero status branch of the index response, so it must not be read
     * before that response arrives.
     */
    lateinit var mallFragment: PurchaseMallFragment

    lateinit var cartFragment: PurchaseShoppingCartFragment

    private lateinit var orderFragment: PurchaseOrderListFragment

    /**
     * List position equals tab index (0 mall, 1 cart, 2 order). The list stays empty until the
     * response builds the fragments, which notifyFragmentSelection checks.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf()

    /**
     * Starts as an empty default. It is replaced by the index response or by a
     * purchase_code_changed event, whichever comes later.
     */
    var mainData: PurchaseMainData = PurchaseMainData()

    override fun getViewBinding(): PurchaseMainBinding = PurchaseMainBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initData() {
        val channelCode = AgreementConfig.lastUrl
        val jsonParams = JSONObject()
        // channelCode is put in the body only when non-empty; otherwise an empty JSON object is
        // sent.
        if (!TextUtils.isEmpty(channelCode)) {
            jsonParams.put("channelCode", channelCode)
        }
        ApiClient.getInstance().create(PurchaseApi::class.java)
            .getActivityIndex(AppHelper.jsonObjectToBody(jsonParams))
            .observe(this) {
                // Any other response, including a null one or a code other than 2000, leaves the
                // pager without an adapter and the tab buttons without listeners.
                if (it != null && it.code == 2000 && it.data != null) {
                    mainData = it.data
                    AgreementConfig.lastUrl = it.data.channelCode
                    AgreementConfig.lastTitle = it.data.activityId
                    // Status 0 hands the response data to the code screen and finishes, so no
                    // fragments are created on this path.
                    if (it.data.status == 0) {
                        val data = it.data
                        val postcard = Router.route("/purchase/PurchaseCodeActivity")
                        postcard.withInt(0, "from")
                        postcard.withObject("purchase_code_data", data)
                        postcard.navigate(true)
                        finish()
                    } else {
                        mallFragment = PurchaseMallFragment().apply {
                            arguments = Bundle().apply {
                                putString("title", mainData.activitySubject)
                                putString("explain_desc", mainData.explainDesc)
                            }
                        }
                        cartFragment = PurchaseShoppingCartFragment()
                        orderFragment = PurchaseOrderListFragment()
                        fragmentList.add(mallFragment)
                        fragmentList.add(cartFragment)
                        fragmentList.add(orderFragment)

                        // offscreenPageLimit equals the list size (3), so every page is kept alive
                        // and stays reachable by notifyFragmentSelection.
                        viewBinding.viewPager.adapter =
                            FragmentListPagerAdapter(supportFragmentManager, fragmentList).apply {
                                viewBinding.viewPager.offscreenPageLimit = fragmentList.size
                            }

                        // Uses currentTab, not 0, so a tab chosen through selectTab before the
                        // response arrives is honoured.
                        selectTab(currentTab)
                        viewBinding.mall.setDebounceClickListener {
                            selectTab(0)
                        }
                        viewBinding.cart.setDebounceClickListener {
                            selectTab(1)
                        }
                        viewBinding.order.setDebounceClickListener {
                            selectTab(2)
                        }
                    }
                }
            }
        // Only mainData is swapped; the mall fragment keeps the title and description arguments it
        // was created with.
        LiveEventBus.get("purchase_code_changed", PurchaseMainData::class.java).observe(this) {
            mainData = it
        }

        LiveEventBus.get("purchase_jump_mall", String::class.java).observe(this) { msg ->
            // The mall tab has a single list, so the posted text selects nothing further.
            selectTab(0)
        }
    }

    override fun initView() {
        AgreementConfig.isUpdating = false
        baseBinding.titleBar.setRightVisibility(android.view.View.GONE)
    }

    fun selectTab(tab: Int) {
        // Passing false jumps to the page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(tab, false)
        currentTab = tab

        notifyFragmentSelection(tab)
        // A tab outside 0..2 moves the pager but leaves every button's selected flag as it was.
        when (currentTab) {
            0 -> {
                viewBinding.mall.isSelected = true
                viewBinding.cart.isSelected = false
                viewBinding.order.isSelected = false
                viewBinding.viewPager.requestLayout()
            }
            1 -> {
                viewBinding.mall.isSelected = false
                viewBinding.cart.isSelected = true
                viewBinding.order.isSelected = false
                viewBinding.viewPager.requestLayout()
            }
            2 -> {
                viewBinding.mall.isSelected = false
                viewBinding.cart.isSelected = false
                viewBinding.order.isSelected = true
                viewBinding.viewPager.requestLayout()
            }
        }
        // The upload runs 1000 ms later and reports the tab passed to this call, so quick taps
        // on tabs 1 then 2 report tab 1 and then tab 2.
        postToContentDelayed(1000L) {
            val trackerData: FBTrackerData = TrackerDataManager.createTrackerData()
            trackerData.setTab(tab)
            // Upload only when tracking is switched on
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("610201", "eventId", "610201")
                event.trackerData = trackerData
                event.upload(2)
            }
        }
    }

    /**
     * Tab taps go through the debounce listeners set in initData, not through this method.
     */
    override fun onClick(v: View) {
    }

    fun notifyFragmentSelection(selectedIndex: Int) {
        if (fragmentList.isEmpty()) {
            return
        }

        // For example, with selectedIndex 1 the mall gets false, the cart true and the order list
        // false. Only fragments that implement StateListener and are added and not detached are
        // told.
        for (index in fragmentList.indices) {
            val fragment = fragmentList[index]
            if (fragment is StateListener && fragment.isAdded && !fragment.isDetached) {
                fragment.onStateChanged(index == selectedIndex)
            }
        }
    }

    override fun onResume() {
        // Fragments get their selected state again each time the activity resumes, before the
        // super call runs.
        notifyFragmentSelection(currentTab)
        super.onResume()
    }
}
