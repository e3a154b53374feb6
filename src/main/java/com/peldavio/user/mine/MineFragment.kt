/*
 * Builds the user's "mine" page. initView wires click handlers, a banner, four RecyclerViews and a
 * pull-to-refresh layout, then observes two view models whose LiveData results repaint the page.
 * Login, logout and profile-update events from LiveEventBus ask the view models to fetch again, so
 * the same observers redraw everything. The designer list is fetched directly, page by page, in
 * loadHomeFabs and shown in groups of six; items that don't fill a group wait in pendingDesigners
 * until the next page. Clicks pass through onClick, which drops fast repeats, optionally uploads
 * tracking, then navigates or opens one-key login with a listener that carries a type code for the
 * follow-up step.
 */
package com.peldavio.user.mine

import com.blankj.utilcode.util.ScreenUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.PendingViewStep
import androidx.appcompat.widget.TrackValueHelper
import androidx.appcompat.widget.DpSizeHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.IndexedChangeObserver
import com.peldavio.account.sign.MultiCallback
import com.peldavio.account.sign.MultiListener
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.comment.activity.TypedLiveDataObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mine.MineBanner
import com.peldavio.common.bean.mine.MineSlideBean
import com.peldavio.common.bean.mine.MineUserBean
import com.peldavio.common.bean.user.UserBgBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.fragment.DesignerObserverDispatcher
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.event.home.fragment.CallbackDispatcher as HomeCallbackDispatcher
import com.peldavio.fabs.activity.CallbackDispatcher
import com.peldavio.fabs.activity.PageLiveObserver
import com.peldavio.fabs.activity.RefreshHandler
import com.peldavio.mall.detail.activity.GoodsDetailSwitchObserver
import com.peldavio.mall.detail.dialog.ConfirmActionHandler
import com.peldavio.mall.detail.holder.ActionCallback
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.HomeFragmentBinding
import network.NetworkUtils2
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import track.TrackEventBuilder
import account.login.OneKeyLoginHelper
import app.base.callback.StateListener
import app.cache.getParcelable
import app.click2.ToastUtils2
import app.grid.GridDecoration
import app.mine.fabs.AccountSettingAdapter
import app.mine.fabs.BannerAdapter
import app.mine.fabs.MemberInterestsAdapter
import app.mine.fabs.MineFabsAdapter
import app.mine.fabs.OrderAdapter
import app.net.AppHelper
import app.network.ApiClient
import app.route.CouponRouter
import app.route.MallRouter
import app.route.UserRouter
import app.router.Router
import app.util.toInt
import app.util2.FastClickUtil
import app.util2.setDebounceClickListener
import ext.setVisible

/**
 * Serves as the click listener for every header and menu view, and as a StateListener whose
 * onStateChanged reacts to a promotion popup being shown or hidden.
 */
class MineFragment : CommonFragment<HomeFragmentBinding>(), View.OnClickListener, StateListener {
    val mainMineViewModel: MainMineViewModel by viewModels()
    val mainMineOtherViewModel: MainMineOtherViewModel by viewModels()
    var bannerAdapter: BannerAdapter? = null
    /**
     * Last value passed to onStateChanged, so repeated calls with the same value are ignored;
     * logout resets it to false.
     */
    var isPopupShown = false
    var popupWindow: PopupWindow? = null
    var memberInterestsAdapter: MemberInterestsAdapter? = null
    var categoryAdapter: OrderAdapter? = null
    var fabsAdapter: AccountSettingAdapter? = null
    var designerAdapter: MineFabsAdapter? = null
    /**
     * Type given to each full group of six designers, flipping 0, 1, 0, ... across all pages;
     * nothing here resets it on refresh, so a refreshed list can start with type 1.
     */
    var fabsType = 0
    /**
     * Cleared to false whenever user data or a designer page arrives.
     */
    var isLoading = false
    var exposureTracker: VisibleVideoTracker? = null
    val tagIndexMap = LinkedHashMap<String, Int>()
    val sourceTag: String = ""
    /**
     * Next page to request. Page 1 clears all accumulated lists before filling; the value only
     * grows after a response with code 2000, so a failed request retries the same page.
     */
    var pageNum = 1
    /**
     * Tail items from a response that didn't fill a group of six; they are put in front of the
     * next page's data before grouping.
     */
    val pendingDesigners = ArrayList<DesignerItemInfo>()
    /**
     * Every designer item loaded so far across pages, after duplicates are dropped; copied whole
     * into the adapter's designerList after each page.
     */
    val designerList: ArrayList<DesignerItemInfo> = ArrayList()
    /**
     * contIds of fabsType 0 items already seen on earlier pages, used to drop repeats; cleared
     * when page 1 loads.
     */
    var shownContIds: ArrayList<String>? = ArrayList()

