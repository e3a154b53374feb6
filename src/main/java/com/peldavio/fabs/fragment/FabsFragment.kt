/*
 * Shows a vertically scrolling feed in a RecyclerView with pull-to-refresh and load-more,
 * requesting pages from MainFabsViewModel and reacting to its data, error and state LiveData.
 * Paging state (pageNum, listType, designerList, cachedList) lives in public fields that helper
 * listeners such as RefreshListener read and change. Because of that, resetList must run before a
 * fresh first page, so rows from an earlier load are not kept. Visibility changes arrive through
 * onStateChanged, which starts or stops video playback through VideoAutoPlayHelper. initView must
 * run before any of this, since it creates the adapter, the helper and every observer.
 */
package com.peldavio.fabs.fragment

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.callback.StateListener
import app.click.DispatchingObserver
import app.click.SwitchClickListener
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.account.sign.EventObserver
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.comment.activity.DispatchObserver
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.FabsAdapter
import com.peldavio.fabs.model.MainFabsViewModel
import com.peldavio.net.receiver.NetStateReceiver
import com.peldavio.net.utils.NetUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import fabs.ui.FabsBinding
import app.util4.StatusBarUtils
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.fabs.VideoAutoPlayHelper

class FabsFragment : CommonFragment<FabsBinding>(), StateListener {
    /**
     * Last visibility seen by onStateChanged, which lets it ignore repeated calls carrying the
     * same value.
     */
    var userVisible = false
    val viewModel by viewModels<MainFabsViewModel>()
    var adapter: FabsAdapter? = null
    val designerList = ArrayList<DesignerItemInfo>()
    val designerIdList = ArrayList<DesignerItemInfo>()
    /**
     * Page number sent in loadData; the value 1 decides between showing the empty view and the
     * append path in the error and state observers.
     */
    var pageNum = 1
    /**
     * Alternates between 0 and 1 for each FabsBean appended on the error path, and is reset to 0
     * by resetList.
     */
    var listType = 0
    /**
     * Set true by RefreshListener when a load starts, and cleared again by both the error and the
     * state observers.
     */
    var isRefreshing = false
    var scrollY = 0
    /**
     * Read once, from the application context, when the fragment object is created.
     */
    var netType: NetUtils.NetType? = NetUtils.getNetType(Utils.getApp())
    /**
     * When true, a load-more handled by RefreshListener restarts from page 1 through resetList
     * instead of calling loadData.
     */
    var reloadOnRefresh = false
    var videoHelper: VideoAutoPlayHelper? = null
    var cachedList: ArrayList<Any>? = ArrayList()
    private val netStateListener = FabsNetworkListener(this)

