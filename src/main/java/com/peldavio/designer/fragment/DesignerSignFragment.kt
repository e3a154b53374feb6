/*
 * Shows a designer's signed content in a three-column grid that loads page by page and auto-plays
 * the videos in view. initView reads the designer id from the arguments and wires up the adapter,
 * the GridVideoAutoPlayer, the scroll listener and the network listener. lazyLoad then requests
 * the first page and starts listening for like and unlike events. Each requestDesigners call posts
 * the current pageNum, drops items whose contId was already shown, replaces or appends the adapter
 * list, and advances pageNum. onStateChanged stops or resumes video playback as the fragment is
 * hidden or shown.
 */
package com.peldavio.designer.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.callback.StateListener
import app.binding4.DesignerFragmentBinding
import app.click2.ToastUtils2
import app.designer2.DesignerApi
import app.net.AppHelper
import app.network.ApiClient
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.ui.tasks.GridVideoAutoPlayer
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerAdapter
import com.peldavio.designer.model.DesignerViewModelFour
import com.peldavio.net.receiver.NetStateReceiver
import com.peldavio.net.utils.NetUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DesignerSignFragment : CommonFragment<DesignerFragmentBinding>(), StateListener {

    var adapter: DesignerAdapter? = null
    var videoHelper: GridVideoAutoPlayer? = null
    var netType: NetUtils.NetType? = null
    /**
     * Last state handed to onStateChanged; a repeated call with the same state returns without
     * doing anything.
     */
    private var visible = false
    /**
     * Next page to request; it starts at START_PAGE and grows by one after each successful
     * non-empty response.
     */
    private var pageNum = START_PAGE
    private val viewModel by viewModels<DesignerViewModelFour>()
    private var designerId = ""
    /**
     * Every contId already put into the adapter by requestDesigners, so that repeats on later
     * pages can be dropped.
     */
    private val contIds = ArrayList<String>()
    /**
     * Holds this fragment; initView adds it to NetStateReceiver and onDestroyView takes it out
     * again.
     */
    private val netStateListener = DesignerSignNetworkListener(this)

    override fun onStateChanged(state: Boolean) {
        if (visible == state) {
            return
        }
        // Becoming visible unmutes playback and, once the adapter, binding and helper exist,
        // refreshes the visible videos after a 200 ms delay.
        if (state) {
            GSYVideoManager.instance().setNeedMute(false)
            if (adapter != null && viewBinding != null && videoHelper != null) {
                postDelayed({
                    videoHelper?.refreshVisibleVideos()
                }, 200)
            }
        } else {
            // Becoming hidden ends the current video and clears the helper's record of visible
            // rows.
            videoHelper?.currentVideo?.onCompletion()
            videoHelper?.clearVisibleState()
        }
        visible = state
    }

    override fun createViewBinding(): DesignerFragmentBinding {
        return DesignerFragmentBinding.inflate(layoutInflater)
    }

    override fun lazyLoad() {
        // Being offline only shows a toast; the first page is still requested.
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(R.string.common_network)
        }
        requestDesigners()

        // Each event carries an updated item, and every adapter row with the same contId is
        // replaced with it and redrawn.
        LiveEventBus.get("event_like_unlike", DesignerItemInfo::class.java).observe(this) {
            it?.let {
                // With no adapter the size is -1, so the loop below runs zero times; an empty list
                // returns at once.
                val size = adapter?.items?.size ?: -1
                if (size == 0) return@observe
                for (index in 0 until size) {
                    val bean = adapter?.items?.get(index) ?: return@observe
                    if (TextUtils.equals(it.contId, bean.contId)) {
                        adapter?.items?.set(index, it)
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun initView() {
        arguments?.apply {
            // A missing argument leaves designerId empty, and that empty value is still sent as
            // designerUid.
            designerId = getString("designerid") ?: ""
        }
        adapter = DesignerAdapter(attachActivity, designerId)
        // GridLayoutManager extends LinearLayoutManager, so the three-span grid can be typed and
        // oriented as a linear manager.
        val manager: LinearLayoutManager = GridLayoutManager(attachActivity, 3)
        manager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.run {
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
            // Pull-to-refresh is off, so pages after the first arrive only through load-more.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (!NetworkUtils2.isConnected()) {
                        ToastUtils2.show(R.string.common_network)
                        // Offline load-more closes the footer at once and leaves pageNum
                        // unchanged.
                        refreshLayout.finishLoadMore()
                        return
                    }
                    requestDesigners()
                }
            })
            
            videoHelper = GridVideoAutoPlayer(recyclerView, adapter)
            videoHelper?.pageName = designerId
            // The helper starts with no tracked ids and no visible rows for this page name.
            videoHelper?.trackedContIds?.clear()
            videoHelper?.clearVisibleState()
            recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Visible videos are re-evaluated only when scrolling comes to rest, not on
                    // every scroll step.
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                        videoHelper?.refreshVisibleVideos()
                    }
                }

                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            // The listener keeps netType on the latest network type and starts or stops the
            // visible videos when Wi-Fi comes or goes.
            NetStateReceiver.addListener(netStateListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Takes netStateListener out of the receiver's list that initView added it to; the safe
        // call allows that list to be null.
        NetStateReceiver.listeners?.remove(netStateListener)
    }

    private fun requestDesigners() {
        val liveData: LiveData<DesignerBean>? = viewModel.let {
            try {
                // If building the JSON body throws, liveData is null, nothing is observed, and the
                // finish calls below never run.
                ApiClient.getInstance().create(DesignerApi::class.java).getDesignerSignList(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("designerUid", designerId)
                            .put("uid", LoginInfo.getInstance().uid)
                            .put("pageNum", pageNum)
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        liveData?.observe(this) {
            viewBinding.apply {
                // Both spinners stop for every response, whatever its code.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Only code 2000 with a data list is handled; any other response leaves the list
                // and pageNum as they were.
                if (it?.data != null && it.code == 2000) {
                    if (it.data?.size ?: 0 > 0) {
                        adapter?.spanMode = pageNum
                        val data = it.data ?: return@observe
                        // drop items that were already shown on an earlier page
                        for (i in data.size - 1 downTo 0) {
                            if (contIds.contains(data[i].contId)) {
                               data.remove(data[i])
                            } else {
                                contIds.add(data[i].contId)
                            }
                        }
                        // it.data is the same list as data, so the first page shows the filtered
                        // items and replaces whatever the adapter held.
                        if (pageNum == START_PAGE) {
                            adapter?.let { designerAdapter ->
                                it.data?.let { list ->
                                    designerAdapter.items.clear()
                                    designerAdapter.items.addAll(list)
                                    designerAdapter.notifyDataSetChanged()
                                }
                            }
                            // Posting waits until the new rows are laid out before the helper
                            // picks which videos to play.
                            recyclerView.post {
                                videoHelper?.refreshVisibleVideos()
                            }
                        } else {
                            adapter?.let { designerAdapter ->
                                val list = it.data
                                // On later pages the append is skipped when filtering left nothing
                                // new.
                                if (list != null && list.size > 0) {
                                    designerAdapter.items.addAll(list)
                                    designerAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // pageNum advances even when filtering left nothing new, so the next load
                        // asks for the following page.
                        pageNum++
                    } else {
                        // An empty first page shows the server's msg and turns load-more off. An
                        // empty later page marks the end of the data and refreshes the visible
                        // videos after 500 ms.
                        if (pageNum == START_PAGE) {
                            noDataView.text = it.msg
                            noDataView.visibility = View.VISIBLE
                            refreshLayout.setEnableLoadMore(false)
                        }else {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setNoMoreData(true)
                            refreshLayout.setFooterInsetStart(0f)
                            refreshLayout.postDelayed({
                                videoHelper?.refreshVisibleVideos()
                            },500)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val START_PAGE = 1
    }
}
