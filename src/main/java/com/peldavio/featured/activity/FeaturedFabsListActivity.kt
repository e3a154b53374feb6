/*
 * Shows a paged, scrollable list of video items for one subject, loading each page with a subject
 * detail request and handing the rows to DesignerVideoAdapter. initView must run before initData,
 * because it builds the adapter, the video helper and the refresh listeners that the first load
 * uses. pageNum and contIdList are shared by the two loaders: pageNum moves forward only after a
 * non-empty page arrives, and contIdList is rebuilt on every de-duplication pass. LiveEventBus
 * events from other screens edit items in place, so comment counts, follow state, likes and
 * deletions stay in step without a reload. Inline playback runs through smallVideoHelper and
 * scrollCalculator, which are fed the visible row range on list scrolls, header offset changes and
 * after onPause.
 */
package com.peldavio.featured.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.FeaturedApi
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.featured.FeaturedSubjectBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.featured.R
import com.peldavio.featured.adapter.DesignerVideoAdapter
import com.peldavio.featured.holder.FeaturedFollowBinder
import com.peldavio.featured.model.ChartViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import network.NetworkUtils2
import databinding.ActivityFeaturedFabsListBinding
import app.util.dp
import exposure.ExposureHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.record.ContentRecorder
import app.route.WebRouter
import request.RequestBodyUtil as RequestBodyBuilder
import app.click2.ToastUtils2
import track.TrackEventBuilder
import views.ViewFinder
import ext.visible
import java.lang.ref.WeakReference

/**
 * 精选有货列表页：专题有货列表一页
 */
class FeaturedFabsListActivity : CommonActivity<ActivityFeaturedFabsListBinding>() {
    /**
     * Row index taken from the intent. The first page scrolls to it only when it lies in 1 until
     * the page size and cont_id is empty.
     */
    var position = 0
    private var viewModel: ChartViewModel? = null
    var adapter: DesignerVideoAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * contId values kept by the latest filterDuplicateFabs pass. They are rebuilt on each call, so
     * they only cover one response.
     */
    var contIdList: ArrayList<String>? = null
    var exposureHelper: ExposureHelper? = null
    var shareBean: ShareBean? = null
    var extraCount = 0
    var extraIndex = 0
    private lateinit var orientationUtils: OrientationUtils
    /**
     * Replaced on each initSmallVideo call, and the adapter is given the new instance each time.
     */
    lateinit var smallVideoHelper: GSYVideoHelper
    var scrollCalculator //滑动自动播放帮助类
            : VideoScrollCalculatorHelper? = null

    var subjectId = ""
    var contId = ""
    var pageNum = 1
    private var pageTitle = ""
    /**
     * Set to 1 in onResume and to 2 in onPause.
     */
    var activityState = 1

