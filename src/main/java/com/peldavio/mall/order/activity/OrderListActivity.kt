/*
 * Shows a two-page order list in a pager that holds a BoutiqueOrderFragment and a
 * StoreOrderFragment, and the user switches between them only by tapping two custom tab views. The
 * "orderType" intent extra chooses the starting page and which tab label is highlighted. The
 * "page_index" extra is shifted from one-based to zero-based and passed only into the first
 * fragment's arguments. At setup, each fragment that implements StateListener is told once whether
 * it is the selected page. A tab tap moves the pager, swaps the two label colors and may send a
 * tracking event, and one activity result posts a signal on LiveEventBus.
 */
package com.peldavio.mall.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ui.binding.OrderListBinding
import app.base.callback.StateListener
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.base.CommonFragment
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.order.fragment.BoutiqueOrderFragment
import com.peldavio.mall.order.fragment.StoreOrderFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderListActivity : CommonActivity<OrderListBinding>() {

    /**
     * Zero-based page index handed to the boutique fragment, read from the "page_index" extra in
     * initView.
     */
    private var pageIndex = 0

    private val tabFragments = arrayListOf<CommonFragment<*>>()
    /**
     * Pager page to show first: 0 selects the boutique tab, and any other value is used as the
     * pager index and highlights the store label.
     */
    private var orderType = 0

    override fun getViewBinding() = OrderListBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun onClick(v: View) {
    }

    override fun initView() {
        pageIndex = intent.getIntExtra("page_index", 0)
        orderType = intent.getIntExtra("orderType", 0)
        // The extra is one-based, so 3 becomes 2, while 0 and negative values are left unchanged.
        if (pageIndex > 0) {
            pageIndex -= 1
        }
        baseBinding.titleBar.visibility = View.GONE

        // Only this fragment receives the page index, and the store fragment is created with no
        // arguments.
        val orderFragment = BoutiqueOrderFragment()
        val bundle = Bundle()
        bundle.putInt("page_index", pageIndex)
        orderFragment.arguments = bundle
        tabFragments.add(orderFragment)
        tabFragments.add(StoreOrderFragment())
        val tabPagerAdapter = TabPagerAdapter(getActivity(), supportFragmentManager, tabFragments)
        viewBinding.viewPager.adapter = tabPagerAdapter
        // Swiping is turned off, so pages change only through the tab click handlers below.
        viewBinding.viewPager.setCanScroll(false)
        viewBinding.viewPager.offscreenPageLimit = 3
        val tabType = orderType
        if (tabFragments.isNotEmpty()) {
            for (i in 0 until tabFragments.size) {
                val fragment: CommonFragment<*> = tabFragments[i]
                // With orderType 1, fragment 0 receives false and fragment 1 receives true. This
                // runs before the pager's current item is set further down.
                val isCurrent = i == tabType
                if (fragment is StateListener) {
                    fragment.onStateChanged(isCurrent)
                }
            }
        }
        // Unlike the store tab handler, this one has no early return, so tapping it while already
        // on page 0 still resets the colors and resends the event.
        viewBinding.tabOrderItem.setDebounceClickListener {
            viewBinding.viewPager.currentItem = 0
            viewBinding.orderText.setTextColor(ContextCompat.getColor(activity, R.color.color_031C24))
            viewBinding.storeOrderText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
            val tab: Int? = 0
            val trackerData = TrackerDataManager.createTrackerData()
            if (tab != null) {
                trackerData.setTab(tab)
            }
            // The event is sent only when the switch state is exactly 1, and its tracker data
            // carries tab 0.
            if (EventCollectSwitch.state == 1) {
                val trackerEvent = RouteUtils.createEvent("170327", "eventId", "170327")
                trackerEvent.data = trackerData
                trackerEvent.send(2)
            }
        }
        viewBinding.tabItemStoreOrder.setDebounceClickListener {
            // Returning early when page 1 is already showing avoids a duplicate tracking event.
            if (viewBinding.viewPager.currentItem == 1) {
                return@setDebounceClickListener
            }
            val tab: Int? = 1
            val trackerData = TrackerDataManager.createTrackerData()
            if (tab != null) {
                trackerData.setTab(tab)
            }
            if (EventCollectSwitch.state == 1) {
                val trackerEvent = RouteUtils.createEvent("170327", "eventId", "170327")
                trackerEvent.data = trackerData
                trackerEvent.send(2)
            }
            viewBinding.viewPager.currentItem = 1
            viewBinding.storeOrderText.setTextColor(ContextCompat.getColor(activity, R.color.color_031C24))
            viewBinding.orderText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
        }
        // Any nonzero orderType highlights the store label, so the colors follow the same rule as
        // the page choice.
        if (orderType == 0) {
            viewBinding.viewPager.currentItem = orderType
            viewBinding.orderText.setTextColor(ContextCompat.getColor(activity, R.color.color_031C24))
            viewBinding.storeOrderText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
        } else {
            viewBinding.viewPager.currentItem = orderType
            viewBinding.storeOrderText.setTextColor(ContextCompat.getColor(activity, R.color.color_031C24))
            viewBinding.orderText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
        }
        viewBinding.backButton.setDebounceClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 99 combined with result code 200 triggers the post, and the empty
        // payload serves only as a signal to listeners.
        if (requestCode == 99 && resultCode == 200) {
            LiveEventBus.get("event_enter_order", String::class.java).post("")
        }
    }

    /**
     * Serves the fixed fragment list built in initView, and the two title resources line up with
     * positions 0 and 1.
     */
    class TabPagerAdapter(
        context: CommonActivity<*>,
        fm: FragmentManager,
        fragments: ArrayList<CommonFragment<*>>
    ) : FragmentStatePagerAdapter(fm) {

        private val titles: Array<String> = arrayOf(
            context.getString(R.string.order_title),
            context.getString(R.string.store_order_title)
        )

        private val fragments: List<CommonFragment<*>> = fragments

        /**
         * Returns the instance that already exists rather than creating a new fragment on each
         * call.
         */
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return if (fragments.isNotEmpty()) {
                fragments.size
            } else 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

}
