/*
 * Lets the user pick linked goods across up to three pager tabs: index 0 is the main list, 1 is
 * other channels and 2 is the store list. The active tab is tracked by currentTab and highlighted
 * by recoloring three title texts. initView runs first: it reads the starting tab and preselected
 * list from the intent, splits that list into mainGoods and otherGoods, and wires tab clicks, the
 * confirm button and event-bus subscriptions. initData then requests the user's owned items,
 * caches the returned groups as JSON, decides whether the other-channel tab shows, builds the
 * three fragments with starting lists and opens a tab. selectedGoods is shared state that tab
 * clicks replace while keeping the confirm button's count in sync.
 */
package com.peldavio.fabs.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import app.api.cont.ContentApiService
import app.ui.dispatch.ViewActionTask
import views.ViewFinder
import app.cache.putString
import app.util2.setDebounceClickListener
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.fabs.DianPlusLinkGoodsListBean
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.SViewPager
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.fabs.R
import com.peldavio.fabs.fragment.DianPlusLinkGoodsFragment
import com.peldavio.fabs.fragment.FabsLinkGoodsFragment
import com.peldavio.fabs.fragment.OtherLinkGoodsFragment
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import fabs.ui.LinkGoodsBinding
import com.blankj.utilcode.util.GsonUtils
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.net.AppHelper
import track.TrackEventBuilder
import viewutil.ViewUtils

/**
 * Its binding is assembled by getViewBinding from views looked up one by one.
 */
class LinkGoodsActivity : CommonActivity<LinkGoodsBinding>() {
    /**
     * Active tab: 0 main, 1 other channels, 2 store. It is set from the intent in initView and by
     * each tab click, and read by initData to pick each fragment's starting list and the tab to
     * open.
     */
    var currentTab = 0

    /**
     * mainGoods and otherGoods are filled only in initView, from preselected items of type 0 or
     * type 1, and only when the starting tab is 0 or 1; they become the arguments of the first two
     * fragments.
     */
    var mainGoods = arrayListOf<MyLinkGoods>()
    /**
     * Passed to updateSelectedGoods when the store tab is clicked, so selectedGoods then refers to
     * this list.
     */
    var storeGoods = arrayListOf<MyLinkGoods>()
    var otherGoods = arrayListOf<MyLinkGoods>()

    // 已选择货品（设为已选择货品）
    var selectedGoods = arrayListOf<MyLinkGoods>()

    /**
     * Pages in pager order (main, other, store), so a list index equals the tab index used by
     * selectTab and the adapter's titles.
     */
    private val fragmentList = ArrayList<CommonFragment<*>>()

    // 更新已选货品，并在确认按钮上显示数量
    fun updateSelectedGoods(selectGoods: ArrayList<MyLinkGoods>) {
        // Keeps the passed list object itself, so later changes made through the caller's
        // reference also show up in selectedGoods.
        selectedGoods = selectGoods
        // Example: with three goods the button reads the confirm string followed by "（3）" in
        // full-width parentheses; an empty list shows the bare string.
        if (selectGoods.size > 0) {
            viewBinding.tvEnter.text = getString(R.string.common_confirm) +
                    "（${selectedGoods.size}）"
        } else {
            viewBinding.tvEnter.text = getString(R.string.common_confirm)
        }
    }

