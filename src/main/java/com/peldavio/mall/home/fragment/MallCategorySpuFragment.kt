/*
 * Shows one channel's products in a two-column grid as a tab page inside a parent MallFragment.
 * initView reads the arguments, builds the grid, wires pull-to-refresh and load-more to the view
 * model, and observes its data, error and state streams. The page fields and spuIds are shared,
 * and loadSpuList resets them before each first-page fetch. A tab fetches only when it is the
 * selected tab or next to it, either when it is created or later through onItemChecked. onResume
 * uploads a tracking event for guests under certain cached config conditions.
 */
package com.peldavio.mall.home.fragment

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.FragmentMallBinding
import app.cache.CacheStore
import app.base.callback.CheckListener
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.account.setting.ui.RoutedObserver
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.comment.activity.DesignerCommonClickListener
import com.peldavio.comment.activity.FunctionObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.activity.FeaturedEventObserver
import com.peldavio.mall.home.adapter.MallCategoryAdapter
import com.peldavio.mall.home.model.MainMallCategorySpuViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.GridSpacingDecoration
import mall.exposure.MallExposureTracker
import network.NetworkUtils2
import track.TrackEventBuilder
import app.tracker.TrackerEvent
import app.util2.DateUtil

class MallCategorySpuFragment : CommonFragment<FragmentMallBinding>(), CheckListener {
    /**
     * Taken from the parent's pageScrollHelper when this tab is checked, then given this channel's
     * name as keySuffix and its id as pageId.
     */
    var channelState: MallExposureTracker? = null

    var adapter: MallCategoryAdapter? = null

    /*选中的标签页索引*/
    private var selectSelection = 0

    /*标签页索引*/
    private var fragmentIndex = 0

    /*是否需要缓存*/
    var cache = false

    /*频道id*/
    @JvmField
    var channelId = ""

    /*频道名称*/
    @JvmField
    var channelName = ""

    /**
     * Reset to 1 by loadSpuList and lazyLoad; the error and state observers use page == 1 to tell
     * a first load from a load-more.
     */
    var page = 1

    /*spuId列表，重新加载时清空*/
    val spuIds = ArrayList<String>()

    private val viewModel: MainMallCategorySpuViewModel by viewModels()

    override fun createViewBinding(): FragmentMallBinding {
        return FragmentMallBinding.inflate(layoutInflater)
    }

