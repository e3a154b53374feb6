/*
 * Hosts a six-tab order list. initView builds matching lists of titles, tracking ids and child
 * fragments, hands them to a ViewPager through TabPagerAdapter, and ties a TabLayout to it using
 * custom tab views from createTabView. Those tab views keep their bindings in fields, and
 * orderTabNum later fills them with per-status counts for the logged-in uid through setTabCount. A
 * two-state publish toggle, tied to the last tab, broadcasts its mode over LiveEventBus.
 * showConfirmReceiveDialog asks the user to confirm receipt, and BatchConfirmReceiveGoodsCallback
 * reports results back through confirmReceiveDialog and the loading dialog.
 */
package com.peldavio.mall.order.fragment

import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import order.OrderApi
import app.binding.TabAllBinding
import app.base.callback.StateListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderTabNumBean
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.mall.R
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.OrderListBinding2
import ui.binding.TabAfterSaleBinding
import ui.binding.TabToCompleteBinding
import ui.binding.TabToGetBinding
import ui.binding.TabToPayBinding
import ui.binding.TabToSendBinding
import app.util2.setDebounceClickListener
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import viewutil.ViewUtils
import app.order.OrderViewModel

class BoutiqueOrderFragment : CommonFragment<OrderListBinding2>(), StateListener {
    /**
     * Holds the requested starting tab from the "page_index" argument, while currentPage then
     * follows the pager's selection.
     */
    var pageIndex = 0
    var currentPage = 0
    var waitPayTabBinding: TabToPayBinding? = null
    var waitSendTabBinding: TabToSendBinding? = null
    var waitReceiveTabBinding: TabToGetBinding? = null
    var allTabBinding: TabAllBinding? = null
    var unboxingTabBinding: TabToCompleteBinding? = null
    var afterSaleTabBinding: TabAfterSaleBinding? = null
    lateinit var toGetOrdersListFragment: AllOrderFragment
    lateinit var afterSaleListFragment: AftersaleOrderListFragment
    /**
     * This field is nullable. BatchConfirmReceiveGoodsCallback reaches it only through safe calls,
     * so a result that arrives while it is null skips the dismiss or the reload.
     */
    var confirmReceiveDialog: ConfirmReceiveGoodsDialog.Builder? = null // 确认收货弹窗
    /**
     * Only the two toggle listeners in initView change this value, and each returns early if its
     * mode is already set.
     */
    var publishMode = 0  // 0：待发布 1：已发布
    /**
     * Titles and pages are built in one loop in initView, so both hold six entries at matching
     * indices, and TabPagerAdapter reads them directly.
     */
    var tabIndicators: ArrayList<String> = arrayListOf()
    var tabFragments: ArrayList<CommonFragment<*>> = arrayListOf()
    val orderViewModel: OrderViewModel by viewModels()
    /**
     * These three lists are filled in initView in the same order as tabFragments, so index i of
     * each belongs to tab i.
     */
    val clickEventNames = ArrayList<String>()
    val trackEventIds = ArrayList<String>()
    val pageEventIds = ArrayList<String>()

    companion object {
        const val DEFAULT_PAGE = 0

        // Writes the count to the tab's tvOrdersNum when it is positive and clears it otherwise,
        // so 3 shows "3" while 0 or -1 shows nothing. A null binding, or one of another type such
        // as TabAllBinding, is left alone.
        fun setTabCount(mBinding: ViewBinding?, count: Int) {
            if (mBinding == null) {
                return
            }
            if (mBinding is TabToPayBinding) {
                if (count > 0) {
                    mBinding.tvOrdersNum.text = count.toString()
                } else {
                    mBinding.tvOrdersNum.text = ""
                }
            } else if (mBinding is TabToSendBinding) {
                if (count > 0) {
                    mBinding.tvOrdersNum.text = count.toString()
                } else {
                    mBinding.tvOrdersNum.text = ""
                }
            } else if (mBinding is TabToGetBinding) {
                if (count > 0) {
                    mBinding.tvOrdersNum.text = count.toString()
                } else {
                    mBinding.tvOrdersNum.text = ""
                }
            } else if (mBinding is TabToCompleteBinding) {
                if (count > 0) {
                    mBinding.tvOrdersNum.text = count.toString()
                } else {
                    mBinding.tvOrdersNum.text = ""
                }
            } else if (mBinding is TabAfterSaleBinding) {
                val co = if (count > 0) {
                    count.toString()
                } else {
                    ""
                }
                mBinding.tvOrdersNum.text = co
            }
        }
    }

    override fun onStateChanged(working: Boolean) {}

