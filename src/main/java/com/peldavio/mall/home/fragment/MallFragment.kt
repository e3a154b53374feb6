/*
 * Hosts the mall home screen: a collapsing header, a tab strip and a ViewPager2 holding one child
 * fragment per channel. initView wires the listeners and observes the view model. Each non-empty
 * channel response rebuilds the child fragments, the adapter and the tab mediator, then selects
 * the page that matches channelId after a delay. Visibility changes reach children that implement
 * CheckListener through dispatchVisibility. Reloads come from becoming visible, the reload button
 * and event-bus messages.
 */
package com.peldavio.mall.home.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ui.binding.MallFragmentBinding
import app.cache.getBoolean
import app.base.callback.CheckListener
import app.base.callback.StateListener
import app.util2.setDebounceClickListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.MallChannelData
import com.peldavio.common.bean.mall.MallChannelVo
import com.peldavio.mall.home.model.MainMallCategoryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.fragment.runOnContentDelayed
import mall.exposure.MallExposureTracker
import log.Logger
import org.json.JSONObject
import app.route.ClassifyRouter
import track.TrackEventBuilder
import kotlin.math.abs

class MallFragment : CommonFragment<MallFragmentBinding>(), StateListener {

    private val categoryViewModel: MainMallCategoryViewModel by viewModels()

    /**
     * Index of the selected page. It is updated by onPageSelected and by each channel load, and is
     * passed to the children when this fragment becomes visible.
     */
    var currentPage = 0

    var channelList: ArrayList<MallChannelVo>? = null

    val fragments = arrayListOf<Fragment>()

    var channelData: MallChannelData? = null

    /**
     * Channel to select. It is written by selectChannel and matched against each loaded list; when
     * nothing matches, page 0 is chosen.
     */
    var channelId = ""

    var pendingPage = 0

    val pageScrollHelper = MallExposureTracker()

    private var tabMediator: TabLayoutMediator? = null

    override fun onStateChanged(visible: Boolean) {
        Logger.d("cjycjycjy", "mall fragment onPageChanged = $visible")
        if (visible) {
            // Fetches only when nothing has loaded yet or the held data is flagged as cache, so
            // fresh data is not fetched again every time the tab shows.
            if (channelData == null || channelData?.cache == true) {
                this.runOnContentDelayed(100L) {
                    loadChannelData()
                }
            }
            dispatchVisibility(currentPage)
        } else {
            // -1 matches no child index, so every child gets onItemChecked(-1, false).
            dispatchVisibility(-1)
        }
    }

