/*
 * Runs the search screen: a keyword box, a history list, a hot/category word panel and a pager of
 * result fragments. initView wires the views, the entry animation, the image-search switch and the
 * tabs, then requests the hot words. A keyword goes through checkAndSearch, which online asks the
 * server whether to open a link instead; otherwise doSearch stores it in the history and swaps the
 * panels for the pager. doSearch then posts the keyword to the fragment chosen by searchMode.
 * History lives under "search_history_list" in SharedPreferences as a JSON string list, shared by
 * addSearchHistory and loadSearchHistory.
 */
package com.peldavio.search.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import api.search.SearchApi
import app.cache.getParcelable
import app.base.callback.StateListener
import app.clicks.MultiClickListener as ActionClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.search.HotSearchBean
import com.peldavio.common.bean.search.HotSearchWord
import com.peldavio.common.bean.search.NonStopBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.shoppingcart.activity.CallbackObserver
import com.peldavio.mall.detail.dialog.DelayedActionRunnable
import com.peldavio.mall.detail.dialog.TaskRunnable
import com.peldavio.mall.refund.activity.DispatchRunnable
import com.peldavio.purchase.activity.MultiClickListener
import com.peldavio.purchase.fragment.DispatchClickListener
import com.peldavio.search.R
import com.peldavio.search.adapter.HotSearchTopicAdapter
import com.peldavio.search.adapter.TabFragmentAdapter
import com.peldavio.search.fragment.DesignerSearchFragment
import com.peldavio.search.fragment.SearchFabsFragment
import com.peldavio.search.fragment.SearchSingleFragment
import com.peldavio.search.fragment.UserSearchFragment
import com.gyf.immersionbar.ImmersionBar
import app.config.ConfigApi
import app.config.ConfigCallback
import app.points.SearchActivityBinding
import app.util2.setDebounceClickListener
import app.display.DensityUtil
import dispatch.postToContentDelayed
import app.net.AppHelper
import app.common.image.GlideLoader
import network.NetworkUtils2
import app.network.ApiClient
import org.json.JSONObject
import app.route.ClassifyRouter
import app.main.listener.UiTaskRunnable
import viewutil.ViewUtils
import app.util4.GsonUtils
import app.util4.StatusBarUtils
import app.purchase.viewmodel.PurchaseViewModel

