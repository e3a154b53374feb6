/*
 * Shows a designer's dynamic content as a paged RecyclerView list with inline video playback.
 * initView connects the adapter, the pull-to-refresh layout, the auto-player, the GSY video
 * helper, the orientation helper, a scroll listener and three LiveEventBus observers. lazyLoad and
 * pull-to-refresh call loadDesignerList, which posts uid, designerUid and pageNum and merges the
 * observed result into the adapter's items. pageNum and contentIds are shared paging state, and a
 * refresh resets both. Visibility and lifecycle callbacks pause or release the playing video, and
 * lifecycleState holds 1 after resume and 2 after pause.
 */
package com.peldavio.designer.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.designer2.DesignerApi
import app.ui.tasks.VideoAutoPlayer
import app.base.callback.StateListener
import com.peldavio.account.sign.EventObserver
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerVideoAdapter
import com.peldavio.designer.model.DesignerViewModelFour
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import network.NetworkUtils2
import app.binding4.DesignerFragmentBinding
import app.grid.FirstItemTopDecoration
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.network.ApiClient
import app.click.DispatchingObserver
import org.json.JSONException
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.record.ContentRecorder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.net.AppHelper
import app.designer.rotate.DesignerVideoHelper
import app.click2.ToastUtils2

/**
 * 设计师详情 - 动态
 */
class DesignerDynamicFragment : CommonFragment<androidx.viewbinding.ViewBinding>(), StateListener {

    /**
     * Every later binding access casts viewBinding to DesignerFragmentBinding, so this must keep
     * inflating that type.
     */
    override fun createViewBinding(): ViewBinding {
        return DesignerFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Next page to request; it starts at 1, goes back to 1 on refresh and only advances after a
     * successful non-empty response.
     */
    private var pageNum = 1

    /**
     * Built in initView and handed to the adapter and OrientationUtils, so it is null before
     * initView runs.
     */
    var videoHelper: GSYVideoHelper? = null

    var adapter: DesignerVideoAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var designerId: String? = null
    private var orientationUtils: OrientationUtils? = null
    var exposureHelper: VideoAutoPlayer? = null
    /**
     * When offline it shows a toast but still sends the request.
     */
    override fun lazyLoad() {
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(R.string.common_network)
        }
        loadDesignerList()
    }

    /**
     * Last value seen by onStateChanged, so a repeated call with the same visibility does nothing.
     */
    private var userVisible = false

    /**
     * Becoming visible starts autoplay only once both the adapter and exposureHelper exist;
     * becoming hidden sets the play position to -1 under the shared tag.
     */
    override fun onStateChanged(visible: Boolean) {
        if (visible == userVisible) return
        if (visible) {
            if (adapter != null) {
                exposureHelper?.let {
                    exposureHelper?.autoPlayVideo()
                }
            }
        } else {
            videoHelper?.setPlayPositionAndTag(-1, "common_video_play_tag")
        }
        userVisible = visible
    }