    override fun createViewBinding(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.run {
            // Both header images are made square, as tall as the screen is wide.
            iconImage1.layoutParams.height = ScreenUtils.getScreenWidth()
            iconImage2.layoutParams.height = ScreenUtils.getScreenWidth()

            headerLayout.setOnClickListener(this@MineFragment)
            avatarImage.setOnClickListener(this@MineFragment)
            titleText.setOnClickListener(this@MineFragment)
            labelText5.setOnClickListener(this@MineFragment)
            footerText9.setOnClickListener(this@MineFragment)
            iconImage4.setOnClickListener(this@MineFragment)
            menuLayout12.setOnClickListener(this@MineFragment)
            noDataView.setOnClickListener(this@MineFragment)
            labelText6.setOnClickListener(this@MineFragment)
            footerText10.setOnClickListener(this@MineFragment)
            menuLayout2.setOnClickListener(this@MineFragment)
        }

        bannerAdapter = BannerAdapter(attachActivity)
        viewBinding.run {
            banner.setAdapter(bannerAdapter)
            banner.setIndicator(indicator, false)
            banner.setIndicatorGravity(1)
        }
        bannerAdapter?.setOnBannerClickListener(MineSlideHandler(this))
        viewBinding.run {
            banner.addOnPageChangeListener(MinePageListener(this@MineFragment))
            // The host context must be a LifecycleOwner, or this cast throws.
            banner.addBannerLifecycleObserver(context as LifecycleOwner)
        }

        val memberManager = LinearLayoutManager(attachActivity)
        memberManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        viewBinding.recyclerView1.setLayoutManager(memberManager)
        memberInterestsAdapter = MemberInterestsAdapter(attachActivity)
        viewBinding.recyclerView1.setAdapter(memberInterestsAdapter)
        memberInterestsAdapter?.clickListener = MineRefreshListener(this)

        // Five-column grid whose decoration is given the same column count, 5.
        val managerCategory: GridLayoutManager = GridLayoutManager(attachActivity, 5)
        viewBinding.recyclerView4.setLayoutManager(managerCategory)
        categoryAdapter = OrderAdapter(attachActivity)
        viewBinding.recyclerView4.setAdapter(categoryAdapter)
        val gridItemDecoration = GridDecoration(
            5,
            0,
            toInt(10f)
        )
        viewBinding.recyclerView4.addItemDecoration(gridItemDecoration)

        // 初始化 RecyclerView
        val manager: GridLayoutManager = GridLayoutManager(attachActivity, 4)
        viewBinding.recyclerView3.setLayoutManager(manager)
        fabsAdapter = AccountSettingAdapter(attachActivity)
        viewBinding.recyclerView3.setAdapter(fabsAdapter)
        viewBinding.recyclerView3.addItemDecoration(
            GridDecoration(
                4,
                toInt(10f),
                toInt(26f)
            )
        )

        val layoutManager = LinearLayoutManager(attachActivity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // The designer list has no item animator, so the insert and full-change notifications in
        // loadHomeFabs redraw without animation.
        viewBinding.recyclerView2.setHasFixedSize(true)
        viewBinding.recyclerView2.setItemAnimator(null)
        viewBinding.recyclerView2.setLayoutManager(layoutManager)
        designerAdapter = MineFabsAdapter(attachActivity)
        viewBinding.recyclerView2.setAdapter(designerAdapter)
        // Load-more stays off until the first successful designer page turns it on.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener(RefreshHandler(this, 4))

        viewBinding.run {
            headerLayout.setOnClickListener(this@MineFragment)
            avatarImage.setOnClickListener(this@MineFragment)
            labelText5.setOnClickListener(this@MineFragment)

            menuLayout5.setOnClickListener(this@MineFragment)
            menuLayout3.setOnClickListener(this@MineFragment)
            menuLayout4.setOnClickListener(this@MineFragment)
            menuLayout13.setOnClickListener(this@MineFragment)
            menuLayout10.setOnClickListener(this@MineFragment)
            menuLayout11.setOnClickListener(this@MineFragment)
            iconImage5.setOnClickListener(this@MineFragment)
            adFrame3.setOnClickListener(this@MineFragment)
        }
        /**
         * 登录状态回调
         */
        LiveEventBus.get("event_login_out", String::class.java).observe(this) { s ->
            popupWindow = null
            // On logout the popup reference is dropped and the flag reset, so the next
            // onStateChanged(true) is not skipped as a repeat; both view models then fetch again.
            isPopupShown = false
            clearViewModelData()
        }

        // After login both view models fetch again, so the page redraws with the logged-in user.
        LiveEventBus.get("event_login_success", String::class.java).observe(this) { s ->
            clearViewModelData()
        }

        // A profile update refetches only the main view model; the background data is left as it
        // is.
        LiveEventBus.get("event_update_profile_success", String::class.java)
            .observe(this) { m ->
                mainMineViewModel.fetchData(null)
            }
        // Initial fetch for both view models; results arrive through the observers registered
        // below.
        clearViewModelData()

        // Any data result ends the loading state, whether or not it came from a refresh, and
        // then fills the page.
        mainMineViewModel.data.observe(this, TypedLiveDataObserver(16) {
            isLoading = false
            viewBinding.refreshLayout.finishRefresh()
            // The result is cast to MineUserBean, and a null result is passed on to
            // UserInfoObserver as null.
            UserInfoObserver(this).invoke(it as MineUserBean?)
        })

        // A null background result is ignored, so the background shown before stays in place.
        mainMineOtherViewModel.data.observe(this, IndexedChangeObserver(13) { bg ->
            if (bg != null) {
                UserBgObserver(this).invoke(bg as UserBgBean)
            }
        })

        // Errors from the second view model only stop the refresh spinner.
        mainMineOtherViewModel.error?.let {
            it.observe(this, DesignerObserverDispatcher(14) {
                viewBinding.refreshLayout.finishRefresh()
            })
        }

        mainMineOtherViewModel.state?.let {
            // The guide is shown only when the fragment is both added and resumed, so a load that
            // finishes in the background does not trigger it.
            it.observe(this, DesignerObserverDispatcher(17) { _ ->
                if (isAdded && isResumed) {
                    // 数据加载完毕后再判断一下
                    showPageGuide()
                }
            })
        }

        mainMineViewModel.bannerData?.let {
            // A null bean or null data reaches updateBanner as null, which hides the banner
            // section.
            it.observe(this, GoodsDetailSwitchObserver(10) { banner -> updateBanner((banner as MineSlideBean?)?.data) })
        }

        // Requests the first designer page; pageNum is still 1 here.
        loadHomeFabs()

        exposureTracker = VisibleVideoTracker(viewBinding.recyclerView2, designerAdapter)

        // 重置状态
        exposureTracker?.run {
            reportedKeys.clear()
            visibleCovers.clear()
            visibleVideos.clear()
            visibleInfos.clear()
            currentVideo = null  // 清除当前播放视频的引用
        }

        viewBinding.recyclerView2.addOnScrollListener(MineScrollListener(this))

        viewBinding.scrollView.setOnScrollChangeListener(MineScrollChangeListener(this))

        // Tapping adFrame2 scrolls the page smoothly back to the top, with repeated taps
        // debounced.
        setDebounceClickListener(viewBinding.adFrame2) {
            viewBinding.scrollView.smoothScrollTo(0, 0)
        }

        viewBinding.run {
            // The member code icon and its tap area show only when the cached config_info has
            // showMemberCode equal to 1; with no cached config both stay hidden.
            iconImage5.setVisible((getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?)?.showMemberCode == 1)
            adFrame3.setVisible((getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?)?.showMemberCode == 1)

            titleText.maxWidth = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth()) - toInt(60) - toInt(20)
        }
    }