    override fun createViewBinding(): MallFragmentBinding =
        MallFragmentBinding.inflate(layoutInflater)

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewBinding.statusBarView).statusBarDarkFont(true)
            .init()
        // Show the top icon only once the app bar is fully collapsed
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewBinding.topIcon.visibility =
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) View.VISIBLE else View.GONE
        })
        // Starts a fresh exposure round and reports it one second later. If the tracker has no
        // RecyclerView yet, nothing is posted.
        pageScrollHelper.exposedItems.clear()
        pageScrollHelper.recyclerView?.postDelayed({
            pageScrollHelper.reportExposure()
        }, 1000)
        viewBinding.shoppingCartView.setTrackingParams("单品列表页购物车按钮点击", "14010201", "")
        viewBinding.shoppingCartView.setFbEvent("150103")
        viewBinding.ivSearch.setOnClickListener { ClassifyRouter.openMallSearch() }

        viewBinding.tvCategory.setDebounceClickListener {
            TrackEventBuilder("150108").send()
            ClassifyRouter.openMallClassifySearch(4, 0, "")
        }

        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        viewBinding.noDataView.viewType = 0
        viewBinding.noDataView.setReloadClickListener { v: View -> loadChannelData() }
        // A change to the personalization setting refetches, because loadChannelData reads that
        // flag into the request.
        LiveEventBus.get("settings_personal_state_change", Boolean::class.java).observe(this) {
            loadChannelData()
        }
        LiveEventBus.get("event_to_mall", String::class.java).observe(this) { id: String? ->
            if (id != null) {
                selectChannel(id)
            }
        }
        LiveEventBus.get("event_jump_mall_tab", String::class.java).observe(this) { id: String? ->
            if (id != null) {
                selectChannel(id)
            }
        }
        categoryViewModel.state.observe(this) {
            viewBinding.noDataView.hideLoadingView()
        }
        categoryViewModel.data.observe(this) {
            val data = it
            val channels = data?.data
            if (data != null && !channels.isNullOrEmpty()) {
                viewBinding.noDataView.visibility = View.GONE
                channelData = data
                // With a single channel, the tab strip is hidden and only the pager shows.
                if (channels.size < 2) {
                    viewBinding.tabLayout.visibility = View.GONE
                } else {
                    viewBinding.tabLayout.visibility = View.VISIBLE
                }
                channelList = channels

                // The previous adapter holds this same list object, so the list is emptied and the
                // adapter detached before the new fragments are built.
                fragments.clear()
                viewBinding.pager.adapter = null
                for (channel in channels) {
                    // Channel type 11 gets the category fragment; every other type gets the
                    // all-items fragment.
                    val fragment = if (channel.type == 11) MallCategorySpuFragment()
                    else MallAllSpuFragment()
                    fragment.arguments = bundleOf(
                        "args_mall_channel" to channel,
                        "channelId" to channel.channelId
                    )
                    fragments.add(fragment)
                }

                viewBinding.pager.adapter = MallFragmentStateAdapter(
                    childFragmentManager,
                    lifecycle, fragments
                )
                // Detaches the previous mediator so that only one mediator links the tabs to the
                // pager after a reload.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.pager) { tab, position ->
                    tab.text = channels[position].channelName
                }.also { it.attach() }
                // The last matching channel wins, and no match leaves 0. For example, channelId
                // "b" with channels a, b, c gives index 1.
                var index = 0
                for (i in channels.indices) {
                    if (channelId == channels[i].channelId) {
                        index = i
                    }
                }
                currentPage = index
                // The page is set 300 ms later through MallDelayedTask type 0, after the new
                // adapter has been attached.
                viewBinding.pager.postDelayed(MallDelayedTask(index, 0, this@MallFragment), 300)
            } else {
                viewBinding.noDataView.visibility = View.VISIBLE
                viewBinding.noDataView.showNoData()
            }
        }
        // Any error, whatever its cause, shows the network-error state.
        categoryViewModel.error.observe(this) { _ ->
            viewBinding.noDataView.setVisibility(View.VISIBLE)
            viewBinding.noDataView.showNetWorkError()
        }
    }

    /**
     * Each added child that implements CheckListener receives the index, plus true only for its
     * own position. For example, index 2 sends true to child 2 and false to the others.
     */
    fun dispatchVisibility(index: Int) {
        if (fragments.size == 0) {
            return
        }
        fragments.forEachIndexed { i, fragment ->
            if (fragment is CheckListener && fragment.isAdded) {
                fragment.onItemChecked(index, i == index)
            }
        }
    }

    /**
     * personalize is sent as 0 when need_personal is true (the default) and as 1 otherwise.
     */
    fun loadChannelData() {
        categoryViewModel.fetchData(
            JSONObject().put("personalize", if (getBoolean("need_personal", true)) 0 else 1)
        )
    }

    /**
     * Stores the id so that a later data load selects it. If channels are already loaded, it also
     * moves the pager to the matching page at once.
     */
    fun selectChannel(channelId: String) {
        this.channelId = channelId
        if (channelList != null) {
            for (i in channelList!!.indices) {
                val item = channelList!![i]
                if (this.channelId == item.channelId) {
                    viewBinding.pager.setCurrentItem(i)
                }
            }
        }
    }

    override fun onDestroy() {
        Logger.d("cjycjycjy", "mall fragment onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Logger.d("cjycjycjy", "mall fragment onDestroyView")
        super.onDestroyView()
    }

    /**
     * Refreshes the cart badge each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.shoppingCartView.refreshCartNum()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Logger.d("cjycjycjy", "mall fragment setUserVisibleHint = $isVisibleToUser")
        // Returns early when called before the binding exists.
        if (viewBinding == null) {
            return
        }
        // Retries the load on becoming visible while the empty or error view is still showing.
        if (isVisibleToUser && viewBinding.noDataView.visibility == View.VISIBLE) {
            loadChannelData()
        }
        if (isVisibleToUser) {
            viewBinding.shoppingCartView.refreshCartNum()
        }
    }
}