    companion object {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStateChanged(isVisible: Boolean) {
        // Runs only on a real change. Becoming visible unmutes video and reloads when no rows are
        // held and the fragment is attached; otherwise it asks the helper, after a 200 ms delay,
        // which video should play. Becoming hidden finishes the current video and clears the
        // helper state.
        if (userVisible != isVisible) {
            if (isVisible) {
                val videoPlayerManager = GSYVideoManager.instance()
                videoPlayerManager.setNeedMute(false)
                TrackEventBuilder("").report()

                if (adapter == null || adapter?.dataList?.size == 0) { //获取数据为空时重新加载
                    if (isAdded) {
                        resetList()
                    }
                } else {
                    if (adapter != null && viewBinding != null && videoHelper != null) {
                        viewBinding.root.postDelayed({
                            videoHelper?.onScrollChanged()
                        }, 200)
                    }
                }

                GSYVideoManager.onResume()
            } else {
                videoHelper?.currentVideo?.onCompletion()
                videoHelper?.clearState()
            }
            // Stored last, so the check above always compares against the previous value.
            userVisible = isVisible
        }
    }

    override fun createViewBinding(): FabsBinding {
        return FabsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The top margin is the status bar height plus 44 dp; for a 72 px status bar at density 3
        // this gives 72 + 132 = 204 px.
        val top = StatusBarUtils.getStatusBarHeight(attachActivity) + SizeUtils.dp2px(44F)
        ConstraintSet().apply {
            clone(viewBinding.root)
            setMargin(R.id.refresh_layout, ConstraintSet.TOP, top)
            applyTo(viewBinding.root)
            viewBinding.root.setConstraintSet(null)
        }

        val manager = LinearLayoutManager(attachActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        viewBinding.recyclerViewDesigner.setHasFixedSize(true)
        // With no item animator, rows inserted by addData appear without animation.
        viewBinding.recyclerViewDesigner.itemAnimator = null
        viewBinding.recyclerViewDesigner.layoutManager = manager
        adapter = FabsAdapter(attachActivity).also {
            viewBinding.recyclerViewDesigner.adapter = it
        }
        viewBinding.refreshLayout.apply {
            // Load-more stays off until the error path on a later page turns it on together with
            // the no-more-data state.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener { CallbackDispatcher(this@FabsFragment, 1).onInitialize(this) }
            setOnLoadMoreListener(
                RefreshListener(
                    this@FabsFragment,
                    0
                )
            )
        }

        //发帖
        viewBinding.ivPublish.setOnClickListener(
            SwitchClickListener(this, 7)
        )

        // The helper watches the same RecyclerView and adapter; its exposed keys and its state are
        // emptied so that it starts from nothing.
        val helper = VideoAutoPlayHelper(viewBinding.recyclerViewDesigner, adapter)
        videoHelper = helper
        helper.exposedKeys.clear()
        helper.clearState()

        //回复数量监听事件
        LiveEventBus.get("event_comment_num", Any::class.java)
            .observe(
                requireActivity(),
                SwitchObserver(this, 6)
            )

        //关注状态监听
        LiveEventBus.get("event_follow", Any::class.java)
            .observe(
                this@FabsFragment,
                EventObserver(this, 6)
            )

        //点赞状态
        LiveEventBus.get("event_like_unlike", Any::class.java).observe(
            this@FabsFragment,
            DispatchingObserver(this, 4)
        )

        //登录成功监听
        LiveEventBus.get("event_login_success", Any::class.java).observe(this@FabsFragment,
            DispatchObserver(this, 1)
        )

        //登出监听
        LiveEventBus.get("event_login_out", Any::class.java).observe(this@FabsFragment,
            ObservedCallback(this, 2)
        )

        //列表滑动监听
        viewBinding.recyclerViewDesigner.addOnScrollListener(
            FabsScrollListener(
                this
            )
        )

        //无数据重新加载
        viewBinding.noDataView.apply {
            noDataType = 0
            setReloadClickListener(MultiTypeClickListener(this@FabsFragment, 5))
        }

        viewModel.data.observe(this, MultiTypeObserver(this, 4))

        //列表数据响应监听
        viewModel.error.observe(this) {
            // On page 1 an error shows the empty view. On later pages the rows collected in
            // designerList are wrapped in one FabsBean and appended, and load-more is then marked
            // as having no more data.
            finishRefreshing()
            if (pageNum == 1) {
                viewBinding.noDataView.show()
                viewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                val list = ArrayList<FabsBean>(1)
                val fabsBean = FabsBean()
                fabsBean.dataList = designerList
                fabsBean.type = listType
                // Flips 0 to 1 and 1 to 0, so consecutive appended beans alternate types.
                listType = (listType + 1) % 2
                list.add(fabsBean)
                adapter?.addData(list)

                // Posted to the RecyclerView's message queue, so it runs after the current
                // observer call returns.
                viewBinding.recyclerViewDesigner.post {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    viewBinding.refreshLayout.setNoMoreData(true)
                    viewBinding.refreshLayout.setEnableLoadMore(true)
                }
            }
            isRefreshing = false
        }

        //列表状态响应监听
        viewModel.state.observe(this) {
            finishRefreshing()
            // Page 1 is handled the same way as on the error path; later pages only show the
            // message as a toast and keep the existing rows.
            if (pageNum == 1) {
                viewBinding.noDataView.show()
                viewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                ToastUtils2.show(attachActivity, it.msg)
            }
            isRefreshing = false
        }

        // Paired with the removal in onDestroyView.
        NetStateReceiver.addListener(netStateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NetStateReceiver.listeners?.remove(netStateListener)
    }

    fun scrollToTop() {
        // Posts 1 when scrolled past one screen height and 0 otherwise; with a 2400 px screen, a
        // scrollY of 3000 posts 1 and a scrollY of 1200 posts 0.
        if (scrollY > ScreenUtils.getScreenHeight()) {
            LiveEventBus.get("event_scroll_to_top", Int::class.java).post(1)
        } else {
            LiveEventBus.get("event_scroll_to_top", Int::class.java).post(0)
        }
    }

    fun finishRefreshing() {
        viewBinding.refreshLayout.finishLoadMore()
        viewBinding.refreshLayout.finishRefresh()
    }

    /**
     * Clears every held list and resets paging before loadData, so the next request is for page 1
     * and no earlier rows are kept.
     */
    fun resetList() {
        cachedList?.clear()
        pageNum = 1
        designerIdList.clear()
        designerList.clear()
        adapter?.dataList?.clear()
        adapter?.designerList?.clear()
        listType = 0
        loadData()
    }

    fun loadData() {
        // The request body carries the logged-in uid, the current pageNum and a fixed listPlace of
        // 0.
        viewModel.handleResponse(
            JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", pageNum).put("listPlace", 0)
        )
    }
}
