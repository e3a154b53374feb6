/*
 * Shows a user's orders as six swipeable tabs, each backed by its own list fragment, with a custom
 * tab view per tab and a pair of toggle buttons on the last tab. initView fills four lists in one
 * loop, indexed by tab position (titles, fragments, click event names, track ids and event ids),
 * and the pager adapter then reads titles and fragments by that same index, so the lists must stay
 * in step. The starting tab comes from the "page_index" intent extra, and the tab styling and the
 * first page shown both follow from it. Results from elsewhere come back through LiveEventBus keys
 * and onActivityResult, and the confirm-receipt dialog is built by showConfirmReceiveDialog.
 */
package com.peldavio.mall.order.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.mall.R
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import com.peldavio.mall.order.fragment.AftersaleOrderListFragment
import com.peldavio.mall.order.fragment.AllOrderFragment
import com.peldavio.mall.order.fragment.CompletedOrdersListFragment
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.mall.order.fragment.OrderListFragment2
import com.peldavio.mall.order.fragment.PendingOrderFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.TabAllBinding
import ui.binding.OrderListBinding2
import ui.binding.TabAfterSaleBinding
import ui.binding.TabToCompleteBinding
import ui.binding.TabToGetBinding
import ui.binding.TabToPayBinding
import ui.binding.TabToSendBinding
import app.net.AppHelper.Companion.loadDrawable
import track.TrackEventBuilder
import app.order.OrderViewModel
import viewutil.ViewUtils
import app.click2.SwitchClickListener

/**
 * description 我的订单列表
 */
class MyOrdersListActivity : CommonActivity<OrderListBinding2>() {
    /**
     * Zero-based tab to open, set in initView from the one-based intent extra: 1 and 0 both give
     * 0, 3 gives 2. tracker() reports the adjusted value.
     */
    var pageIndex = defaultPageIndex

    companion object {
        const val defaultPageIndex = 0
    }

    /**
     * Last page reported by the pager; only position 5 makes llPublish visible.
     */
    private var currentPosition = 0

    /**
     * Each tab binding is replaced whenever createTabView inflates that tab again.
     */
    private var waitingPayBinding: TabToPayBinding? = null
    private var waitingSendBinding: TabToSendBinding? = null
    private var waitingGetBinding: TabToGetBinding? = null
    private var allTabBinding: TabAllBinding? = null
    private var unboxingBinding: TabToCompleteBinding? = null
    private var refundBinding: TabAfterSaleBinding? = null

    /**
     * Assigned only inside the initView loop (indices 3 and 4), so reading either field before
     * initView runs throws.
     */
    private lateinit var toGetOrdersListFragment: AllOrderFragment
    private lateinit var afterSaleListFragment: AftersaleOrderListFragment
    /**
     * Read by BatchConfirmReceiveGoodsCallback to dismiss the dialog or reload an order into it.
     * Nothing in this file assigns it, and while it is null those calls are skipped.
     */
    var confirmReceiveDialog: ConfirmReceiveGoodsDialog.Builder? = null

    /**
     * 0 highlights tvNoPublish and 1 highlights tvHasPublish; starts at 0.
     */
    private var highlightMode: Int = 0

    override fun getActivityNumber() = "1902"