    /**
     * Posts uid, pageNum and listPlace 0 as a JSON body and observes the reply with the activity
     * as lifecycle owner. Only a bean with code 2000 is used: it is deduplicated, added to
     * designerList, cut into groups of six and either appended to or replaces the adapter's
     * groups. Any other reply, including null, just hides infoText4 and leaves pageNum unchanged.
     */
    fun loadHomeFabs() {
        val obj: JSONObject =
            JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", pageNum)
                .put("listPlace", 0)
        ApiClient.getInstance()
            .create(MineApi::class.java)
            .getHomeFabsList(
                AppHelper.jsonObjectToBody(
                    obj
                )
            ).observe(attachActivity,
                PageLiveObserver(12) { raw: Any? ->
                    val bean = raw as DesignerBean?

                    if (bean != null && bean.code == 2000) {
                        // Any successful page turns load-more on, even when it is empty.
                        viewBinding.refreshLayout.setEnableLoadMore(true)
                        // Page 1 means a first load or a refresh, so all accumulated and pending
                        // state starts over.
                        if (pageNum == 1) {
                            designerList.clear()
                            shownContIds?.clear()
                            pendingDesigners.clear()
                        }

                        val data: MutableList<DesignerItemInfo>? = bean.data
                        if (data != null && !data.isEmpty()) {
                            if (shownContIds == null) shownContIds =
                                ArrayList<String>()
                            // Walks backwards so removing an item never shifts one not yet
                            // visited. Example: contIds [A, B, A] with nothing seen before: index
                            // 2 records A, index 1 records B, index 0 finds A and is removed,
                            // leaving [B, A]. Items whose fabsType isn't 0 are never removed.
                            for (i in data.indices.reversed()) {
                                // 只处理 fabsType == 0 的项
                                if (data[i].fabsType == 0) {
                                    if (shownContIds?.contains(data[i].contId) == true) {
                                        // 已经出现过，直接删除
                                        data.remove(data[i])
                                    } else {
                                        // 未出现过，记录下
                                        shownContIds?.add(data[i].contId)
                                    }
                                }
                            }
                        }

                        viewBinding.refreshLayout.finishLoadMore()
                        viewBinding.refreshLayout.finishRefresh()
                        // Added before the pending items are put in front, so designerList gets
                        // each item only once.
                        bean.data?.let { designerList.addAll(it) }
                        // The adapter always gets the current page number, but its designerList is
                        // replaced only when the accumulated list is not empty.
                        designerAdapter?.let { adapter ->
                            adapter.pageNum = pageNum
                            if (!designerList.isEmpty()) {
                                adapter.designerList.clear()
                                adapter.designerList.addAll(designerList)
                            }
                        }
                        // Leftovers from the previous page go to the front of this page's data, so
                        // they fill the first group.
                        if (pendingDesigners.size > 0 && bean.data != null) {
                            bean.data.addAll(0, pendingDesigners)
                            pendingDesigners.clear()
                        }

                        val size = bean.data?.size ?: 0
                        val perGroup = 6
                        // Example: 14 items give 3 groups: items 0 to 5 and 6 to 11 become full
                        // groups, and items 12 and 13 move to pendingDesigners instead of being
                        // shown.
                        val totalGroups = (size + perGroup - 1) / perGroup  // ceil(size / 6)

                        val groups = ArrayList<FabsBean>(totalGroups)
                        for (i in 0 until totalGroups) {
                            val from = i * perGroup
                            val to = minOf(from + perGroup, size)
                            val fabsBean = FabsBean()
                            // subList is a view over bean.data; addAll below copies its elements
                            // into pendingDesigners.
                            val group: MutableList<DesignerItemInfo>? = bean.data?.subList(from, to)
                            if (group?.size == perGroup) {
                                fabsBean.dataList = group
                                fabsBean.type = fabsType
                                // Only full groups advance the type, so partial groups never
                                // change the 0/1 alternation.
                                fabsType = (fabsType + 1) % 2
                                groups.add(fabsBean)
                            } else if (group != null) {
                                // A short final group is held back; it appears only after a later
                                // page fills it to six.
                                pendingDesigners.addAll(group)
                            }
                        }
                        // Appends only when the adapter already has groups and this is not page 1;
                        // otherwise the whole list is replaced.
                        if ((designerAdapter?.dataList?.size ?: 0) > 0 && pageNum > 1) {
                            // 在加载更多时，只添加新增的item，不重新设置整个列表
                            designerAdapter?.let { adapter ->
                                if (!groups.isEmpty()) {
                                    adapter.dataList.addAll(groups)
                                    // The insert starts at the old size. Example: 4 groups present
                                    // and 2 new ones give an insert at position 4 with count 2.
                                    adapter.notifyItemRangeInserted(adapter.dataList.size - groups.size, groups.size)
                                }
                            }
                        } else {
                            // 仅在首次加载或刷新时，才重置整个列表
                            designerAdapter?.let { adapter ->
                                adapter.dataList.clear()
                                adapter.dataList.addAll(groups)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        viewBinding.recyclerView2.post(MineLogRunnable())
                        isLoading = false
                        viewBinding.refreshLayout.finishLoadMore()
                        // Advances only after a successful reply, so the next call asks for the
                        // following page.
                        pageNum++
                        viewBinding.infoText4.setVisible(true)
                    } else {
                        // A failed or non-2000 reply hides infoText4.
                        viewBinding.infoText4.setVisible(false)
                    }
                })
    }


    /**
     * When logged out, uploads a tracking record whose status comes from
     * TrackValueHelper.checkedValue, used only when that result is non-null, then starts login
     * with type 7. When logged in, opens the member home and tracks with status 1. Uploads in both
     * branches happen only when EventCollectSwitch.state equals 1.
     */
    fun onMemberCardClick() {
        if (!LoginInfo.getInstance().isLogin) {
            val integer =
                TrackValueHelper.checkedValue("170118", "eventId", "170118", "eventId", 0)
            val dataCreateData = TrackerDataManager.createTrackerData()
            if (integer != null) {
                dataCreateData.status = integer
            }
            if (EventCollectSwitch.state == 1) {
                val tracker = RouteUtils.createRouter("170118", "eventId", "170118")
                tracker.payload = dataCreateData
                tracker.upload(2)
            }

            loginThenNavigate(7)
            return
        }

        UserRouter.openMemberHome()
        // In the logged-in branch the status is always 1, so the null check below always passes.
        val integer: Int? = 1
        val dataCreateData = TrackerDataManager.createTrackerData()
        if (integer != null) {
            dataCreateData.status = integer
        }
        if (EventCollectSwitch.state == 1) {
            val tracker = RouteUtils.createRouter("170118", "eventId", "170118")
            tracker.payload = dataCreateData
            tracker.upload(2)
        }
    }

    /**
     * With no network, shows a toast and stops. When logged out, opens one-key login with
     * ConfirmActionHandler(2) as its listener; when logged in, opens the user's own page by uid.
     */
    fun onLoginStateClick() {
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, attachActivity.getString(R.string.common_network))
            return
        }
        if (!LoginInfo.getInstance().isLogin) {
            OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity, CallbackDispatcher(this, 8))
            OneKeyLoginHelper.instance.listener = ConfirmActionHandler(2)
        } else {
            UserRouter.openUserPage(
                LoginInfo.getInstance().uid,
                0
            )
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Fast repeat taps are dropped before any tracking or navigation.
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        when (v.id) {
            // The Facebook tracker is queued only when RouteUtils.equalsParams returns false; the
            // login or profile step runs either way.
            R.id.mine_user_avatar_img, R.id.mine_user_name_text -> {
                if (!RouteUtils.equalsParams("171015", "eventId", "171015", "eventId", "171015", "0")) {
                    val trackerBean = TrackerDataManager.createTrackerBean(2, "171015", null)
                    FBTrackerUploadManager.addTracker(trackerBean)
                }
                onLoginStateClick()
            }
            R.id.mine_login_btn, R.id.mine_un_login_title -> {
                // Tracking uploads in this method run only when EventCollectSwitch.state equals 1; navigation does
                // not depend on it.
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("110104", "eventId", "110104")
                    tracker.payload = null
                    tracker.upload(2)
                }
                loginThenNavigate(0)
            }
            // Tracking is uploaded first, then: offline shows a toast, logged in opens the
            // customer service chat, otherwise one-key login starts.
            R.id.iv_cs_online -> {
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("171011", "eventId", "171011")
                    tracker.payload = null
                    tracker.upload(2)
                }
                when {
                    !NetworkUtils2.isConnected(context) -> {
                        ToastUtils2.show(context, attachActivity.getString(R.string.common_network))
                    }
                    LoginInfo.getInstance().isLogin -> {
                        QiyuReportUtil.commonService(context)
                    }
                    else -> {
                        OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity, MultiCallback(this, 2))
                        OneKeyLoginHelper.instance.listener = CallbackDispatcher2(this, 11)
                    }
                }
            }
            // Same order as the case above: offline toast, logged in opens the goods measure page,
            // otherwise login with MultiListener(this, 6) as the listener.
            R.id.my_size_layout -> {
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("171007", "eventId", "171007")
                    tracker.payload = null
                    tracker.upload(2)
                }
                when {
                    !NetworkUtils2.isConnected(context) -> {
                        ToastUtils2.show(context, attachActivity.getString(R.string.common_network))
                    }
                    LoginInfo.getInstance().isLogin -> {
                        MallRouter.openGoodsMeasure(attachActivity, null, null, 1, 100)
                    }
                    else -> {
                        OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity, MinePermissionListener(this, 6))
                        OneKeyLoginHelper.instance.listener = MultiListener(this, 6)
                    }
                }
            }
            // When logged in, opens the points page with request code 99; onActivityResult reads
            // the points sent back.
            R.id.cl_member_point, R.id.cl_un_member_point -> {
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("171006", "eventId", "171006")
                    tracker.payload = null
                    tracker.upload(2)
                }
                when {
                    !NetworkUtils2.isConnected(context) -> {
                        ToastUtils2.show(context, attachActivity.getString(R.string.common_network))
                    }
                    LoginInfo.getInstance().isLogin -> {                               //已登录跳转积分页面
                        Router.route("/user/MyPointActivity").startForResult(attachActivity, 99)
                    }
                    else -> {                                                           //未登录跳登录页面
                        OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity, MinePermissionListener(this, 0))
                        OneKeyLoginHelper.instance.listener = CallbackRouter(this, 7)
                    }
                }
            }
            // Logged-out users get login with type 6; logged-in users go to the
            // /user/MyGiftCardActivity route. The return only leaves onClick, since nothing
            // follows the when.
            R.id.cl_coupon, R.id.cl_un_coupon -> {
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("171018", "eventId", "171018")
                    tracker.payload = null
                    tracker.upload(2)
                }
                if (!LoginInfo.getInstance().isLogin) {
                    loginThenNavigate(6)
                    return
                } else {
                    Router.route("/user/MyGiftCardActivity").navigate(true)
                }
            }
            R.id.cl_gift, R.id.cl_un_gift -> {
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("171019", "eventId", "171019")
                    tracker.payload = null
                    tracker.upload(2)
                }
                if (!LoginInfo.getInstance().isLogin) {
                    loginThenNavigate(8)
                    return
                } else {
                    CouponRouter.openCoupon()
                }
            }
            // Opens the member code page without checking login or network.
            R.id.iv_member_code, R.id.iv_member_code_click -> {
                if (EventCollectSwitch.state == 1) {
                    val tracker = RouteUtils.createRouter("171133", "eventId", "171133")
                    tracker.payload = null
                    tracker.upload(2)
                }
                Router.route("/user/StoreMemberActivity").navigate(true)
            }
            // All three member card views share the same logic, which checks login itself.
            R.id.tv_see_my_member_home_page, R.id.iv_login_card, R.id.cl_bg_login -> {
                onMemberCardClick()
            }
            else -> {}
        }
    }


    @Deprecated("Deprecated in Java")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 99 from the points page with RESULT_OK is handled; the "point" extra
        // defaults to 0 when absent and is written as text into footerText7.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            val point = data?.getIntExtra("point", 0)
            viewBinding.footerText7.text = "$point"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the fragment is marked visible to the user and someone is logged in.
        if (userVisibleHint && LoginInfo.getInstance().isLogin) {
            showPageGuide()
            // 无网络时先用本地登录信息展示头像和昵称
            if (!NetworkUtils2.isConnected(attachActivity)) {
                // Offline, a refetch is still asked for, but the avatar and nickname are filled
                // straight from the locally saved LoginInfo so the header is not blank.
                clearViewModelData()
                viewBinding.avatarImage.setAuthMarkVisible(false)
                viewBinding.avatarImage.loadAvatar(LoginInfo.getInstance().avatar)
                viewBinding.titleText.text = LoginInfo.getInstance().nickname
            }
        }
    }

    override fun onStateChanged(isPromotionShown: Boolean) {
        // A call with the same value as the last one does nothing, so the steps below run once per
        // change.
        if (isPopupShown == isPromotionShown) return                                            // 如果状态没有变化，直接返回
        if (isPromotionShown) {
            clearViewModelData()
            TrackEventBuilder("171000").upload()
            GSYVideoManager.releaseAllVideos()
        } else {
            // When the popup hides, any open PopupWindow is dismissed and dropped.
            popupWindow?.let { pw ->
                pw.dismiss()
                popupWindow = null
            }
        }

        isPopupShown = isPromotionShown
    }

    /**
     * Opens one-key login and sets a MineMenuClickListener holding the type code; callers here
     * pass 0, 6, 7 and 8.
     */
    fun loginThenNavigate(type: Int) {
        OneKeyLoginHelper.instance.openOneKeyLogin(attachActivity, HomeCallbackDispatcher(this, 9))
        OneKeyLoginHelper.instance.listener = MineMenuClickListener(this, type)
    }

    /**
     * Despite its name, this asks both view models to fetch again with a null argument; results
     * reach the page through the observers set in initView.
     */
    fun clearViewModelData() {
        if (mainMineViewModel == null) {
            return
        }
        mainMineViewModel.fetchData(null)
        mainMineOtherViewModel?.fetchData(null)
    }

    /**
     * A null or empty bannerList hides the whole banner section. adFrame1 shows only with more
     * than one item; for example, a single banner keeps the section visible and adFrame1 hidden.
     */
    fun updateBanner(banner: MineBanner?) {
        if (banner != null && banner.bannerList.size > 0) {
            viewBinding.menuLayout1.setVisible(true)
            viewBinding.adFrame1.setVisible(banner.bannerList.size > 1)
            bannerAdapter?.setDatas(banner.bannerList)
        } else {
            viewBinding.menuLayout1.setVisible(false)
        }
    }

    /**
     * Starts the member text banner (banner2) turning its pages, once it has been laid out.
     */
    fun updateView2Animation() {
        viewBinding.banner2.start()
    }

    /**
     * Does nothing once the stored "user_page_guide" flag is true. Otherwise scrolls to the top
     * and posts a PendingViewStep on titleText after 300 ms; each call while the flag is false
     * posts another one.
     */
    fun showPageGuide() {
        if (!SPUtils.getInstance().getBoolean("user_page_guide", false)) {
            viewBinding.scrollView.scrollTo(0, 0)
            viewBinding.titleText.postDelayed(PendingViewStep(this, 9), 300)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The guide is offered whenever a logged-in user is made visible to this page, like
        // onResume does.
        if (isVisibleToUser && LoginInfo.getInstance().isLogin) {
            showPageGuide()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Logged in, the uri is parsed and handed to DeepLinkDispatcher. Logged out, one-key login
         * starts and ActionCallback keeps the uri for after login. fragment.context must be an
         * Activity, or the cast throws.
         */
        fun openUriAfterLogin(fragment: MineFragment, uri: String) {
            if (LoginInfo.getInstance().isLogin) {
                DeepLinkDispatcher.handleUri(fragment.attachActivity, Uri.parse(uri))
            } else {
                OneKeyLoginHelper.instance.openOneKeyLogin(fragment.context as Activity, MinePermissionListener(fragment, 1))
                OneKeyLoginHelper.instance.listener = ActionCallback(1, uri, fragment)
            }
        }
    }
}
