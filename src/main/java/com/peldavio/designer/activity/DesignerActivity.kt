/*
 * Shows one designer's profile page: a header with cover banner, avatar, name, labels and follow
 * button, above a pager of four fragments that each get the designer id from the launching intent.
 * getViewBinding inflates the layout and finds its views. initView builds the pager and opens the
 * tab named by the intent. initData sends one request, then fills the header and, once the story
 * fragment has a view, that fragment's list from the same answer. Tab changes, pause and resume
 * pass a selected flag to pages that implement StateListener, and tab changes and share taps send
 * tracking events; designerInfo and shareBean are set by the answer and read by onClick.
 */
package com.peldavio.designer.activity

import com.blankj.utilcode.util.ObjectUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.designer2.DesignerApi
import app.base.callback.StateListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerData
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.share.ShareUtils
import com.peldavio.common.view.AvatarImageView
import com.peldavio.common.view.CommonIndicator
import com.peldavio.common.view.SViewPager
import com.google.android.material.tabs.TabLayout
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.R
import com.peldavio.designer.fragment.DesignerDynamicFragment
import com.peldavio.designer.fragment.DesignerProductionFragment
import com.peldavio.designer.fragment.DesignerSignFragment
import com.peldavio.designer.fragment.DesignerVideoFragment
import com.peldavio.designer.model.DesignerViewModel
import com.peldavio.one.banner.Banner
import com.peldavio.one.banner.BannerImgLoader
import com.peldavio.view.follow.FollowButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import app.binding4.DesignerActivityBinding
import app.binding4.DesignerFragmentBinding
import app.util4.StatusBarUtils
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.router.Router
import com.shuyu.gsyvideoplayer.GSYVideoManager
import views.ViewFinder