    override fun createViewBinding(): OrderListBinding2 {
        return OrderListBinding2.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        // Bundle.getInt already returns 0 for a missing key, so the fallback only matters when the
        // fragment has no arguments at all.
        pageIndex = arguments?.getInt("page_index") ?: DEFAULT_PAGE
        viewBinding.root.setOnScrollChangeListener(BoutiqueScrollListener())
        viewBinding.appBarLayout.addOnOffsetChangedListener(BoutiqueOffsetListener())
        // With six pages, a limit of 5 keeps every page's fragment alive whichever tab is showing.
        viewBinding.myOrdersViewPager.setCanScroll(true).apply { viewBinding.myOrdersViewPager.offscreenPageLimit = 5 }
        viewBinding.myOrdersViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // ViewUtils.setVisible receives currentPage == 5 for the publish bar, so the bar
                // follows the unboxing tab at index 5 and no other.
                currentPage = position
                ViewUtils.setVisible(viewBinding.llPublish, currentPage == 5)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabIndicators = arrayListOf()
        tabIndicators.add(getString(R.string.all))
        tabIndicators.add(getString(R.string.waiting_for_pay))
        tabIndicators.add(getString(R.string.waiting_for_send))
        tabIndicators.add(getString(R.string.waiting_for_get))
        tabIndicators.add(getString(R.string.refund_and_after_sale))
        tabIndicators.add(getString(R.string.unboxing))
        tabFragments = arrayListOf()
        // Each index from 0 to 5 matches exactly one branch, so every list gains one entry per
        // tab. The when has no else, so a seventh title added without a branch would leave
        // tabFragments one short, and getItem(6) would throw.
        for (i in tabIndicators.indices) {
            when {
                i == 0 -> {
                    clickEventNames.add("我的订单页全部按钮点击")
                    trackEventIds.add("19020201")
                    pageEventIds.add("170301")
                    tabFragments.add(OrderListFragment())
                }
                i == 1 -> {
                    clickEventNames.add("我的订单页待支付按钮点击")
                    trackEventIds.add("19020202")
                    pageEventIds.add("170302")
                    tabFragments.add(PendingOrderFragment())
                }
                i == 2 -> {
                    clickEventNames.add("我的订单页待发货按钮点击")
                    trackEventIds.add("19020203")
                    pageEventIds.add("170303")
                    tabFragments.add(OrderListFragment2())
                }
                i == 3 -> {
                    clickEventNames.add("我的订单待收货按钮点击")
                    trackEventIds.add("19020204")
                    // Set only here. Reading this or afterSaleListFragment before initView
                    // throws UninitializedPropertyAccessException.
                    toGetOrdersListFragment = AllOrderFragment()
                    tabFragments.add(toGetOrdersListFragment)
                    pageEventIds.add("170304")
                }
                i == 4 -> {
                    afterSaleListFragment = AftersaleOrderListFragment()
                    clickEventNames.add("换货/售后按钮点击")
                    trackEventIds.add("19020206")
                    pageEventIds.add("170318")
                    tabFragments.add(afterSaleListFragment)
                }
                i == 5 -> {
                    clickEventNames.add("我的订单晒货按钮点击")
                    trackEventIds.add("19020205")
                    pageEventIds.add("170305")
                    tabFragments.add(CompletedOrdersListFragment())
                }
            }
        }
        // Pages are hosted in this fragment's child fragment manager.
        viewBinding.myOrdersViewPager.adapter = TabPagerAdapter(childFragmentManager)
        // Switches to mode 0. It sends tracking event 170321 with type 0 (the new mode), swaps
        // both backgrounds, and then posts 0 on "order_list_publish_btn_click".
        viewBinding.tvNoPublish.setDebounceClickListener {
            if (publishMode == 0) return@setDebounceClickListener
            val trackerData = TrackerDataManager.createTrackerData()
            trackerData.setType(0)
            // upload only when tracking is switched on
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("170321", "eventId", "170321")
                event.data = trackerData
                event.upload(2)
            }
            publishMode = 0
            viewBinding.tvNoPublish.background = AppHelper.loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            viewBinding.tvHasPublish.background = AppHelper.loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
            LiveEventBus.get("order_list_publish_btn_click", Int::class.java).post(publishMode)
        }
        // Mirrors the handler above for mode 1. The two differ only in the mode value and in which
        // background is swapped in.
        viewBinding.tvHasPublish.setDebounceClickListener {
            if (publishMode == 1) return@setDebounceClickListener
            val trackerData = TrackerDataManager.createTrackerData()
            trackerData.setType(1)
            // upload only when tracking is switched on
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("170321", "eventId", "170321")
                event.data = trackerData
                event.upload(2)
            }
            publishMode = 1
            viewBinding.tvNoPublish.background = AppHelper.loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
            viewBinding.tvHasPublish.background = AppHelper.loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            LiveEventBus.get("order_list_publish_btn_click", Int::class.java).post(publishMode)
        }
        // Applies the style for the current mode during setup. Because publishMode is a field, if
        // the view is rebuilt while it is 1, the toggle comes back showing mode 1.
        if (publishMode == 0) {
            viewBinding.tvNoPublish.background = AppHelper.loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            viewBinding.tvHasPublish.background = AppHelper.loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
        } else if (publishMode == 1) {
            viewBinding.tvNoPublish.background = AppHelper.loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
            viewBinding.tvHasPublish.background = AppHelper.loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
        }

        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) through getTabAt(5)
        // exist here. Each tab gets its custom view from createTabView, which also stores the
        // bindings that orderTabNum updates.
        viewBinding.myOrdersTab.setupWithViewPager(viewBinding.myOrdersViewPager)
        viewBinding.myOrdersTab.getTabAt(0)?.setCustomView(createTabView(0))
        viewBinding.myOrdersTab.getTabAt(1)?.setCustomView(createTabView(1))
        viewBinding.myOrdersTab.getTabAt(2)?.setCustomView(createTabView(2))
        viewBinding.myOrdersTab.getTabAt(3)?.setCustomView(createTabView(3))
        viewBinding.myOrdersTab.getTabAt(4)?.setCustomView(createTabView(4))
        viewBinding.myOrdersTab.getTabAt(5)?.setCustomView(createTabView(5))
        // TabLayout.getTabAt returns null for an index outside 0..5, such as a page_index of 9. In
        // that case no tab is selected, no label is restyled and the pager stays on its first
        // page.
        val tab = viewBinding.myOrdersTab.getTabAt(pageIndex)
        var tabTextView0: TextView? = null
        // For the default page, the tab is selected explicitly and its label gets the medium font
        // style.
        if (pageIndex == DEFAULT_PAGE) {
            if (tab != null) {
                tabTextView0 = viewBinding.myOrdersTab.getTabAt(tab.position)?.view?.tab?.customView?.findViewById(R.id.tab_text)
                tabTextView0?.setTextAppearance(activity, R.style.font_medium_style)
                viewBinding.myOrdersTab.selectTab(tab, true)
                viewBinding.myOrdersViewPager.currentItem = tab.position
            } else {
                // This fallback reaches into TabLayout's own view tree. It takes the first child
                // as the strip of tab views and the label as the second child of the first tab,
                // and these casts throw if that layout is different.
                val ll_container = viewBinding.myOrdersTab.getChildAt(0) as LinearLayout
                val ll_tab_0 = ll_container.getChildAt(0) as LinearLayout
                val tab_text_0 = ll_tab_0.getChildAt(1) as TextView
                tab_text_0.setTextAppearance(activity, R.style.font_medium_style)
            }
        } else {
            // For other pages, only the label style and the pager position are set, and selectTab
            // is not called.
            if (tab != null) {
                tabTextView0 = tab.view.tab?.customView?.findViewById(R.id.tab_text)
                viewBinding.myOrdersViewPager.currentItem = tab.position
            } else if (viewBinding.myOrdersTab.getTabAt(pageIndex) != null) {
                tabTextView0 = viewBinding.myOrdersTab.getTabAt(pageIndex)?.view?.tab?.customView?.findViewById(R.id.tab_text)
            }
            tabTextView0?.setTextAppearance(activity, R.style.font_medium_style)
        }
        // The listener is added after the initial selection, so that setup is not delivered to
        // BoutiqueTabListener.
        viewBinding.myOrdersTab.addOnTabSelectedListener(BoutiqueTabListener(this))

        // Runs after createTabView has filled the tab binding fields, so the counts that arrive
        // later have views to write into.
        orderTabNum()
        /**
         * 确认收货
         */
        LiveEventBus.get("event_order_enter_confirm", OrdersItemInfo::class.java)
            .observe(this, LiveDataObserverWrapper(this, 11))
        /**
         * 确认收货弹窗
         */
        LiveEventBus.get("event_dialog_enter_order", OrdersItemInfo::class.java)
            .observe(this, ImageClickHandler(this, 12))
    }

    /**
     * Requests per-status order counts for the logged-in uid. Counts are written to the tabs only
     * when the reply has code 2000 and non-null data.
     */
    fun orderTabNum() {
        // run only supplies the view model as receiver. The block builds the body {"uid": uid} and
        // returns the API's observable, or null when JSONObject.put throws JSONException, in which
        // case nothing is observed.
        val tabNumData = orderViewModel.run {
            val uid = LoginInfo.getInstance().uid
            try {
                ApiClient.getInstance().create(OrderApi::class.java)
                    .getPayOrderNum(AppHelper.jsonObjectToBody(JSONObject().put("uid", uid)))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        // Observed with this fragment as the lifecycle owner. The all-orders tab gets no count,
        // refundOrderNum goes to the after-sale tab and waitShareOrderNum goes to the unboxing
        // tab.
        tabNumData?.observe(this) { bean: OrderTabNumBean? ->
            if (bean != null && bean.data != null && bean.code == 2000) {
                setTabCount(waitPayTabBinding, bean.data.waitPayOrderNum)
                setTabCount(waitSendTabBinding, bean.data.waitSendOutGoodsNum)
                setTabCount(waitReceiveTabBinding, bean.data.waitReceivingGoodsNum)
                setTabCount(unboxingTabBinding, bean.data.waitShareOrderNum)
                setTabCount(afterSaleTabBinding, bean.data.refundOrderNum)
            }
        }
    }

    /**
     * Inflates a fresh binding for the position, sets its label, stores the binding in the
     * matching field and returns its root as the tab's custom view. Positions outside 0..5 return
     * null. Calling it again for a position replaces the stored binding, so counts then go to the
     * newest view.
     */
    fun createTabView(position: Int): ConstraintLayout? {
        var constraintLayout: ConstraintLayout? = null
        when {
            position == 0 -> {
                allTabBinding = TabAllBinding.inflateTabAll(layoutInflater)
                (allTabBinding?.labelView as TextView?)?.setText(R.string.all)
                constraintLayout = allTabBinding?.rootLayout
            }
            position == 1 -> {
                waitPayTabBinding = TabToPayBinding.inflate(layoutInflater)
                waitPayTabBinding?.tabText?.setText(R.string.waiting_for_pay)
                constraintLayout = waitPayTabBinding?.root
            }
            position == 2 -> {
                waitSendTabBinding = TabToSendBinding.inflate(layoutInflater)
                waitSendTabBinding?.tabText?.setText(R.string.waiting_for_send)
                constraintLayout = waitSendTabBinding?.root
            }
            position == 3 -> {
                waitReceiveTabBinding = TabToGetBinding.inflate(layoutInflater)
                waitReceiveTabBinding?.tabText?.setText(R.string.waiting_for_get)
                constraintLayout = waitReceiveTabBinding?.root
            }
            position == 4 -> {
                afterSaleTabBinding = TabAfterSaleBinding.inflate(layoutInflater)
                afterSaleTabBinding?.tabText?.setText(R.string.refund_and_after_sale)
                constraintLayout = afterSaleTabBinding?.root
            }
            position == 5 -> {
                unboxingTabBinding = TabToCompleteBinding.inflate(layoutInflater)
                unboxingTabBinding?.tabText?.setText(R.string.unboxing)
                constraintLayout = unboxingTabBinding?.root
            }
        }
        return constraintLayout
    }


    /**
     * Page count, titles and pages all come from tabIndicators and tabFragments, which initView
     * fills before setting this adapter. getItem returns those same instances instead of building
     * new ones.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return tabIndicators.size
        }

        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabIndicators[position]
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            // saved adapter state is ignored
        }

    }

    /**
     * Shows a MessageDialog whose message is the two resource strings around the points, with null
     * treated as 0, so 120 gives prefix + "120" + suffix. Confirm goes to BatchConfirmListener
     * with the order and suspendedOrderIds, and cancel goes to BoutiqueOrderClickListener with the
     * order.
     */
    fun showConfirmReceiveDialog(orderInfo: OrdersItemInfo, suspendedOrderIds: ArrayList<String>, totalOrderPoints: Int?) {
        val dialog = MessageDialog(activity).apply {
            titleView.text = StringUtils.getString(R.string.confirm_to_receive)
            messageView.text = StringUtils.getString(R.string.you_can_get_when_receive) + (totalOrderPoints ?: 0) + StringUtils.getString(R.string.common_integral)
            listener = BatchConfirmListener(this@BoutiqueOrderFragment, orderInfo, suspendedOrderIds)
        }
        dialog.setCancelListener(BoutiqueOrderClickListener(this, orderInfo))
        dialog.show()
    }

}