    /**
     * Only toggles between the list and the no-data view by connectivity and resets page when
     * online; it does not fetch anything itself.
     */
    override fun lazyLoad() {
        if (NetworkUtils2.isConnected(context)) {
            viewBinding.refreshLayout.visibility = View.VISIBLE
            viewBinding.noDataView.hide()
            page = 1
        } else {
            viewBinding.refreshLayout.visibility = View.GONE
            viewBinding.noDataView.show()
        }
    }

    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            // Missing keys fall back to "" for strings and 0 for ints, so with no selectSelection
            // and no fragmentIndex the tab counts as selected.
            channelId = bundle.getString("channelId") ?: ""
            selectSelection = bundle.getInt("selectSelection")
            channelName = bundle.getString("channelName") ?: ""
            // Set before any fetch so the view model knows the channel it is loading.
            viewModel.channelId = channelId
            cache = bundle.getBoolean("isCache")
            fragmentIndex = bundle.getInt("fragmentIndex")
        }
        val gridLayoutManager = GridLayoutManager(attachActivity, 2)
        // The third argument is true only for the first tab.
        adapter = MallCategoryAdapter(requireContext(), channelId, fragmentIndex == 0)
        // Adds spacing only when none is present, so running initView again on the same
        // RecyclerView does not add a second gap.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(GridSpacingDecoration())
        }
        viewBinding.recyclerView.addOnScrollListener(MallCategorySpuScrollListener(this))

        with(viewBinding.refreshLayout) {
            // Pull-to-refresh is enabled only on the first tab.
            setEnableRefresh(fragmentIndex == 0)
            setOnRefreshListener { ListenerAdapter(this@MallCategorySpuFragment, 7).onInitialize(this) }
            // Fetches with the current page and channelId, without the cache flag that loadSpuList
            // passes.
            setOnLoadMoreListener {  _ ->
                viewModel.fetchData(MainMallCategorySpuViewModel.buildParams(page, channelId))
            }
        }
        viewBinding.recyclerView.layoutManager = gridLayoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.noDataView.type = 0
        viewBinding.noDataView.setRetryListener(DesignerCommonClickListener(this, 13))

        viewModel.data.observe(this, SwitchObserver(this, 10))
        // On the first page this shows the empty view and disables load-more; on later pages it
        // marks the list as having no more data.
        viewModel.error.observe(this, RoutedObserver(6) {
            if (page == 1) {
                viewBinding.noDataView.show()
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                viewBinding.refreshLayout.setEnableLoadMore(true)
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                viewBinding.refreshLayout.setNoMoreData(true)
            }
        })
        // The first page is handled as in the error case; a later page only ends the load-more
        // spinner.
        viewModel.state.observe(this, FunctionObserver(3) {
            if (page == 1) {
                viewBinding.noDataView.show()
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
        })
        /*只加载选中页及其相邻页*/
        if (selectSelection == fragmentIndex || selectSelection + 1 == fragmentIndex || selectSelection - 1 == fragmentIndex) {
            // For example, with selectSelection 2, tabs 1, 2 and 3 load here, while tab 5 waits
            // until onItemChecked.
            loadSpuList()
        }

        // The first tab reports its channel here when it is created; the other tabs report when
        // they are checked.
        if (fragmentIndex == 0) {
            val sensorTracker = TrackEventBuilder("150100")
            sensorTracker.setChannelId(channelId)
            sensorTracker.upload()
        }
        LiveEventBus.get("event_login_success", Any::class.java)
            .observe(this, FeaturedEventObserver(this,8))
    }

    /**
     * Clears spuIds, shows the list and fetches page 1, letting the arguments' isCache flag decide
     * cache use.
     */
    fun loadSpuList() {
        spuIds.clear()
        viewBinding.refreshLayout.visibility = View.VISIBLE
        viewBinding.noDataView.hide()
        page = 1
        viewModel.fetchDataWithCache(MainMallCategorySpuViewModel.buildParams(page, channelId),cache)
    }

    /**
     * When checked, this points the parent's exposure tracker at this channel and uploads a
     * channel event. It loads the list if this tab has no data yet and sits within one of the
     * checked position.
     */
    override fun onItemChecked(position: Int, isChecked: Boolean) {
        if (isChecked) {
            // Safe cast to a nullable type, so a null parent gives null, but a parent of any other
            // type throws.
            val mallFragment = parentFragment as MallFragment?
            if (mallFragment != null) {
                val pageScrollHelper = mallFragment.pageScrollHelper
                channelState = pageScrollHelper
                if (pageScrollHelper != null) {
                    pageScrollHelper.keySuffix = channelName
                }
                if (channelState != null) {
                    channelState!!.pageId = channelId
                }
                viewBinding.recyclerView.postDelayed({
                }, 1000L)
            }
            val sensorTracker = TrackEventBuilder("150100")
            sensorTracker.setChannelId(channelId)
            sensorTracker.upload()
        }
        // dataList?.isEmpty() != false is true for a null or empty list. For example, position 3
        // with fragmentIndex 4 and no data triggers a load.
        if ((adapter == null || adapter!!.dataList?.isEmpty() != false) &&
            (position == fragmentIndex || position + 1 == fragmentIndex || position - 1 == fragmentIndex)
        ) {
            loadSpuList()
        }
    }

    override fun onResume() {
        super.onResume()
        val isLogin = LoginInfo.getInstance().isLogin()
        // True only for a guest when the cached config's normalNotLoginSwitch is on and
        // login_close_flag does not equal today's date as yyyyMMdd.
        val isRegisterGuide = !isLogin &&
                (CacheStore.getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?)?.normalNotLoginSwitch == true &&
                !TextUtils.equals(
                    DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"),
                    CacheStore.decodeString("login_close_flag")
                )
        val subType: FBTrackerData? = if (isRegisterGuide) {
            TrackerDataManager.createTrackerData()
        } else {
            null
        }
        if (subType != null) {
            // An empty channelId leaves the subjectId from createTrackerData unchanged.
            if (!TextUtils.isEmpty(channelId)) {
                subType.subjectId = channelId
            }
            // The event is built and uploaded only when EventCollectSwitch.state is 1.
            if (EventCollectSwitch.state == 1) {
                val eventTracker = TrackerEvent("110106")
                eventTracker.payload = subType
                eventTracker.upload(4)
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