class SearchActivity : CommonActivity<SearchActivityBinding>() {

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * 添加至搜索历史记录
         */
        @JvmStatic
        fun addSearchHistory(keyword: String) {
            // Keeps the history most-recent-first with no duplicates. Example: ["a","b"] plus "b"
            // becomes ["b","a"]. A list of 15 without the keyword loses its last entry before the
            // new one goes in front, so it stays at 15.
            val history: String? = SPUtils.getInstance().getString("search_history_list", "")
            var list: MutableList<String?>

            if (TextUtils.isEmpty(history)) {
                list = ArrayList()
            } else {
                list = GsonUtils.fromJsonList(String::class.java, history) as MutableList<String?>
            }
            // Removing an existing copy first means a repeated keyword moves to the front instead
            // of appearing twice; this also keeps a full list of 15 at 14 before the size check.
            if (list.contains(keyword)) {
                list.remove(keyword)
            }
            // The test is size == 15, so one entry is dropped only when the stored list holds
            // exactly 15.
            if (list.size == 15) {
                list.removeAt(list.size - 1)
            }
            list.add(0, keyword)
            val historyKeys: String = GsonUtils.toJson(list)
            // Passing false to SPUtils stores the value with apply rather than commit, so the
            // write is asynchronous.
            SPUtils.getInstance().put("search_history_list", historyKeys, false)
        }

    }
    /**
     * Pager pages in tab order; each index is also the position that setFragmentVisibility
     * compares, and with all four tabs it matches the searchMode numbering.
     */
    val fragments: ArrayList<Fragment?> = ArrayList()
    val singleFragment = SearchSingleFragment()
    val designerFragment = DesignerSearchFragment()
    val userFragment = UserSearchFragment()
    val fabsFragment = SearchFabsFragment()
    /**
     * The last keyword that doSearch actually ran with.
     */
    var mEditString: String = ""
    /**
     * Read only by doSearch: when it is empty, the hint is the default one and the box is empty,
     * the search is dropped.
     */
    var hintString: String = ""

    /**
     * Cleared at the start of every checkAndSearch, set after a server-approved plain search, and
     * cleared again just before finishing on a link jump.
     */
    var lastSearchKeyword = ""
    /**
     * Index of the result fragment treated as visible; -1 matches no index, so before the first
     * search onResume tells no fragment it is visible.
     */
    var currentTab = -1

    var viewModel: PurchaseViewModel? = null

    /**
     * Overwritten in initView from the "ANIMAL" extra (default 2): 1 slides the content in and out
     * from the right, 2 uses the shared-element transition, any other value only focuses the box
     * after a delay.
     */
    var animationType = 1
    /**
     * Set to true once history labels have been rendered; left unchanged when there is no history.
     */
    var isShowHistory: Boolean = false

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * From the "page_source" extra. Values 0 to 3 build all four tabs. 4 builds only the
     * single-item tab and keeps the indicator hidden. It also selects which tab title is drawn in
     * the medium font.
     */
    var pageSource: Int = 0

    /**
     *   searchMode, 0 单品 1 设计师 2 爆款 3 用户
     */
    var searchMode: Int = 0

    var flowResultAdapter: HotSearchTopicAdapter? = null
    /**
     * Image-search switch from ConfigInfo; the image button shows only while the box is empty and
     * this is true.
     */
    var tuSouSwitch = false
    /**
     * Holds both hot words and category words, so the two panel tabs can rebind from it without
     * another request.
     */
    var mHotSearchBean: HotSearchBean? = null
    /**
     * 0 for hot words, 1 for categories; clicking the tab that is already active returns early, so
     * it is neither reported nor rebound.
     */
    var hotTabIndex = 0

    override fun getActivityNumber(): String {
        return "1103"
    }

    /**
     * Inflated with attachToRoot false and then added by hand, so the search layout lives inside
     * the base layout whose title bar initView hides.
     */
    override fun getViewBinding(): SearchActivityBinding {
        val rootBinding = SearchActivityBinding.inflate(
            layoutInflater, baseBinding.root, false
        )
        baseBinding.root.addView(rootBinding.root)
        return rootBinding
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(PurchaseViewModel::class.java)
        // Elvis binds tighter than <=, so the test is (length or 0) <= 0: the image button shows
        // only for an empty box with the switch on. The callback may run later, after a network
        // fetch.
        val configCallback: (ConfigInfo?) -> Unit = { info ->
            tuSouSwitch = info?.imageSearchSwitch ?: false
            ViewUtils.setVisible(
                viewBinding.ivTusou,
                viewBinding.etSearch.text?.length ?: 0 <= 0 && tuSouSwitch
            )
        }
        // A cached ConfigInfo under "config_info" is applied at once; without one the config is
        // fetched and applied when the response arrives.
        val tuSouConfig = getParcelable(ConfigInfo::class.java, "config_info")
        if (tuSouConfig == null) {
            ApiClient.getInstance().create(ConfigApi::class.java).fetchConfigInfo()
                .enqueue(ConfigCallback(configCallback))
        } else {
            configCallback(tuSouConfig as ConfigInfo)
        }
        //设置状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Grows the search bar to 50dp plus the status bar height and pads its top by the status
        // bar plus 4dp, so its content sits below the status bar. Any exception, including a
        // failed cast of the layout params, is printed and the inflated layout is kept.
        try {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(activity)
            val layoutParams = viewBinding.clSearch.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = SizeUtils.dp2px(50f) + statusBarHeight
            viewBinding.clSearch.setPadding(0, statusBarHeight +
                    DensityUtil.dp2px(4f), 0, 0)
            viewBinding.clSearch.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pageSource = intent.getIntExtra("page_source", 0)

        //动画
        animationType = intent.getIntExtra("ANIMAL", 2)
        // The listener is attached to the shared-element enter transition; when the window has
        // none, the safe call skips it.
        if (animationType == 2) { //默认转场动画
            window.sharedElementEnterTransition?.addListener(
                SearchTransitionListener(
                    this
                )
            )
        } else if (animationType == 1) { //从右侧滑入
            // Starts one screen width to the right and slides to 0 over 300 ms.
            val animator = ObjectAnimator.ofFloat(
                viewBinding.clSearchLeft, "translationX", ScreenUtils.getScreenWidth().toFloat(), 0f
            )
            animator.duration = 300
            animator.start()
        } else {
            // After 200 ms the keyboard is shown only if this screen is still on top, but focus is
            // requested either way.
            postToContentDelayed(this, 200) {
                if (ActivityUtils.getTopActivity() is SearchActivity) {
                    KeyboardUtils.showSoftInput(viewBinding.etSearch)
                }
                viewBinding.etSearch.requestFocus()
            }
        }

        //隐藏默认标题
        ViewUtils.setVisible(baseBinding.titleBar, false)

        //设置软键盘搜索按钮caozuo
        viewBinding.etSearch.addTextChangedListener(SearchInputWatcher(this))
        viewBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        viewBinding.etSearch.setOnFocusChangeListener(SearchFocusChangeListener(this))

        // Sets the first state of the clear and image-search buttons from the current text; only
        // one of them is visible at a time.
        ViewUtils.setVisible(viewBinding.ivClose, viewBinding.etSearch.text?.length ?: 0 > 0)
        ViewUtils.setVisible(viewBinding.ivTusou, viewBinding.etSearch.text?.length ?: 0 <= 0 && tuSouSwitch)

        //清除搜索词
        viewBinding.ivClose.setOnClickListener(
            ActionClickListener(
                this,
                24
            )
        )
        // Hides the keyboard, reports the click only when EventCollectSwitch.state is 1, then
        // opens image search through ClassifyRouter.
        viewBinding.ivTusou.setDebounceClickListener {
            KeyboardUtils.hideSoftInput(viewBinding.etSearch)
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter(
                    "180108", "eventId",
                    "180108"
                )
                router.payload = null
                router.upload(2)
            }
            ClassifyRouter.openTuSouSpu(4, "1", "", "")
        }
        //关闭
        viewBinding.tvCancel.setOnClickListener(
            DispatchClickListener(
                this,
                2
            )
        )
        viewBinding.root.setOnClickListener(
            MultiClickListener(
                this,
                1
            )
        )
        viewBinding.ivSearchDelete.setOnClickListener(ClickDispatcher(this, 22))

        //热门搜索
        viewBinding.tvSearchHot.setDebounceClickListener {
            // The early return keeps a repeat click on the active tab from reporting again or
            // rebuilding the labels.
            if (hotTabIndex == 0) return@setDebounceClickListener
            hotTabIndex = 0
            val tab = TrackValueHelper.checkedValue("180109", "eventId", "180109", "eventId", 0)
            val tracker = TrackerDataManager.createTrackerData()
            if (tab != null) {
                tracker.setTab(tab)
            }
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter(
                    "180109", "eventId",
                    "180109"
                )
                router.payload = tracker
                router.upload(2)
            }

            // Nothing is rebound while the hot-word data has not arrived; the colours still swap.
            mHotSearchBean?.let {
                bindHotSearchWords(it.hotSearchWords)
            }
            viewBinding.tvSearchHot.setTextColor(activity.getColor(R.color.color_031C24))
            viewBinding.tvSearchCategory.setTextColor(activity.getColor(R.color.color_999999))
        }
        //分类搜索
        viewBinding.tvSearchCategory.setDebounceClickListener {
            // Mirrors the hot-word handler, but selects index 1 and binds hotCategoryList.
            if (hotTabIndex == 1) return@setDebounceClickListener
            hotTabIndex = 1
            val tab = TrackValueHelper.checkedValue("180109", "eventId", "180109", "eventId", 0)
            val tracker = TrackerDataManager.createTrackerData()
            if (tab != null) {
                tracker.setTab(tab)
            }
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter(
                    "180109", "eventId",
                    "180109"
                )
                router.payload = tracker
                router.upload(2)
            }
            mHotSearchBean?.let {
                bindHotSearchWords(it.hotCategoryList)
            }
            viewBinding.tvSearchHot.setTextColor(activity.getColor(R.color.color_999999))
            viewBinding.tvSearchCategory.setTextColor(activity.getColor(R.color.color_031C24))

        }

        // The single-item tab is always first. Sources 0 to 3 add designer, fabs and user in that
        // order, which gives indexes 0 to 3, the same numbering as searchMode. Any other source
        // keeps only one tab.
        val tabList = ArrayList<String>()
        fragments.add(singleFragment)
        tabList.add(getString(R.string.common_signle))
        when (pageSource) {
            0, 1, 2, 3 -> {
                fragments.add(designerFragment)
                tabList.add(getString(R.string.common_designer))

                fragments.add(fabsFragment)
                tabList.add(getString(R.string.main_title_fabs))

                fragments.add(userFragment)
                tabList.add(getString(R.string.user))
            }
            4 -> {
                ViewUtils.setVisible(viewBinding.indicatorSearch, false)
            }
        }
        val adapter = TabFragmentAdapter(
            supportFragmentManager, fragments, tabList
        )
        viewBinding.indicatorSearch.setupWithViewPager(viewBinding.viewPagerSearch)
        viewBinding.viewPagerSearch.adapter = adapter
        // A limit of 3 on each side keeps all four pages alive once created, so switching tabs
        // does not rebuild a fragment.
        viewBinding.viewPagerSearch.offscreenPageLimit = 3
        // Reaches into the indicator's views: child 0 is the row of tabs, each tab is a
        // LinearLayout whose child 1 is the title. A different structure throws ClassCastException
        // here.
        val tabOrgView = viewBinding.indicatorSearch.getChildAt(0) as LinearLayout
        // With one tab its title is always medium; otherwise only the tab at index pageSource is
        // medium. Example: source 2 makes the third (fabs) title medium and the others light.
        if (tabOrgView.childCount == 1) {
            val text =
                ((viewBinding.indicatorSearch.getChildAt(0) as LinearLayout)
                    .getChildAt(0) as LinearLayout).getChildAt(1) as TextView
            text.setTextAppearance(getActivity(), R.style.font_medium_style)
        } else {
            val len = (viewBinding.indicatorSearch.getChildAt(0) as LinearLayout).childCount
            for (i in 0 until len) {
                val tabView =
                    (viewBinding.indicatorSearch.getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout
                val text = tabView.getChildAt(1) as TextView
                if (i == pageSource) {
                    text.setTextAppearance(getActivity(), R.style.font_medium_style)
                } else {
                    text.setTextAppearance(getActivity(), R.style.font_light_style)
                }
            }
        }
        viewBinding.indicatorSearch.setOnTabSelectedListener(SearchTabListener(this))
        viewBinding.viewPagerSearch.post(androidx.compose.ui.platform.ScheduledScreenStep(this, 15))
        // false renders any saved history without changing the history panel's visibility.
        loadSearchHistory(false)
        ViewModelProvider(this).get(PurchaseViewModel::class.java)
        val searchApi: SearchApi =
            ApiClient.getInstance().create(
                SearchApi::class.java
            )
        // Observed with this activity as lifecycle owner, so results are delivered only while it
        // is active.
        searchApi.getHotWords().observe(
            this,
            ObserverDispatcher(
                this,
                19
            )
        )
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("180100", "eventId", "180100")
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View) {}

    override fun onPause() {
        super.onPause()

        // -1 matches no index, so every StateListener fragment is told it is hidden while paused.
        setFragmentVisibility(-1)
    }

    override fun onResume() {
        super.onResume()
        // Restores the state for the tab of the last search, or tells all fragments they are
        // hidden if there has been none.
        setFragmentVisibility(currentTab)
    }

    /**
     * Each fragment that implements StateListener gets true only when its index equals position;
     * the others are skipped. A position outside the list, such as -1, turns them all off.
     */
    fun setFragmentVisibility(position: Int) {
        if (fragments.size == 0) return
        for (i in fragments.indices) {
            val fragment: Fragment? = fragments[i]
            if (fragment is StateListener) {
                val listener = fragment as StateListener
                listener.onStateChanged(i == position)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }


    /**
     * Only ACTION_DOWN is checked, and the event is always passed on, so taps still reach their
     * views after the keyboard closes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        /*
         * 点击空白区域隐藏键盘.
         */
        if (null != ev && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(viewBinding.etSearch)
                viewBinding.etSearch.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     EditText
     * @param event 用户事件
     * @return 是否隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Compares the touch with the box's bounds in window coordinates, using strict bounds, so
        // a tap on an edge counts as outside. Example: box at (40,100), 600 by 80 wide: (300,150)
        // is inside and keeps the keyboard; (300,200) is below 180 and hides it. Any focus other
        // than an EditText returns false.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * isHistoryFilter decides whether this call may show or hide the history panel; with false
     * only the labels are set. Missing or empty history returns early, leaving the old labels and
     * isShowHistory as they were.
     */
    fun loadSearchHistory(isHistoryFilter: Boolean) {
        val history: String? = SPUtils.getInstance().getString("search_history_list", "")
        if (TextUtils.isEmpty(
                history
            )
        ) {
            if (isHistoryFilter) {
                ViewUtils.setVisible(viewBinding.clSearchHistory, false)
            }
            return
        }
        val list: List<String>? = GsonUtils.fromJsonList(
            String::class.java, history
        ) as List<String>?
        if (list == null || list.isEmpty()) {
            if (isHistoryFilter) {
                ViewUtils.setVisible(viewBinding.clSearchHistory, false)
            }
            return
        }
        if (isHistoryFilter) {
            ViewUtils.setVisible(viewBinding.clSearchHistory, true)
        }
        isShowHistory = true
        viewBinding.flowSearchHistory.setLabels(
            list as ArrayList<String>,
            SearchHistoryItemBinder(
                this
            )
        )
    }

    /**
     * The slide-out starts and supportFinishAfterTransition is called at once, without waiting 300
     * ms; for type 2 the shared-element return transition runs instead.
     */
    fun exitWithAnimation() {
        if (animationType == 1) {
            val animator = ObjectAnimator.ofFloat(
                viewBinding.clSearchLeft, "translationX", 0f, ScreenUtils.getScreenWidth().toFloat()
            )
            animator.duration = 300
            animator.start()
        }
        supportFinishAfterTransition()
    }

    /**
     * 发起搜索逻辑
     */
    fun doSearch(keyword: String?) {
        // Gives up when there is no custom hint, the hint is the default search text and the box
        // is empty, so there is nothing to search for.
        if (TextUtils.isEmpty(
                hintString
            )
            && TextUtils.equals(
                viewBinding.etSearch.hint.toString(),
                getString(R.string.search)
            )
            && TextUtils.isEmpty(viewBinding.etSearch.text.toString())
        ) {
            return
        }
        // A non-empty keyword is written into the box, saved to history and shown in the pager
        // before the fragment gets it.
        if (keyword != null && ObjectUtils.isNotEmpty(keyword)) {
            viewBinding.etSearch.setText(keyword)
            mEditString = keyword
            KeyboardUtils.hideSoftInput(viewBinding.etSearch)

            addSearchHistory(mEditString)
            switchContentVisibility(true)
            viewBinding.etSearch.clearFocus()

            // The fragment fields are never null, so the branch for modes 0 to 3 always posts; any
            // other mode posts nothing but still becomes currentTab.
            when (searchMode) {
                /**0 单品 1 设计师 2 爆款 3 用户*/
                0 -> singleFragment?.let {
                    it.post(
                        DelayedActionRunnable(
                            this,
                            keyword,
                            2
                        )
                    )
                }
                1 -> designerFragment?.let {
                    it.post(
                        DispatchRunnable(
                            1,
                            this,
                            keyword
                        )
                    )
                }
                2 -> fabsFragment?.let { it.post(TaskRunnable(1, this, keyword)) }
                3 -> userFragment?.let {
                    it.post(
                        UiTaskRunnable(
                            this,
                            keyword,
                            2
                        )
                    )
                }
                else -> {}
            }
            // Marks the searched fragment as visible and all other StateListener fragments as
            // hidden.
            currentTab = searchMode
            setFragmentVisibility(currentTab)
        } else {
            post(androidx.activity.PostedScreenStep(this, 15))
        }
    }

    /**
     * true shows the pager and hides history, hot words and topics; false does the reverse. The
     * indicator follows haveKeyword, except that source 4 keeps it hidden.
     */
    fun switchContentVisibility(haveKeyword: Boolean) { //切换布局
        if (pageSource == 4) {
            ViewUtils.setVisible(viewBinding.indicatorSearch, false)
        } else {
            ViewUtils.setVisible(viewBinding.indicatorSearch, haveKeyword)
        }
        ViewUtils.setVisible(viewBinding.viewPagerSearch, haveKeyword)
        ViewUtils.setVisible(viewBinding.clSearchHistory, !haveKeyword)
        ViewUtils.setVisible(viewBinding.clSearchHot, !haveKeyword)
        ViewUtils.setVisible(viewBinding.clTopic, !haveKeyword)
    }

    /**
     * Shows the keyboard at the end of an animation only if this screen is on top, then requests
     * focus 200 ms later.
     */
    class AnimalAnimatorListener(private val activity: SearchActivity) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            if (ActivityUtils.getTopActivity() is SearchActivity) {
                KeyboardUtils.showSoftInput(activity.viewBinding.etSearch)
            }
            postToContentDelayed(activity, 200) {
                activity.viewBinding.etSearch.requestFocus()
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * A non-empty list replaces the labels. A null or empty list hides the whole hot panel, and
     * nothing here shows it again.
     */
    fun bindHotSearchWords(wordList: ArrayList<HotSearchWord>?) { //热门搜索
        if (ObjectUtils.isNotEmpty(wordList)) {
            viewBinding.flowSearchHot.setLabels(
                wordList!!,
            object : com.peldavio.common.view.FlowLayoutView.ItemBinder<HotSearchWord> { override fun bindItem(view: View, data: HotSearchWord) {
                val word = data as HotSearchWord
                val itemSearchHot = view.findViewById<TextView>(R.id.item_tv_search_hot)!!
                val textView = view.findViewById<TextView>(R.id.tv_emj)!!
                val ivHot = view.findViewById<ImageView>(R.id.iv_hot)!!

                // visualType 1 shows the bundled hot icon, 3 loads word.icon as an image, 4 shows
                // word.icon as text, and 2 or any other value shows neither.
                when (word.visualType) {
                    1 -> {
                        ViewUtils.setVisible(ivHot, true)
                        ivHot.setImageDrawable(activity.resources.getDrawable(R.mipmap.search_hot_icon))
                        ViewUtils.setVisible(textView, false)
                    }
                    2 -> {
                        ViewUtils.setVisible(ivHot, false)
                        ViewUtils.setVisible(textView, false)
                    }
                    3 -> {
                        ViewUtils.setVisible(textView, false)
                        ViewUtils.setVisible(ivHot, true)
                        GlideLoader.loadCroppedWithLauncherBackground(
                            getActivity(), ivHot, word.icon
                        )
                    }
                    4 -> {
                        ViewUtils.setVisible(textView, true)
                        ViewUtils.setVisible(ivHot, false)
                        textView.text = word.icon
                    }
                    else -> {
                        ViewUtils.setVisible(ivHot, false)
                        ViewUtils.setVisible(textView, false)
                    }
                }
                // The click listener receives the word, the activity and its title view.
                itemSearchHot.text = word.wordName
                view.setOnClickListener(
                    HotSearchWordClickListener(
                        word,
                        this@SearchActivity, itemSearchHot
                    )
                )
            } })
        } else {
            ViewUtils.setVisible(viewBinding.clSearchHot, false)
        }
    }

    /**
     * super is not called; exitWithAnimation does the finishing, so the back key always plays the
     * exit path.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(viewBinding.etSearch)
        exitWithAnimation()
        ViewUtils.setVisible(viewBinding.scrollview, false)
    }

    //拦截键盘搜索前，先检查是否url特殊搜索词
    fun checkAndSearch(keyword: String?) {
        // Cleared first, so a failed or pending check never leaves the previous keyword recorded.
        lastSearchKeyword = ""
        // With no connection the server check is skipped and the search runs at once.
        if (!NetworkUtils2.isConnected(activity)) {
            doSearch(keyword)
        } else {
            //有网络拦截做判断
            if (viewModel == null) {
                // Online, nothing happens while viewModel is null; initView sets it, so this
                // applies only before initView.
                return
            }
            val nonStopApiLD: LiveData<NonStopBean>? = ApiClient.getInstance().create(
                SearchApi::class.java
            ).checkBeforeSearch(
                AppHelper.jsonObjectToBody(JSONObject().put("keyword", keyword ?: ""))
            )

            // Code 2000 with jumpFlag 0 runs a normal search and records the keyword. jumpFlag 1
            // opens jumpUrl, saves the keyword to history and finishes after 300 ms. Code 2000
            // with any other jumpFlag does nothing. A null bean or another code falls back to a
            // normal search.
            val searchCheck: (NonStopBean?) -> Unit = { bean ->
                if (bean != null && bean.code == 2000) {
                    val jumpFlag = bean.data.jumpFlag
                    if (jumpFlag == 0) {
                        doSearch(keyword)
                        lastSearchKeyword = keyword ?: ""
                    } else if (jumpFlag == 1) {
                        val uri = Uri.parse(bean.data.jumpUrl)
                        DeepLinkDispatcher.handleUri(this@SearchActivity, uri)
                        addSearchHistory(keyword ?: "")
                        KeyboardUtils.hideSoftInput(this@SearchActivity)
                        postToContentDelayed(this@SearchActivity, 300) {
                            lastSearchKeyword = ""
                            finish()
                        }
                    }
                } else {
                    doSearch(keyword)
                }
            }
            // The request body is {"keyword": keyword}, with null sent as an empty string; the
            // result arrives asynchronously through the observer.
            nonStopApiLD?.observe(
                this,
                CallbackObserver(
                    searchCheck
                )
            )
        }
    }

}
