/*
 * Shows a paged list of topic entries for the subject id passed in the intent, using
 * AllTopicViewModel for loading and AllTopicAdapter for display in a RecyclerView inside a refresh
 * layout. initView builds the title bar and list and wires load-more to request the current
 * pageNum. It then calls initObserver and requests the first page. In the data observer, page 1
 * replaces the list and share info and later pages append to it. pageNum advances only after a
 * response that is not cached, and the title comes from each applied response.
 */
package com.peldavio.fabs.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.fabs.FabsContVo
import com.peldavio.common.bean.fabs.TopicContData
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.AllTopicAdapter
import com.peldavio.fabs.model.AllTopicViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import network.NetworkUtils2
import fabs.ui.AllTopicBinding
import org.json.JSONObject
import track.TrackEventBuilder

class AllTopicActivity : CommonActivity<AllTopicBinding>() {

    private var adapter: AllTopicAdapter? = null
    val viewModel: AllTopicViewModel by viewModels()
    /**
     * pageNum is the next page to request; the data observer increments it, so load-more and retry
     * send the page not yet received.
     */
    var pageNum = 1
    /**
     * Empty until the first applied response, so the title bar and titleView start blank.
     */
    private var title = ""
    /**
     * Set only from the page 1 response.
     */
    var shareBean: ShareBean? = null
    var subjectId: String = ""

    private val topicContDataList: MutableList<TopicContData> = mutableListOf()

    override fun onClick(v: View?) {}

    override fun getViewBinding() = AllTopicBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun tracker() {
        TrackEventBuilder("140500").reportPageView()
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun initView() {
        // A missing extra leaves subjectId as "", which is still sent with every request.
        subjectId = intent.getStringExtra("FABS_SUBJECT_ID") ?: ""
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)
        baseBinding.titleBar.apply {
            setTitleVisibility(View.VISIBLE)
            setTitle(title)
        }
        viewBinding.titleView.text = title
        val shareImageView = ImageView(this)
        shareImageView.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = SizeUtils.dp2px(20f)
            }
        shareImageView.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.selector_black_share
            )
        )
        baseBinding.titleBar.apply {
            addRightView(shareImageView)
            setRightViewClickListener {
            }
        }
        val llmTopLeft = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = llmTopLeft
        viewBinding.recyclerView.setHasFixedSize(true)
        // Keeps up to 50 off-screen item views before they are recycled.
        viewBinding.recyclerView.setItemViewCacheSize(50)
        adapter = AllTopicAdapter()
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.apply {
            setEnableLoadMore(true)
            // Pull-to-refresh starts disabled; the app bar listener below turns it on and off by
            // scroll position.
            setEnableRefresh(false)
            // The page sent here has already been advanced by the observer past the last page it
            // applied.
            setOnLoadMoreListener {
                val json = JSONObject().apply {
                    put("subjectId", subjectId)
                    put("pageNum", pageNum)
                }
                viewModel.fetchData(json)
            }
        }
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })
        // verticalOffset is 0 with the app bar fully expanded and grows negative as it collapses.
        // With a 60px titleView, the threshold is -90: an offset of -100 disables refresh, and -50
        // enables it.
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset <= -(viewBinding.titleView.height.toDouble() + 30)) {
                viewBinding.refreshLayout.setEnableRefresh(false)
            } else {
                viewBinding.refreshLayout.setEnableRefresh(true)
            }
        })
        initObserver()
        // The first request uses pageNum 1.
        val json = JSONObject().apply {
            put("subjectId", subjectId)
            put("pageNum", pageNum)
        }
        viewModel.fetchData(json)
    }

    fun initObserver() {
        // When offline, no observers are registered. The retry runs initObserver again and
        // requests the current pageNum.
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.apply {
                setReloadClickListener {
                    hide()
                    initObserver()
                    val json = JSONObject().apply {
                        put("subjectId", subjectId)
                        put("pageNum", pageNum)
                    }
                    viewModel.fetchData(json)
                }
                showNoNetwork()
            }
            return
        }
        viewModel.data.observe(this) { bean ->
            if (bean.code != 2000 || bean.data == null) {
                viewBinding.refreshLayout.finishLoadMore(false)
            }
            bean.takeIf {
                // Only code 2000 with non-null data is applied; anything else ends load-more as failed.
                it.code == 2000 && it.data != null
            }?.let {
                // A cached response while the adapter already holds items only turns load-more
                // off; the list, title and pageNum stay unchanged.
                if (it.cache && adapter?.topicList?.isNotEmpty() == true) {
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    viewBinding.refreshLayout.setEnableLoadMore(true)
                    if (pageNum == 1) {
                        // Page 1 empties the current list before the new items are set below.
                        adapter?.topicList?.clear()
                    }
                    title = it.data.title
                    viewBinding.titleView.text = title
                    baseBinding.titleBar.setTitle(title)
                    if (pageNum == 1) {
                        shareBean = it.data.shareInfo
                    }
                    val topicPeopleList = it.data.talkContList
                    // A null or empty talkContList turns load-more off and adds nothing, but a
                    // non-cached response still advances pageNum below.
                    if (topicPeopleList.isNullOrEmpty()) {
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        for (data in it.data.talkContList) {
                            // Items flagged isMore get an extra "view all" entry (type 1).
                            // Nothing is added when fabsContVos is null.
                            if (data.isMore == 1) {
                                data.fabsContVos?.add(FabsContVo(type = 1))
                            }
                        }
                        if (pageNum == 1) {
                            adapter?.apply {
                                // Page 1 assigns the response list to the adapter, and later pages
                                // add their items to whatever topicList then holds.
                                topicList = it.data.talkContList
                                notifyDataSetChanged()
                            }
                        } else {
                            adapter?.apply {
                                topicList.addAll(it.data.talkContList)
                                notifyDataSetChanged()
                            }
                        }
                        viewBinding.refreshLayout.finishLoadMore()
                        // isLast == 1 posts the no-more-data state to run after this callback has
                        // returned and the list update above has been made.
                        if (it.data.isLast == 1) {
                            viewBinding.recyclerView.post {
                                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                viewBinding.refreshLayout.setNoMoreData(true)
                            }
                        }
                    }
                    // Cached responses never advance pageNum, so the same page is requested again
                    // from the network. For example, a cached page 1 leaves pageNum at 1, and the
                    // network page 1 then moves it to 2.
                    if (!it.cache) {
                        pageNum++
                    }
                }
            }
        }
        // Errors end load-more as failed and leave pageNum unchanged, so the next load-more asks
        // for the same page again.
        viewModel.error.observe(this) { viewBinding.refreshLayout.finishLoadMore(false) }
        viewModel.state.observe(this) { }
    }
}