    /**
     * Builds the adapter and initSmallVideo before the event observers and exposureHelper, since
     * both capture adapter. Each initSmallVideo call registers another scroll listener and another
     * header offset listener on the list.
     */
    override fun initView() {
        viewModel = ViewModelProvider(this)[ChartViewModel::class.java]
        position = intent.getIntExtra("position", 0)
        pageTitle = intent.getStringExtra("page_title") ?: ""
        subjectId = intent.getStringExtra("subject_id") ?: ""
        contId = intent.getStringExtra("cont_id") ?: ""
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)
        baseBinding.titleBar.run {
            setTitleVisibility(View.VISIBLE)
            setTitle(pageTitle)
        }
        viewBinding.tvPageTitle.text = pageTitle
        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        adapter = DesignerVideoAdapter(this@FeaturedFabsListActivity, FeaturedFollowBinder()).apply {
            videoTag = subjectId
            selectedPosition = 100
            viewBinding.recyclerView.adapter = this

        }
        viewBinding.refreshLayout.apply {
            setEnableLoadMore(true)
            // Requests the current pageNum, which the previous non-empty page already advanced.
            setOnLoadMoreListener(OnLoadMoreListener {
                loadSubjectFabs()
            })
            setOnRefreshListener(OnRefreshListener {
                // A refresh builds a new video helper and resets pageNum to 1, so the response
                // replaces the items instead of adding to them.
                initSmallVideo()
                pageNum = 1
                loadSubjectFabs()
            })
        }
        initSmallVideo()
        // Only the first DesignerItemInfo whose contId matches is updated, because return@observe
        // ends the whole callback after that one rebind.
        LiveEventBus.get("event_comment_num", CommentNumData::class.java).observe(activity) { commentNumData: CommentNumData ->
            adapter?.items?.forEach {
                if (it !is DesignerItemInfo) {
                    return@forEach
                }
                if (it.contId == commentNumData.contId) {
                    it.cntComment = commentNumData.commentNum
                    adapter?.notifyItemChanged(adapter?.items?.indexOf(it) ?: 0)
                    return@observe
                }
            }
        }
        // Several items can share a publisher, so every match is updated and the whole list is
        // refreshed. A null uid on the event matches nothing.
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java).observe(this) { info: DesignerItemInfo ->
            adapter?.run {
                for (index in items.indices) {
                    val any = items[index]
                    if (any is DesignerItemInfo) {
                        if (info.uid?.equals(any.uid) == true) {
                            any.isFollow = info.isFollow
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
        // The like state and count are copied into the first item with the event's contId.
        LiveEventBus.get("event_like_unlike", DesignerItemInfo::class.java).observe(this) { info: DesignerItemInfo ->
            adapter?.run {
                for (i in items.indices) {
                    val data = items[i]
                    if (data is DesignerItemInfo && data.contId == info.contId) {
                        data.isLike = info.isLike
                        data.cntLike = info.cntLike
                        notifyItemChanged(i)
                        return@observe
                    }
                }
            }
        }
        LiveEventBus.get("event_fabs_login_success", String::class.java).observe(this) { contId ->
            getLoginFabsList(contId)
        }
        LiveEventBus.get(
            "event_deltet_content",
            DesignerItemInfo::class.java
        ).observe(this) { t: DesignerItemInfo ->
            adapter?.apply {
                // The item is matched by equals. The removal is announced for the old index, and
                // then the whole list is rebound.
                val index = items.indexOf(t)
                notifyItemRemoved(index)
                items.remove(t)
                notifyDataSetChanged()
            }
        }
        // The Int payload is ignored, and every row is rebound.
        LiveEventBus.get("notify_video", Int::class.java).observe(this) { adapter?.notifyDataSetChanged() }

        // The exposure record is cleared and doExpose runs once, 1000 ms after this point.
        exposureHelper = ExposureHelper(subjectId, viewBinding.recyclerView, adapter).apply {
            exposedList.clear()
            recyclerView.postDelayed({
                doExpose()
            }, 1000)
        }
        initSmallVideo()
        // A share icon with a 20 dp right margin goes in the title bar. A click opens sharing only
        // after a non-empty page has set shareBean.
        val titleRightShareView = ImageView(this)
        val margin = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT
        )
        margin.rightMargin = SizeUtils.dp2px(20f)
        titleRightShareView.layoutParams = margin
        titleRightShareView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selector_black_share))
        baseBinding.titleBar.addRightView(titleRightShareView)
        baseBinding.titleBar.setRightViewClickListener { if (shareBean != null) WebRouter.openWechatShare(shareBean!!) }
    }

    override fun getActivityNumber(): String {
        return "1304"
    }

    /**
     * Inflates the layout into baseBinding.root and looks up each required child in turn. id
     * always holds the last ID tried, so the exception names the first view that is missing.
     * coordinator and toolbarLayout are checked for presence only and are not passed into the
     * binding.
     */
    override fun getViewBinding(): ActivityFeaturedFabsListBinding {
        val flContent = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_featured_fabs_list, flContent, false)
        flContent.addView(view)
        var id = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.coordinator
            if (ViewFinder.findChildViewById(id, view) as CoordinatorLayout? != null) {
                id = R.id.frame_layout
                val frameLayout = ViewFinder.findChildViewById(id, view) as FrameLayout?
                if (frameLayout != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                    if (recyclerView != null) {
                        // The inflated root must itself be a SmartRefreshLayout, or this cast
                        // throws. It is passed twice, once as the binding root and once as
                        // refreshLayout.
                        val refreshLayout = view as SmartRefreshLayout
                        id = R.id.toolbarLayout
                        if (ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout? != null) {
                            id = R.id.tv_page_title
                            val tvPageTitle = ViewFinder.findChildViewById(id, view) as TextView?
                            if (tvPageTitle != null) {
                                id = R.id.tv_shelves
                                val tvShelves = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvShelves != null) {
                                    return ActivityFeaturedFabsListBinding(
                                        refreshLayout, appBarLayout, frameLayout, recyclerView,
                                        refreshLayout, tvPageTitle, tvShelves
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Retry from the empty view reloads whatever pageNum currently holds. The first load starts
     * here, with the dialog shown until a response or a scroll completes.
     */
    override fun initData() {

        with(baseBinding.noDataView) {
            setRetryListener {
                showDialog()
                loadSubjectFabs()
            }
        }
        showDialog()
        loadSubjectFabs()
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onClick(v: View) {}
    override fun tracker() {
        TrackEventBuilder("120400").putSubjectId(subjectId).track()
    }


    //精选有货--专题的专题有货分页
    fun loadSubjectFabs() {
        // When offline, only page 1 stops the refresh indicator and shows the empty view. A
        // load-more attempt gets just the toast.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            if (pageNum == 1) {
                viewBinding.refreshLayout.finishRefresh()
                baseBinding.noDataView.show()
            }
            return
        }
        //主动关闭
        baseBinding.noDataView.hide()
        if (viewModel != null) {
            // JSONObject.put is declared to throw JSONException. A null data value means nothing
            // is observed, and the dialog stays up.
            val data: LiveData<FeaturedSubjectBean>? = try {
                ApiClient.getInstance().create(FeaturedApi::class.java).getSubjectDetail(
                    RequestBodyBuilder.toRequestBody(JSONObject().put("pageNum", pageNum).put("subjectId", subjectId))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            // Every response ends both the refresh and the load-more indicators before the code is
            // checked.
            data?.observe(this) {
                viewBinding.refreshLayout.finishLoadMore()
                viewBinding.refreshLayout.finishRefresh()
                if (it?.code == 2000) {
                    val designerData = it.data
                    // A non-empty page is de-duplicated in place by contId before it is used.
                    // Repeats that fall across different pages are not removed, since contIdList
                    // is rebuilt for each page.
                    if (designerData.fabsVos.size > 0) {
                        shareBean = designerData.shareModel
                        if (baseBinding.noDataView.isShown) {
                            baseBinding.noDataView.hide()
                        }
                        filterDuplicateFabs(designerData.fabsVos)
                        if (pageNum == 1) {
                            baseBinding.titleBar.setTitle(designerData.title)
                            viewBinding.tvPageTitle.text = designerData.title
                            //记录id值
                            if (designerData.fabsVos.isNotEmpty()) {
                                ContentRecorder.record(9, designerData.fabsVos[0].contId)
                            }
                            // Page 1 replaces the adapter contents completely, so a
                            // pull-to-refresh never keeps stale rows.
                            adapter?.apply {
                                if (items.isNotEmpty()) {
                                    items.clear()
                                }
                                items.addAll(designerData.fabsVos)
                                notifyDataSetChanged()
                            }
                            //需要跳转到指定item
                            if ((position in 1 until designerData.fabsVos.size) || ObjectUtils.isNotEmpty(contId)) {
                                var onceNumInt = 0
                                var positionInterim = 0
                                if (ObjectUtils.isNotEmpty(contId)) {
                                    designerData.fabsVos.forEach { info ->
                                        if (contId == info.contId) {
                                            positionInterim = onceNumInt
                                        }
                                        onceNumInt++
                                    }
                                } else {
                                    positionInterim = position
                                }

                                // The header collapses without animation and the list jumps to the
                                // target. The 10 dp smooth scroll then produces onScrolled calls,
                                // which pass the visible range to scrollCalculator. After 300 ms,
                                // ScrollRunnable hides the frameLayout cover and the dialog.
                                viewBinding.appBarLayout.setExpanded(false, false)
                                viewBinding.recyclerView.scrollToPosition(positionInterim)
                                viewBinding.recyclerView.smoothScrollBy(0, 10f.dp)
                                postDelayed(ScrollRunnable(this), 300)
                            } else {
                                viewBinding.frameLayout.visible(false)
                                hideDialog()

                                // Reached with position 0 or position at or beyond the page size.
                                viewBinding.recyclerView.scrollToPosition(position)
                            }
                        } else {
                            viewBinding.frameLayout.visible(false)
                            hideDialog()
                            // Later pages are appended to the end of the current items.
                            adapter?.apply {
                                val fabsVos = designerData.fabsVos
                                if (fabsVos != null && fabsVos.size > 0) {
                                    items.addAll(fabsVos)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        // Advances only after a non-empty page, so an empty or failed response
                        // leaves the next request on the same page.
                        pageNum++
                        exposureHelper?.notifyPageLoaded()
                    } else {
                        viewBinding.frameLayout.visible(false)
                        hideDialog()
                        // An empty first page turns off loading more and shows the empty view. An
                        // empty later page marks the footer as having no more data.
                        if (pageNum == 1) {
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                            viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                            baseBinding.noDataView.show()
                        } else {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                        }
                    }
                } else if (it != null && it.code == 4001) {
                    // For code 4001 the list is hidden, tvShelves is shown, paging is turned off,
                    // and the title and share icon are hidden.
                    viewBinding.frameLayout.visible(false)
                    hideDialog()
                    viewBinding.recyclerView.visible(false)
                    viewBinding.tvShelves.visible(true)
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                    //禁止顶部toolbarLayout滚动
                    val params = viewBinding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
                    // Clearing the scroll flags keeps the header fixed, so it no longer collapses
                    // with the list.
                    params.scrollFlags = 0
                    baseBinding.titleBar.setTitleVisibility(View.GONE)
                    baseBinding.titleBar.setRightViewVisibility(View.GONE)
                } else {
                    viewBinding.frameLayout.visible(false)
                    hideDialog()
                    // Any other code, or a null body, shows the empty view only on page 1. On
                    // later pages the loaded rows stay as they are.
                    if (pageNum == 1) {
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                        baseBinding.noDataView.show()
                    }
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun releaseSmallVideo() {
        if (smallVideoHelper.gsyVideoPlayer.isInPlayingState) {
            smallVideoHelper.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Full-screen rotation is turned off through orientationUtils. The helper and orientationUtils
     * are handed to the adapter so the rows share the same player.
     */
    private fun initSmallVideo() { //小窗口视频帮助类
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this)
        adapter?.smallVideoHelper = smallVideoHelper
        val gsyVideoPlayer: StandardGSYVideoPlayer = smallVideoHelper.gsyVideoPlayer
        orientationUtils = OrientationUtils(this, gsyVideoPlayer)
        orientationUtils.setEnable(false)
        adapter?.orientationUtils = orientationUtils
        // The calculator gets the R.id.list_item_btn view ID together with the helper and the
        // adapter, and is rebuilt on each call.
        scrollCalculator = VideoScrollCalculatorHelper(R.id.list_item_btn, smallVideoHelper, adapter)
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                scrollCalculator?.onScroll(recyclerView, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
            }
        })
        // The collapsing header moves the rows too, so the visible range is passed again on every
        // header offset change.
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            val manager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
            scrollCalculator?.onScroll(viewBinding.recyclerView, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
        })
    }

    /**
     * Removes later items whose contId has already been seen, keeping the first of each. For [a,
     * b, a, a, c]: a and b are kept, the a at index 2 is removed and the next a shifts into index
     * 2 and is removed too, then c is kept. The result is [a, b, c], and contIdList ends as [a, b,
     * c].
     */
    private fun filterDuplicateFabs(fabsVos: ArrayList<DesignerItemInfo>?) {
        fabsVos?.let {
            contIdList = ArrayList()
            var i = 0
            // The index only advances when nothing is removed, so the element shifted into place
            // is checked too.
            while (i < fabsVos.size) {
                if (contIdList != null && contIdList!!.contains(fabsVos[i].contId)) {
                    fabsVos.removeAt(i)
                } else {
                    contIdList?.add(fabsVos[i].contId)
                    i++
                }
            }
        }
    }

    /**
     * Holds only a weak reference, so the delayed post does not keep a finished activity alive,
     * and run does nothing once it has been collected.
     */
    private class ScrollRunnable(activity: FeaturedFabsListActivity) : Runnable {

        private val mActivityReference: WeakReference<FeaturedFabsListActivity> = WeakReference(activity)
        override fun run() {
            val activity = mActivityReference.get() ?: return
            activity.viewBinding.frameLayout.visible(false)
            activity.hideDialog()
        }

    }

    /**
     * Passes the current visible range to scrollCalculator again, 500 ms after onPause has
     * released the inline player. It does nothing if the activity has been collected.
     */
    private class PauseRunnable(activity: FeaturedFabsListActivity) : Runnable {
        private val mActivityReference: WeakReference<FeaturedFabsListActivity> = WeakReference(activity)
        override fun run() {
            val activity = mActivityReference.get() ?: return
            activity.scrollCalculator?.run {
                onScroll(
                    activity.viewBinding.recyclerView,
                    (activity.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                    (activity.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                )
            }
        }
    }

    /**
     * Reloads the list for a login event from page 1, sending the logged-in uid and the given
     * contId. It replaces the items and scrolls to the top, and it does not change pageNum.
     */
    fun getLoginFabsList(contId: String) {
        if (!NetworkUtils2.isConnected()) {
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            ToastUtils2.show(
                this,
                getString(R.string.common_network)
            )
            return
        }
        if (contIdList != null) {
            // Emptied before the request. filterDuplicateFabs replaces the list anyway once a
            // non-empty response arrives.
            contIdList!!.clear()
        }
        showDialog()
        if (viewModel != null) {
            val data: LiveData<DesignerBean>? = try {
                ApiClient.getInstance().create(FeaturedApi::class.java).getFabsList(
                    RequestBodyBuilder.toRequestBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid).put("contId", contId)
                            .put("pageNum", 1)
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            data?.observe(this) {
                hideDialog()
                if (it?.code == 2000) {
                    val desingerVos = it.data
                    // A success code with an empty or null list leaves the current rows and state
                    // unchanged.
                    if (desingerVos != null && desingerVos.size > 0) {
                        if (baseBinding.noDataView.isShown) {
                            baseBinding.noDataView.hide()
                        }
                        filterDuplicateFabs(desingerVos)
                        adapter?.apply {
                            if (items.isNotEmpty()) {
                                items.clear()
                            }
                            items.addAll(desingerVos)
                            notifyDataSetChanged()
                        }
                        viewBinding.recyclerView.post {
                            viewBinding.recyclerView.scrollToPosition(
                                0
                            )
                        }
                    }
                } else {
                    // Any other code, or a null body, turns off paging and shows the empty view,
                    // even when rows are already on screen.
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                    baseBinding.noDataView.show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A full-screen player is only paused. An inline player is released instead, and the
        // visible range is re-sent 500 ms later.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            releaseSmallVideo()
            viewBinding.refreshLayout.postDelayed(PauseRunnable(this), 500)
        }
        activityState = 2
    }

    override fun onResume() {
        super.onResume()
        activityState = 1
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the player leaves full screen, the back press is consumed there and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // orientationUtils is lateinit and set by initSmallVideo in initView. Only the instance
        // from the latest call has its listener released here.
        orientationUtils.releaseListener()
    }
}