    // 切换到指定标签并高亮其标题
    fun selectTab(index: Int) {
        // Moves the pager first, then gives the chosen title the dark color and the other two
        // grey; index 1 lights the other-channel text and 2 the store text. An index outside 0–2
        // moves the pager but leaves the colors unchanged.
        viewBinding.viewPagerOrder.currentItem = index
        when (index) {
            0 -> {
                viewBinding.itemOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_031C24))
                viewBinding.itemOtherOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
                viewBinding.itemStoreOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
            }
            1 -> {
                viewBinding.itemStoreOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
                viewBinding.itemOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
                viewBinding.itemOtherOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_031C24))
            }
            2 -> {
                viewBinding.itemStoreOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_031C24))
                viewBinding.itemOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
                viewBinding.itemOtherOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
            }
        }
    }

    /**
     * Clicks are handled by the listeners set in initView; this override does nothing.
     */
    override fun onClick(view: View?) {}

    override fun tracker() {}

    /**
     * Inflates without attaching, adds the view to baseBinding's root itself, then looks up each
     * required view in order. Each step stores its id before the lookup, so if one returns null
     * the error below names the first missing view. The layout root must be a ConstraintLayout,
     * since it is cast directly and passed as both the first and third binding argument.
     */
    override fun getViewBinding(): LinkGoodsBinding {
        val root = baseBinding.root
        val view = LayoutInflater.from(this).inflate(R.layout.activity_link_goods_layout, root, false)
        root.addView(view)
        var id = R.id.cl_bottom
        // cl_bottom and cl_top are only checked for presence; neither is passed to the binding.
        if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? != null) {
            id = R.id.cl_content
            val clContent = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
            if (clContent != null) {
                val clRoot = view as ConstraintLayout
                id = R.id.cl_top
                if (ViewFinder.findChildViewById(id, view) as LinearLayout? != null) {
                    id = R.id.item_order_text
                    val itemOrderText = ViewFinder.findChildViewById(id, view) as TextView?
                    if (itemOrderText != null) {
                        id = R.id.item_other_order_text
                        val itemOtherOrderText = ViewFinder.findChildViewById(id, view) as TextView?
                        if (itemOtherOrderText != null) {
                            id = R.id.item_store_order_text
                            val itemStoreOrderText = ViewFinder.findChildViewById(id, view) as TextView?
                            if (itemStoreOrderText != null) {
                                id = R.id.iv_close
                                val ivClose = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                                if (ivClose != null) {
                                    id = R.id.line_title
                                    val lineTitle = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                    if (lineTitle != null) {
                                        id = R.id.line_title_2
                                        val lineTitle2 = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                        if (lineTitle2 != null) {
                                            id = R.id.tab_item_other_order
                                            val tabItemOtherOrder = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                            if (tabItemOtherOrder != null) {
                                                id = R.id.tab_item_store_order
                                                val tabItemStoreOrder = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                                if (tabItemStoreOrder != null) {
                                                    id = R.id.tab_order_item
                                                    val tabOrderItem = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                                    if (tabOrderItem != null) {
                                                        id = R.id.tv_enter
                                                        val tvEnter = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                                        if (tvEnter != null) {
                                                            id = R.id.view_pager_order
                                                            val viewPagerOrder = ViewFinder.findChildViewById<android.view.View>(id, view) as SViewPager?
                                                            if (viewPagerOrder != null) {
                                                                return LinkGoodsBinding(
                                                                    clRoot, clContent, clRoot, itemOrderText,
                                                                    itemOtherOrderText, itemStoreOrderText, ivClose,
                                                                    lineTitle, lineTitle2, tabItemOtherOrder,
                                                                    tabItemStoreOrder, tabOrderItem, tvEnter,
                                                                    viewPagerOrder
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds that view's id, e.g. a layout lacking
        // tv_enter yields a message naming tv_enter's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Posts ViewActionTask with code 5 half a second after every resume, so it runs again each
        // time the activity returns to the foreground, not just once.
        postDelayed(ViewActionTask(this, 5), 500L)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The loading dialog is hidden only inside the callback below, so it stays up until the
        // request delivers a value.
        showDialog()
        val uid = LoginInfo.getInstance().uid
        // Building the request body can throw JSONException; data is then null, nothing is
        // observed below and the callback never runs.
        val data: LiveData<DianPlusLinkGoodsListBean>? = try {
            ApiClient.getInstance().create(ContentApiService::class.java)
                .fetchMyOwnedItems(AppHelper.jsonObjectToBody(JSONObject().put("uid", uid)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // Runs on each delivered value, including null. A null or non-2000 result skips caching
        // and tab visibility changes but still builds the fragments and selects a tab.
        val onLinkGoodsLoaded: (DianPlusLinkGoodsListBean?) -> Unit = { result ->
            hideDialog()
            if (result != null && result.getCode() == 2000) {
                // With two or more groups, group 0 is the main list and group 1 the other-channel
                // list; groups past index 1 are ignored. Each non-empty group's items are reset to
                // item type 1, no divider line and an empty description before serializing, so the
                // cached JSON carries those values.
                if (result.data.itemsGroups.size > 1) {
                    if (result.data.itemsGroups.get(0).orderItems.isNotEmpty()) {
                        for (item in result.data.itemsGroups.get(0).orderItems) {
                            item.setItemType(1)
                            item.setShowLine(false)
                            item.setDesc("")
                        }
                        val main_data: String = GsonUtils.toJson(result.data.itemsGroups.get(0).orderItems)
                        putString("link_goods_list", main_data)
                        putString("link_goods_list_desc", result.data.itemsGroups.get(0).desc)
                    }
                    if (result.data.itemsGroups.get(1).orderItems.isNotEmpty()) {
                        for (item in result.data.itemsGroups.get(1).orderItems) {
                            item.setItemType(1)
                            item.setShowLine(false)
                            item.setDesc("")
                        }
                        val other_data: String = GsonUtils.toJson(result.data.itemsGroups.get(1).orderItems)
                        putString("other_link_goods_list", other_data)
                        // 其他渠道订单的分组描述
                        putString("other_link_goods_list_desc", result.data.itemsGroups.get(1).desc)

                        // The other-channel tab and its divider are shown only when group 1 has
                        // items; an empty group 1 leaves their visibility as it was.
                        ViewUtils.setVisible(viewBinding.tabItemOtherOrder, true)
                        ViewUtils.setVisible(viewBinding.lineTitle2, true)
                    }
                } else if (result.data.itemsGroups.size == 1) {
                    // With a single group only the main list is cached, and the other-channel tab
                    // and divider are hidden regardless of content.
                    if (result.data.itemsGroups.get(0).orderItems.isNotEmpty()) {
                        for (item in result.data.itemsGroups.get(0).orderItems) {
                            item.setItemType(1)
                            item.setShowLine(false)
                            item.setDesc("")
                        }
                        val main_data: String = GsonUtils.toJson(result.data.itemsGroups.get(0).orderItems)
                        putString("link_goods_list", main_data)
                        putString("link_goods_list_desc", result.data.itemsGroups.get(0).desc)
                    }
                    ViewUtils.setVisible(viewBinding.tabItemOtherOrder, false)
                    ViewUtils.setVisible(viewBinding.lineTitle2, false)
                }
            }
            fragmentList.let {
                // The main and other fragments get mainGoods and otherGoods when opened on tab 0
                // or 1, and an empty list otherwise. All three fragments read their list under the
                // key my_link_goods_list.
                val data: ArrayList<MyLinkGoods> = if (currentTab == 0 || currentTab == 1) {
                    mainGoods
                } else {
                    arrayListOf()
                }

                val fragment = FabsLinkGoodsFragment().apply {
                    val args = Bundle().apply {
                        putSerializable("my_link_goods_list", data)
                    }
                    arguments = args
                }
                fragmentList.add(fragment)

                val data2: ArrayList<MyLinkGoods> = if (currentTab == 1 || currentTab == 0) {
                    otherGoods
                } else {
                    arrayListOf()
                }

                val otherFra = OtherLinkGoodsFragment().apply {
                    val args = Bundle()
                    args.putSerializable("my_link_goods_list", data2)
                    arguments = args
                }
                fragmentList.add(otherFra)

                // The store fragment is seeded only when opened on tab 2; then selectedGoods is
                // the whole intent list, since initView splits it only for tabs 0 and 1.
                val data3: ArrayList<MyLinkGoods> = if (currentTab == 2) {
                    selectedGoods
                } else {
                    arrayListOf()
                }

                val fragAlbum = DianPlusLinkGoodsFragment().apply {
                    val args = Bundle()
                    args.putSerializable("my_link_goods_list", data3)
                    arguments = args
                }
                fragmentList.add(fragAlbum)
                val pagerAdapter = TabPagerAdapter(
                    getActivity(),
                    supportFragmentManager,
                    fragmentList
                )

                viewBinding.viewPagerOrder.setAdapter(pagerAdapter)
                // Swiping is off, so pages change only through tab clicks and selectTab, which
                // also update the title colors.
                viewBinding.viewPagerOrder.setCanScroll(false)
                // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild
                // them.
                viewBinding.viewPagerOrder.offscreenPageLimit = 3
            }

            when (currentTab) {
                // Each requested tab falls back to tab 0 when it is unavailable.
                0 -> {
                    selectTab(0)
                }
                1 -> {
                    // Checked after the response handling above, so tab 1 opens only if the
                    // response made it visible; e.g. a one-group response hides it and a request
                    // for tab 1 opens tab 0.
                    if (viewBinding.tabItemOtherOrder.visibility == View.VISIBLE) {
                        selectTab(currentTab)
                    } else {
                        selectTab(0)
                    }
                }
                2 -> {
                    // Uses the same flag that shows the store title below.
                    if (LoginInfo.getInstance().fabsShowAllSpu == 1) {
                        selectTab(currentTab)
                    } else {
                        selectTab(0)
                    }
                }
            }
        }
        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // active; TaggedObserver with tag 1 wraps the callback.
        data?.observe(this, TaggedObserver(1, onLinkGoodsLoaded))

        /**
         * 当前后台设置是否需要显示三个菜单
         *
         * true 三个
         * false 两个
         */
        if (LoginInfo.getInstance().fabsShowAllSpu == 1) {
            // Only the store title text and its divider are toggled, not the tabItemStoreOrder
            // container. This runs right after subscribing, without waiting for the response.
            ViewUtils.setVisible(viewBinding.itemStoreOrderText, true)
            ViewUtils.setVisible(viewBinding.lineTitle, true)
        } else {
            ViewUtils.setVisible(viewBinding.itemStoreOrderText, false)
            ViewUtils.setVisible(viewBinding.lineTitle, false)
        }
    }

    override fun initView() {
        // Defaults to tab 0 when the extra is absent.
        currentTab = intent.getIntExtra("my_link_goods_fragment_type", 0)

        // The caller must pass this extra; a missing one makes the cast throw. The same list
        // object becomes selectedGoods.
        val selected = intent.getSerializableExtra("my_link_goods_list") as ArrayList<MyLinkGoods>
        selectedGoods = selected

        // 按类型拆分已选货品
        if (currentTab == 0 || currentTab == 1) {
            // Items of type 0 go to mainGoods, type 1 to otherGoods and any other type to neither,
            // while selectedGoods keeps every item. E.g. types 0, 1 and 2 give one main item, one
            // other item and a count of 3 on the button.
            selected.forEach {
                if (it.getType() == 0) {
                    mainGoods.add(it)
                }
                if (it.getType() == 1) {
                    otherGoods.add(it)
                }
            }
        }
        // Same label rule as updateSelectedGoods.
        if (selectedGoods.size > 0) {
            viewBinding.tvEnter.text = getString(R.string.common_confirm) + "（${selectedGoods.size}）"
        } else {
            viewBinding.tvEnter.text = getString(R.string.common_confirm)
        }
        // Slide-in entry, paired with the slide-out set in finish.
        overridePendingTransition(R.anim.activity_down_in, 0)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ViewUtils.setVisible(baseBinding.titleBar, false)
        // The main tab has no already-selected guard and no tracking call. It refreshes the label
        // from selectedGoods, which after a visit to the store tab refers to storeGoods.
        setDebounceClickListener(viewBinding.tabOrderItem) { _: LinearLayout ->
            viewBinding.viewPagerOrder.currentItem = 0
            currentTab = 0
            // 选中我的主活动
            viewBinding.itemOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_031C24))
            viewBinding.itemStoreOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
            viewBinding.itemOtherOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
            updateSelectedGoods(selectedGoods)
        }
        // Acts only when the pager is not already on page 2, so repeated taps report no extra
        // events. It then replaces selectedGoods with storeGoods, so the count shown is
        // storeGoods' size.
        setDebounceClickListener(viewBinding.tabItemStoreOrder) { _: LinearLayout ->
            if (viewBinding.viewPagerOrder.currentItem != 2) {
                // 添加埋点
                TrackEventBuilder("170327").report()
                viewBinding.viewPagerOrder.currentItem = 2
                // 选中我的店铺活动
                viewBinding.itemStoreOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_031C24))
                viewBinding.itemOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
                viewBinding.itemOtherOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))

                currentTab = 2
                updateSelectedGoods(storeGoods)
            }
        }
        // Same guard (for page 1) and same event id as the store tab; it keeps the current
        // selectedGoods and only refreshes the label.
        setDebounceClickListener(viewBinding.tabItemOtherOrder) { _: LinearLayout ->
            if (viewBinding.viewPagerOrder.currentItem != 1) {
                // 添加埋点
                TrackEventBuilder("170327").report()
                viewBinding.viewPagerOrder.currentItem = 1
                // 选中其他渠道订单
                viewBinding.itemOtherOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_031C24))
                viewBinding.itemOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))
                viewBinding.itemStoreOrderText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999))

                currentTab = 1
                updateSelectedGoods(selectedGoods)
            }
        }

        viewBinding.tvEnter.setOnClickListener(ActionClickListener(this, 5))

        // 监听选择主活动的货品
        LiveEventBus.get("link_goods_select_list", Any::class.java)
                .observe(this, DesignerDispatchObserver(this, 2) )
        // 监听商务活动的货品
        LiveEventBus.get("dian_plus_link_goods_select_list", Any::class.java)
                .observe(this, SwitchingObserver(this, 2))
        // 获取其他货品
        LiveEventBus.get("other_link_goods_select_list", Any::class.java)
                .observe(this, DispatchingObserver(this, 4))
    }

    override fun finish() {
        // The exit animation is set after super.finish so it applies to this closing transition.
        super.finish()
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    class TabPagerAdapter(
            context: CommonActivity<*>, fm: FragmentManager,
            private val fragments: ArrayList<CommonFragment<*>>
    ) : FragmentPagerAdapter(
            fm
    ) {
        /**
         * Exactly three titles, in fragment order; getPageTitle indexes them directly, so
         * positions must stay within 0–2.
         */
        private val titles: Array<String> = arrayOf(
                context.getString(R.string.order_title),
                "其他渠道订单",
                context.getString(R.string.store_order_title)
        )

        /**
         * Returns the list size; an empty list gives 0 either way.
         */
        override fun getCount(): Int {
            return if (fragments.isNotEmpty()) {
                fragments.size
            } else 0
        }

        /**
         * Returns the prebuilt instance for that position from the list passed in, in main, other,
         * store order.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