    override fun getViewBinding(): OrderListBinding2 {
        // Inflates straight into baseBinding.root, attaching it there.
        return OrderListBinding2.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        val titleBar = baseBinding.titleBar
        titleBar.setTitleResource(R.string.order_list_title)
        titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setLeftBackClickListener(
            SwitchClickListener(
                this,
                11
            )
        )

        // The extra is one-based; a value above 6 still becomes an index past the last tab, and
        // getTabAt then returns null below.
        pageIndex = intent.getIntExtra("page_index", defaultPageIndex)
        if (pageIndex > 0) {
            pageIndex -= 1
        }

        viewBinding.root.setOnScrollChangeListener(MyOrdersScrollListener())
        viewBinding.appBarLayout.addOnOffsetChangedListener(MyOrdersOffsetListener())
        viewBinding.myOrdersViewPager.setCanScroll(true)
        // With six pages and a limit of 5, every page stays alive whichever page is current.
        viewBinding.myOrdersViewPager.offscreenPageLimit = 5
        viewBinding.myOrdersViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // The publish toggle bar belongs to the last page only.
                ViewUtils.setVisible(viewBinding.llPublish, currentPosition == 5)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // This order fixes each tab's index, and the when below, createTabView and the tab-text
        // lookups all rely on it.
        tabTitles = ArrayList<String>().apply {
            add(getString(R.string.all))
            add(getString(R.string.waiting_for_pay))
            add(getString(R.string.waiting_for_send))
            add(getString(R.string.waiting_for_get))
            add(getString(R.string.refund_and_after_sale))
            add(getString(R.string.unboxing))
        }

        // One fragment, click event name, track id and event id is added per title, so index i
        // names the same tab in all five lists.
        tabFragments = ArrayList<CommonFragment<*>>().apply {
            for (index in tabTitles.indices) {
                when (index) {
                    0 -> {
                        add(OrderListFragment())
                        clickEventNames.add("我的订单页全部按钮点击")
                        trackIds.add("19020201")
                        eventIds.add("170301")
                    }
                    1 -> {
                        add(PendingOrderFragment())
                        clickEventNames.add("我的订单页待支付按钮点击")
                        trackIds.add("19020202")
                        eventIds.add("170302")
                    }
                    2 -> {
                        add(OrderListFragment2())
                        clickEventNames.add("我的订单页待发货按钮点击")
                        trackIds.add("19020203")
                        eventIds.add("170303")
                    }
                    3 -> {
                        toGetOrdersListFragment = AllOrderFragment()
                        clickEventNames.add("我的订单待收货按钮点击")
                        trackIds.add("19020204")
                        add(toGetOrdersListFragment)
                        eventIds.add("170304")
                    }
                    4 -> {
                        afterSaleListFragment = AftersaleOrderListFragment()
                        clickEventNames.add("换货/售后按钮点击")
                        trackIds.add("19020206")
                        eventIds.add("170318")
                        add(afterSaleListFragment)
                    }
                    5 -> {
                        clickEventNames.add("我的订单晒货按钮点击")
                        trackIds.add("19020205")
                        eventIds.add("170305")
                        add(CompletedOrdersListFragment())
                    }
                }
            }
        }

        // Set only after tabFragments is filled, because getItem indexes into it.
        viewBinding.myOrdersViewPager.adapter = OrdersPagerAdapter(supportFragmentManager)

        viewBinding.tvNoPublish.setDebounceClickListener {
            // Tapping the button that is already active does nothing, so no event is tracked and
            // nothing is posted.
            if (highlightMode == 0) return@setDebounceClickListener
            val trackerData = TrackerDataManager.createTrackerData()
            // The tracker type records the mode being switched to, here 0.
            trackerData.setType(0)
            // The report is sent only when EventCollectSwitch.state equals 1. Highlighting and the bus event happen
            // either way.
            if (EventCollectSwitch.state == 1) {
                val builder = TrackEventBuilder("170321")
                builder.trackerData = trackerData
                builder.upload(2)
            }
            highlightMode = 0
            viewBinding.tvNoPublish.background = loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            viewBinding.tvHasPublish.background = loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
            // Listeners on this key receive the new highlightMode value, 0 here.
            LiveEventBus.get("order_list_publish_btn_click", Int::class.java)
                .post(0)
        }

        viewBinding.tvHasPublish.setDebounceClickListener {
            // Mirror of the handler above for mode 1.
            if (highlightMode == 1) return@setDebounceClickListener
            val trackerData = TrackerDataManager.createTrackerData()
            trackerData.setType(1)
            if (EventCollectSwitch.state == 1) {
                val builder = TrackEventBuilder("170321")
                builder.trackerData = trackerData
                builder.upload(2)
            }
            highlightMode = 1
            viewBinding.tvNoPublish.background = loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
            viewBinding.tvHasPublish.background = loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            LiveEventBus.get("order_list_publish_btn_click", Int::class.java)
                .post(1)
        }

        // Applies the starting highlight. highlightMode is 0 on a fresh activity, so the first
        // branch runs.
        when (highlightMode) {
            0 -> {
                viewBinding.tvNoPublish.background = loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
                viewBinding.tvHasPublish.background = loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
            }
            1 -> {
                viewBinding.tvNoPublish.background = loadDrawable(R.drawable.shape_stroke_edf0f0_05_corner_2_bg)
                viewBinding.tvHasPublish.background = loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            }
        }

        viewBinding.myOrdersTab.apply {
            // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views
            // have to be set after this call.
            setupWithViewPager(viewBinding.myOrdersViewPager)
            getTabAt(0)?.setCustomView(createTabView(0))
            getTabAt(1)?.setCustomView(createTabView(1))
            getTabAt(2)?.setCustomView(createTabView(2))
            getTabAt(3)?.setCustomView(createTabView(3))
            getTabAt(4)?.setCustomView(createTabView(4))
            getTabAt(5)?.setCustomView(createTabView(5))
            // Null when pageIndex is past the last tab.
            val tab = getTabAt(pageIndex)
            // For the first tab the code both selects the tab and moves the pager. If no tab is
            // found, it styles the text view it reaches by walking the tab strip's first child
            // views.
            if (pageIndex == 0) {
                if (tab != null) {
                    getTabAt(tab.position)?.view?.tab?.customView?.findViewById<TextView>(R.id.tab_text)
                        ?.setTextAppearance(activity, R.style.font_medium_style)
                    selectTab(tab, true)
                    viewBinding.myOrdersViewPager.currentItem = tab.position
                } else {
                    (((getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as TextView)
                        .setTextAppearance(activity, R.style.font_medium_style)
                }
            } else {
                // For any other tab, setting currentItem moves the pager and, through the setup
                // above, selects the tab. Its text is then made medium weight, and if no tab
                // exists nothing is styled.
                val tabText = if (tab != null) {
                    val text = tab.view.tab?.customView?.findViewById<TextView>(R.id.tab_text)
                    viewBinding.myOrdersViewPager.currentItem = tab.position
                    text
                } else {
                    if (getTabAt(pageIndex) != null) {
                        getTabAt(pageIndex)?.view?.tab?.customView?.findViewById<TextView>(R.id.tab_text)
                    } else {
                        null
                    }
                }
                tabText?.setTextAppearance(activity, R.style.font_medium_style)
            }
            // Added after the initial selection, so that selection is not delivered to this
            // listener.
            addOnTabSelectedListener(OrderTabSelectionListener(this@MyOrdersListActivity))
        }
        // Both observers are bound to this activity's lifecycle and receive the OrdersItemInfo
        // posted on their key.
        LiveEventBus.get("event_order_enter_confirm", OrdersItemInfo::class.java)
            .observe(this, TargetObserver(this, 8))
        LiveEventBus.get("event_dialog_enter_order", OrdersItemInfo::class.java)
            .observe(this, ObserverDispatcher(this, 10))
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 99 is handled. A result code of 200 posts the same "event_enter_order"
            // signal that a successful confirm-receipt posts.
            99 -> {
                if (resultCode == 200) {
                    LiveEventBus.get("event_enter_order", String::class.java).post("")
                }
            }
        }
    }

    override fun onClick(v: View?) {}

    /**
     * Pages come from tabFragments by position, so every call returns the same fragment instance
     * for a given index.
     */
    inner class OrdersPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Left empty so the adapter restores no saved fragment state; pages always come from
         * tabFragments.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    private var tabTitles = arrayListOf<String>()

    /**
     * Filled by initView; the adapter relies on it having one entry per title.
     */
    var tabFragments = arrayListOf<CommonFragment<*>>()

    /**
     * Created lazily on first access and scoped to this activity.
     */
    val viewModel by viewModels<OrderViewModel>()

    /**
     * These three lists are filled in tab order alongside tabFragments; none of the code here
     * reads them back.
     */
    private val clickEventNames = arrayListOf<String>()
    private val trackIds = arrayListOf<String>()
    val eventIds = arrayListOf<String>()
    /**
     * Inflates a new tab view for the given index and stores its binding, replacing any earlier
     * one. Indices outside 0 to 5 give null, and that tab keeps its default view.
     */
    fun createTabView(id: Int): ConstraintLayout? {
        return when (id) {
            0 -> {
                allTabBinding = TabAllBinding.inflateTabAll(layoutInflater)
                (allTabBinding?.labelView as TextView?)?.setText(R.string.all)
                allTabBinding?.rootLayout
            }
            1 -> {
                waitingPayBinding = TabToPayBinding.inflate(layoutInflater)
                waitingPayBinding?.tabText?.setText(R.string.waiting_for_pay)
                waitingPayBinding?.root
            }
            2 -> {
                waitingSendBinding = TabToSendBinding.inflate(layoutInflater)
                waitingSendBinding?.tabText?.setText(R.string.waiting_for_send)
                waitingSendBinding?.root
            }
            3 -> {
                waitingGetBinding = TabToGetBinding.inflate(layoutInflater)
                waitingGetBinding?.tabText?.setText(R.string.waiting_for_get)
                waitingGetBinding?.root
            }
            4 -> {
                refundBinding = TabAfterSaleBinding.inflate(layoutInflater)
                refundBinding?.tabText?.setText(R.string.refund_and_after_sale)
                refundBinding?.root
            }
            5 -> {
                unboxingBinding = TabToCompleteBinding.inflate(layoutInflater)
                unboxingBinding?.tabText?.setText(R.string.unboxing)
                unboxingBinding?.root
            }
            else -> null
        }
    }

    override fun tracker() {
        TrackEventBuilder("170300").apply {
            // Sends the page view event with the adjusted pageIndex; for example, an extra of 4 is
            // reported as 3.
            setPageIndex(pageIndex)
        }.send()
    }

    /**
     * Builds and shows the confirm-receipt prompt for one order together with the related order
     * ids. Confirming goes to ConfirmReceiptListener and cancelling goes to TrackConfirmCallback.
     */
    fun showConfirmReceiveDialog(orderInfo: OrdersItemInfo, orderIds: ArrayList<String>, integral: Int?) {
        val dialog = MessageDialog(this)
        dialog.titleView.text = StringUtils.getString(R.string.confirm_to_receive)
        // A null integral is shown as 0. For example, an integral of 30 makes the message the "you
        // can get" text, then 30, then the integral suffix.
        dialog.messageView.text =
            StringUtils.getString(R.string.you_can_get_when_receive) + (integral ?: 0) + StringUtils.getString(R.string.common_integral)
        dialog.listener = ConfirmReceiptListener(this, orderInfo, orderIds)
        dialog.setCancelListener(TrackConfirmCallback(this, orderInfo))
        dialog.show()

    }

}