class DesignerActivity : CommonActivity<DesignerActivityBinding>() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0 // 默认显示品牌故事tab
    }

    /**
     * Set from the designer answer in initData and changed by the follow listener; while it is
     * null, tapping the avatar does nothing.
     */
    private var designerInfo: DesignerInfo? = null
    /**
     * Share data from the same answer; share taps do nothing while it is null or its miniId is
     * empty.
     */
    private var shareBean: ShareBean? = null
    var dynamicFragment: DesignerDynamicFragment? = null
    /**
     * Kept apart from the fragments list so initData can reach the story fragment's adapter and
     * binding directly.
     */
    private var storyFragment: DesignerVideoFragment? = null
    var signFragment: DesignerSignFragment? = null
    /**
     * Pager position last chosen through the tab listener, or the intent tab at start; onResume
     * passes it to the fragments again.
     */
    var currentTab: Int = 0

    /**
     * Read from the intent extra DESIGNER_TAB_INDEX; for a value outside 0 to 3, getTabAt gives
     * null, the pager opens at 0 and every tab text gets the light style.
     */
    private var initialTab: Int = DEFAULT_TAB_INDEX

    var titleScrollRatio = 0f
    var isTitleHidden = false

    var scrollOffset = 0

    /**
     * Pages in order video, production, dynamic, sign; the same list object goes to the adapter,
     * so an index here is also a pager and tab position.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Reports the page event with the current designerId, which stays empty until initView has
     * read the intent.
     */
    override fun tracker() {
        val event = android.support.v4.media.TrackHelper.startEvent("130300", "eventId", "130300")
        event.setDesignerId(designerId)
        event.report()
    }

    private val viewModel by viewModels<DesignerViewModel>()
    var designerId: String = ""
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getActivityNumber(): String {
        return "1601"
    }

    /**
     * Inflates activity_designer into the base root and wraps the found views in the binding, or
     * throws naming the first view that is missing.
     */
    override fun getViewBinding(): DesignerActivityBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_designer, root, false)
        root.addView(view)
        // id is reassigned before each lookup, so when run is left early it still holds the id of
        // the view that was not found.
        var id = R.id.appBarLayout
        run {
            // A lookup that yields null leaves run early; a view of the wrong type would throw
            // ClassCastException from the cast instead.
            val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout? ?: return@run
            id = R.id.banner_designer
            val bannerDesigner = ViewFinder.findChildViewById(id, view) as Banner? ?: return@run
            id = R.id.btn_back
            val btnBack = ViewFinder.findChildViewById(id, view) as ImageButton? ?: return@run
            id = R.id.btn_back_black
            val btnBackBlack = ViewFinder.findChildViewById(id, view) as ImageButton? ?: return@run
            id = R.id.btn_share
            val btnShare = ViewFinder.findChildViewById(id, view) as ImageButton? ?: return@run
            id = R.id.btn_share_black
            val btnShareBlack = ViewFinder.findChildViewById(id, view) as ImageButton? ?: return@run
            id = R.id.coordinator
            // coordinator and frame_btn are only checked for presence; the binding constructor
            // takes no parameter for them.
            ViewFinder.findChildViewById(id, view) as CoordinatorLayout? ?: return@run
            id = R.id.designer_avatar_img
            val designerAvatarImg = ViewFinder.findChildViewById(id, view) as AvatarImageView? ?: return@run
            id = R.id.designer_header
            val designerHeader = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
            id = R.id.designer_name_text
            val designerNameText = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.designer_title
            val designerTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.fl_head_bg
            val flHeadBg = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.follow_btn_designer
            val followBtnDesigner = ViewFinder.findChildViewById(id, view) as FollowButton? ?: return@run
            id = R.id.frame_btn
            ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.frame_share
            val frameShare = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
            id = R.id.indicator_designer
            val indicatorDesigner = ViewFinder.findChildViewById(id, view) as CommonIndicator? ?: return@run
            id = R.id.toolbarLayout
            val toolbarLayout = ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout? ?: return@run
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.view_pager_designer
            val viewPagerDesigner = ViewFinder.findChildViewById<android.view.View>(id, view) as SViewPager? ?: return@run
            // The inflated root is cast to FrameLayout, so the layout's root view has to be one.
            return DesignerActivityBinding(
                view as FrameLayout,
                appBarLayout, bannerDesigner, btnBack, btnBackBlack,
                btnShare, btnShareBlack, designerAvatarImg, designerHeader, designerNameText,
                designerTitle, flHeadBg, followBtnDesigner, frameShare,
                indicatorDesigner, toolbarLayout, tvTitle, viewPagerDesigner
            )
        }
        // Reached only after a failed lookup; getResourceName turns the saved id into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // A missing extra gives an empty designerId, which the fragment arguments, the request and
        // the trackers then all carry.
        designerId = intent.getStringExtra("designer_id") ?: ""
        initialTab = intent.getIntExtra("DESIGNER_TAB_INDEX", DEFAULT_TAB_INDEX)
        // Light status bar icons, drawn over the banner header; the base title bar is hidden
        // because the header has its own back and share buttons.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        baseBinding.titleBar.visibility = View.GONE
        val titleList = ArrayList<String>()

        // Each fragment gets the designer id under the key designerid, and its title is added
        // right after it, so titles and fragments share indexes.
        val videoFragment = DesignerVideoFragment()
        videoFragment.arguments = Bundle().apply { putString("designerid", designerId) }
        storyFragment = videoFragment
        fragments.add(videoFragment)
        titleList.add(getString(R.string.common_story))

        val designerProductionFragment = DesignerProductionFragment()
        designerProductionFragment.arguments = Bundle().apply { putString("designerid", designerId) }
        fragments.add(designerProductionFragment)
        titleList.add(getString(R.string.limit_production))

        val designerDynamicFragment = DesignerDynamicFragment()
        designerDynamicFragment.arguments = Bundle().apply { putString("designerid", designerId) }
        dynamicFragment = designerDynamicFragment
        fragments.add(designerDynamicFragment)
        titleList.add(getString(R.string.common_dynamic))

        val designerSignFragment = DesignerSignFragment()
        designerSignFragment.arguments = Bundle().apply { putString("designerid", designerId) }
        signFragment = designerSignFragment
        fragments.add(designerSignFragment)
        titleList.add(getString(R.string.common_sign))

        val adapter = DesignerPagerAdapter(supportFragmentManager, fragments, titleList)
        viewBinding.indicatorDesigner.setupWithViewPager(viewBinding.viewPagerDesigner)

        viewBinding.viewPagerDesigner.adapter = adapter
        // 设置缓存的页面数
        viewBinding.viewPagerDesigner.offscreenPageLimit = 4
        // 设置ViewPager是否可以滑动
        viewBinding.viewPagerDesigner.setCanScroll(true)
        // A null tab from an out-of-range index makes the ?: 0 fallbacks below open position 0.
        val defaultTab = viewBinding.indicatorDesigner.getTabAt(initialTab)
        val size = titleList.size
        // Walks the indicator's views: its first child is taken as the strip of tab items, and
        // child 1 of each item as the title TextView. Another tab layout would throw
        // ClassCastException here. The chosen tab gets the medium style, the others the light one.
        for (i in 0 until size) {
            if (i == initialTab) {
                val llTab = viewBinding.indicatorDesigner.getChildAt(0) as LinearLayout
                val llTabItem = llTab.getChildAt(defaultTab?.position ?: 0) as LinearLayout
                val tv = llTabItem.getChildAt(1) as TextView
                tv.setTextAppearance(activity, R.style.font_medium_style)
            } else {
                val llTab = viewBinding.indicatorDesigner.getChildAt(0) as LinearLayout
                val llTabItem = llTab.getChildAt(i) as LinearLayout
                val tv = llTabItem.getChildAt(1) as TextView
                tv.setTextAppearance(activity, R.style.font_light_style)
            }
        }
        // The listener is attached only after this call, so onTabSelected is not run for the first
        // selection; the pager position, tracking and currentTab are set by hand instead, and the
        // fragments first hear of it in onResume.
        viewBinding.indicatorDesigner.selectTab(defaultTab, true)
        viewBinding.viewPagerDesigner.currentItem = defaultTab?.position ?: 0
        trackTabClick(defaultTab?.position ?: 0)
        currentTab = initialTab // 同步当前 tab 索引
        viewBinding.indicatorDesigner.setOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            // Each selection moves the pager, stores currentTab, tells StateListener pages which
            // one is shown, then reports the tab event; a null tab counts as position 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewBinding.viewPagerDesigner.currentItem = tab?.position ?: 0
                currentTab = tab?.position ?: 0
                notifyFragmentSelected(currentTab) //  通知Fragment
                trackTabClick(currentTab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // onClick handles these views by their id.
        viewBinding.btnBack.setOnClickListener(this)
        viewBinding.btnBackBlack.setOnClickListener(this)
        viewBinding.frameShare.setOnClickListener(this)
        viewBinding.btnShare.setOnClickListener(this)
        viewBinding.btnShareBlack.setOnClickListener(this)
        viewBinding.designerAvatarImg.setOnClickListener(this)

        // The banner height is 1.5 times the status bar height, with the fraction dropped: a 63 px
        // bar gives 94 px.
        val statusbarHeight = StatusBarUtils.getStatusBarHeight(this)
        var params: ViewGroup.MarginLayoutParams =
            viewBinding.bannerDesigner.layoutParams as ViewGroup.MarginLayoutParams
        params.height = (statusbarHeight * 1.5).toInt()
        viewBinding.bannerDesigner.layoutParams = params

        // post queues resetTabText on the main thread, so it runs after initView has returned and
        // the tab views are in place.
        viewBinding.designerHeader.post { resetTabText() }
    }

    /**
     * Asks every tab title for a new layout so the text appearances set in initView show in their
     * measured sizes; it relies on the same view structure as the styling loop in initView.
     */
    private fun resetTabText() {
        val tabLayout = viewBinding.indicatorDesigner

        val llTab = tabLayout.getChildAt(0) as LinearLayout
        val count = llTab.childCount

        for (i in 0 until count) {
            val llTabItem = llTab.getChildAt(i) as LinearLayout
            val tv = llTabItem.getChildAt(1) as TextView
            tv.requestLayout()
        }
    }

    /**
     * 通知Fragments被选中/取消选中
     */
    fun notifyFragmentSelected(selectedPosition: Int) {
        // Returns early while the list is still empty. A position that matches no index, such as
        // -1 from onPause, marks every page unselected.
        if (fragments.size == 0) return
        fragments.forEachIndexed { index, fragment ->
            if (fragment is StateListener) {
                fragment.onStateChanged(index == selectedPosition)
            }
        }
    }

    /**
     * 埋点上报方法
     */
    fun trackTabClick(tabIndex: Int) {
        // The event id depends on the tab index: 0 gives 130303, 1 gives 130304, 2 gives 130307,
        // and any other index gives 130308 with n set to 3. Events upload only when EventCollectSwitch.state equals
        // 1.
        when (tabIndex) {
            // Each branch builds fresh tracker data and attaches designerId only when it is
            // non-empty; an empty id leaves that field as createTrackerData made it.
            0 -> {
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(designerId)) {
                    data.designerId = designerId
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createEvent("130303", "eventId", "130303")
                    event.data = data
                    event.upload(2)
                }
            }

            1 -> {
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(designerId)) {
                    data.designerId = designerId
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createEvent("130304", "eventId", "130304")
                    event.data = data
                    event.upload(2)
                }
            }

            2 -> {
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(designerId)) {
                    data.designerId = designerId
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createEvent("130307", "eventId", "130307")
                    event.data = data
                    event.upload(2)
                }
            }

            else -> {
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(designerId)) {
                    data.designerId = designerId
                }
                data.n = 3
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createEvent("130308", "eventId", "130308")
                    event.data = data
                    event.upload(2)
                }
            }
        }
    }


    /**
     * Serves the prebuilt fragments and titles from the activity; the adapter keeps no state of
     * its own.
     */
    private inner class DesignerPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: ArrayList<String>
    ) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        /**
         * Equals the list size, and 0 for an empty list.
         */
        override fun getCount(): Int {
            if (fragments.isNotEmpty()) {
                return fragments.size
            }
            return 0
        }

        /**
         * Returns the instance built in initView rather than creating one for each call.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * titles needs at least as many entries as fragments; initView adds exactly one title for
         * each fragment.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun initData() {
        // 确保 ViewModel 已创建
        viewModel
        // The body carries the logged-in uid and designerId. If building the JSON throws
        // JSONException, the error is printed, liveData is null and the page stays unfilled.
        val liveData: LiveData<DesignerData>? = try {
            ApiClient.getInstance().create(DesignerApi::class.java).getDesignerByUid(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("uid", LoginInfo.getInstance().uid).put("designerUid", designerId)
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The observer is tied to this activity's lifecycle; an answer without data is ignored.
        liveData?.observe(this) { designerData ->
            if (designerData == null || designerData.data == null) return@observe
            val cover = designerData.data.coverImages
            shareBean = designerData.data.shareInfo
            // The banner is set up and started only when there is at least one cover image; count
            // always matches the number of image URLs.
            if (cover != null && cover.size > 0) {
                viewBinding.bannerDesigner.apply {
                    setIndicatorCountVisible(true)
                    setIsDesignerIndicator(true)
                    imageLoader = BannerImgLoader()
                    bannerStyle = 1
                    indicatorGravity = 17
                    imageUrls = cover
                    count = cover.size
                    autoPlay = true
                    delayTime = 3000
                    start()
                }
            }
            // designerInfo and info are the same object, so the follow listener's write to
            // isFollow is seen through both.
            designerInfo = designerData.data
            val info = designerData.data
            viewBinding.designerAvatarImg.loadAvatar(info.avatar)
            viewBinding.designerAvatarImg.setAuthMarkVisible(true)
            viewBinding.designerNameText.text = info.brandName
            viewBinding.tvTitle.text = info.brandName
            // Comma-separated labels become pipe-separated: "a,b,c" shows as "a | b | c".
            if (!TextUtils.isEmpty(info.labels)) {
                var tagsContent = info.labels
                tagsContent = tagsContent.replace(",", " | ")
                viewBinding.designerTitle.text = tagsContent
            }
            // The button is made invisible, keeping its space, when the signed-in user is this
            // designer. Otherwise it gets the designer uid and state 1 when isFollow is 1, or 0
            // for any other value.
            if (LoginInfo.getInstance().isLogin && TextUtils.equals(
                    LoginInfo.getInstance().uid,
                    info.uid
                )
            ) {
                viewBinding.followBtnDesigner.visibility = View.INVISIBLE
            } else {
                viewBinding.followBtnDesigner.apply {
                    visibility = View.VISIBLE
                    if (info.isFollow == 1) {
                        uid = info.uid
                        updateButton(1)
                    } else {
                        uid = info.uid
                        updateButton(0)
                    }
                    // Keeps designerInfo in step with the button's new status; the listener's
                    // other arguments are ignored.
                    listener = FollowButton.FollowListener { status, _, _, _, _, _ -> designerInfo?.isFollow = status }
                }
            }

            val story = storyFragment
            // The pager makes the story fragment's view, and with it the adapter, at its first
            // layout, which the answer may come before: the story part waits for that view.
            if (story != null) story.viewLifecycleOwnerLiveData.observe(this) { storyView -> if (storyView != null) {
                val data = designerData.data
                val msg = designerData.msg
                val adapter = story.adapter
                // The story list is filled only when the fragment's adapter exists, as it does by
                // now, and the answer holds content; otherwise the response msg is shown as the
                // empty text, or "" when msg is null.
                if (data != null && ObjectUtils.isNotEmpty(data.content) && adapter != null) {
                    // The adapter gets the fragment's own designerId before its list is replaced
                    // and redrawn.
                    adapter.designerId = story.designerId
                    data.content?.let { list ->
                        adapter.dataList = list
                        adapter.notifyDataSetChanged()
                    }
                    (story.viewBinding as DesignerFragmentBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                    (story.viewBinding as DesignerFragmentBinding).refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                } else {
                    (story.viewBinding as DesignerFragmentBinding).noDataView.text = msg ?: ""
                    (story.viewBinding as DesignerFragmentBinding).noDataView.visibility = View.VISIBLE
                    (story.viewBinding as DesignerFragmentBinding).refreshLayout.setEnableLoadMore(false)
                }
            } }
        }
        // Runs at once in initData, without waiting for the answer.
        androidx.compose.animation.core.CodeExpiredNoticeListener.setTrackerPageId(5, designerId)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // Views are told apart by id; back buttons close the activity.
        when (view.id) {
            R.id.btn_back, R.id.btn_back_black -> {
                finish()
            }

            R.id.designer_avatar_img -> {
                // Does nothing until the answer has set designerInfo; the big-avatar page gets
                // originalAvatar and the designer id and opens with a fade.
                designerInfo?.let {
                    val builder = Router.route("/common/BigAvatarActivity")
                    builder.withInt(2, "home_page_source")
                    builder.withString("url", it.originalAvatar)
                    builder.withString("uid", designerId)
                    builder.navigate(true)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }

            R.id.btn_share, R.id.btn_share_black -> {
                // Sharing needs a loaded shareBean with a non-empty miniId. Event 130301 is
                // uploaded only when collection is on and isFiltered returns false, and the share
                // runs either way.
                if (shareBean != null && !TextUtils.isEmpty(shareBean!!.miniId)) {
                    val data = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(designerId)) {
                        data.designerId = designerId
                    }
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1
                        && !RouteUtils.isFiltered("130301", "eventId", "130301", "eventId", "130301", "0")
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(2, "130301", data)
                        FBTrackerUploadManager.upload(bean)
                    }
                    ShareUtils.share(activity, shareBean)
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the video player is in its full-screen window, back leaves that mode and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // -1 matches no page, so every StateListener page is told it is not selected while the
        // activity is paused.
        notifyFragmentSelected(-1)
    }

    override fun onResume() {
        super.onResume()
        // Gives the page at currentTab its selected state back, and the other pages the unselected
        // state.
        notifyFragmentSelected(currentTab)
    }

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper(), DesignerActivityHandlerCallback(this))

    override fun onDestroy() {
        // Only pending messages with what 1 are removed, so none of them reaches the callback
        // after the activity is destroyed.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        super.onDestroy()
    }
}