    /**
     * Order matters: the adapter must exist before VideoAutoPlayer and the helper assignments, and
     * videoHelper must exist before OrientationUtils takes its player.
     */
    override fun initView() {
        arguments?.apply {
            designerId = getString("designerid")
        }
        adapter = DesignerVideoAdapter(attachActivity, DesignerVideoHelper())
        layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (viewBinding as DesignerFragmentBinding).recyclerView.itemAnimator = null
        (viewBinding as DesignerFragmentBinding).recyclerView.layoutManager = layoutManager
        (viewBinding as DesignerFragmentBinding).recyclerView.adapter = adapter
        (viewBinding as DesignerFragmentBinding).recyclerView.addItemDecoration(
            FirstItemTopDecoration()
        )

        (viewBinding as DesignerFragmentBinding).refreshLayout.apply {
            setEnableAutoLoadMore(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // When offline, the spinner is closed and pageNum and contentIds stay as they
                    // were, so the current list remains.
                    if (!NetworkUtils2.isConnected()) {
                        ToastUtils2.show(
                            this@DesignerDynamicFragment.context,
                            getString(R.string.common_network)
                        )
                        (viewBinding as DesignerFragmentBinding).refreshLayout.finishRefresh()
                        return
                    }
                    // Resetting the page and the seen ids makes the next response replace the list
                    // rather than append to it.
                    pageNum = 1
                    contentIds.clear()
                    loadDesignerList()
                }
            })
        }
        exposureHelper = VideoAutoPlayer(
            (viewBinding as DesignerFragmentBinding).recyclerView,
            adapter,
            this
        )
        videoHelper = CommonRecyclerVideoHelper.buildVideoHelper(attachActivity, 0)
        if (null != adapter) {
            adapter!!.smallVideoHelper = videoHelper as GSYVideoHelper

        }
        orientationUtils = OrientationUtils(attachActivity, videoHelper?.gsyVideoPlayer)
        // Rotation-driven orientation changes are switched off for this player.
        orientationUtils!!.setEnable(false)

        if (adapter != null) {
            adapter!!.orientationUtils = orientationUtils as OrientationUtils
        }

        // The instance is constructed but not stored here.
        VideoScrollCalculatorHelper(R.id.list_item_btn, videoHelper, adapter)

        (viewBinding as DesignerFragmentBinding).recyclerView.addOnScrollListener(
            DynamicScrollListener(
                this
            )
        )

        // All three bus subscriptions are tied to this fragment's lifecycle, and each observer
        // receives this fragment and 2.
        LiveEventBus.get("event_comment_num", CommentNumData::class.java)
            .observe(this, SwitchObserver(this, 2))

        LiveEventBus.get("event_deltet_content", DesignerItemInfo::class.java)
            .observe(this, EventObserver(this, 2))

        LiveEventBus.get("notify_video", Int::class.java)
            .observe(this, DispatchingObserver(this, 2))

    }

    /**
     * Acts only while the player reports a playing state: it releases the helper's player, then
     * all GSY videos, then rebinds every row.
     */
    fun stopVideoIfPlaying() {
        if (videoHelper?.gsyVideoPlayer?.isInPlayingState == true) {
            videoHelper?.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Ids of content already shown since the last refresh, used to drop repeats across pages.
     */
    private val contentIds = ArrayList<String>()

    /**
     * 分页获取设计师的动态列表
     */
    private fun loadDesignerList() {
        // If building the JSON body throws, dataList is null, nothing is observed and the refresh
        // spinner is left running.
        val dataList = viewModel.run {
            try {
                ApiClient.getInstance().create(DesignerApi::class.java).getDynamicList(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid)
                            .put("designerUid", designerId)
                            .put("pageNum", pageNum)
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        // Each delivered result first ends any load-more or refresh animation.
        dataList?.observe(this) {
            (viewBinding as DesignerFragmentBinding).refreshLayout?.finishLoadMore()
            (viewBinding as DesignerFragmentBinding).refreshLayout?.finishRefresh()
            // Only code 2000 with non-null data is handled; any other response leaves the items
            // and pageNum untouched.
            if (null != it && it.data != null && it.code == 2000) {
                if (it.data != null && it.data.size > 0) {
                    // 去掉已经展示过的内容
                    val data = it.data
                    // Walking backwards keeps unvisited indices stable while removing. Example:
                    // ids [a,b,a] with nothing seen: index 2 adds a, index 1 adds b, index 0 finds
                    // a and is removed, leaving [b,a].
                    for (index in data.size - 1 downTo 0) {
                        if (contentIds.contains(data[index].contId)) {
                            data.remove(data[index])
                        } else {
                            contentIds.add(data[index].contId)
                        }
                    }
                    // itemCount is read before the items are replaced, so record runs only when
                    // the list already held items, as on a refresh, and it uses the first
                    // remaining id of the new page.
                    if (pageNum == 1) {
                        if ((adapter?.itemCount ?: 0) > 0) {
                            ContentRecorder.record(2, it.data[0].contId)
                        }
                        adapter?.let { adapter ->
                            it.data?.apply {
                                adapter.items.apply {
                                    if(isNotEmpty()){
                                        clear()
                                    }
                                    addAll(it.data)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // Later pages are appended to the existing items.
                        adapter?.let { adapter ->
                            if (it.data == null || it.data.isEmpty()) {
                                return@let
                            }
                            adapter.items.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Advances even when deduplication removed every item of this page.
                    pageNum++
                } else {
                    // An empty first page shows the server message and disables load-more; an
                    // empty later page marks the end of the data.
                    if (pageNum == 1) {
                        (viewBinding as DesignerFragmentBinding).noDataView.text = it.msg
                        (viewBinding as DesignerFragmentBinding).noDataView.visibility =
                            View.VISIBLE
                        (viewBinding as DesignerFragmentBinding).refreshLayout.setEnableLoadMore(
                            false
                        )
                    } else {
                        (viewBinding as DesignerFragmentBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                        (viewBinding as DesignerFragmentBinding).refreshLayout.setNoMoreData(
                            true)
                    }
                }
            }
        }
    }

    /**
     * Releases the orientation listener set up in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        // In fullscreen the video is only paused so it can continue; otherwise any playing video
        // is released.
        if (videoHelper != null && GSYVideoManager.isFullState(attachActivity)) {
            GSYVideoManager.onPause()
        } else {
            stopVideoIfPlaying()
        }
        // This value is set to 2 here and back to 1 in onResume.
        lifecycleState = 2
    }

    override fun onResume() {
        super.onResume()
        lifecycleState = 1
    }


    /**
     * Becoming hidden pauses the global GSY manager, and becoming visible does not resume it here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            GSYVideoManager.onPause()
        }
    }


    /**
     * Scoped to this fragment; loadDesignerList uses it only as the receiver of the API call.
     */
    private val viewModel: DesignerViewModelFour by viewModels()
    var lifecycleState = 1

}
