/*
 * Sets up a screen that shows a designer title, a share icon and a vertical list of videos that
 * play inside the list, then loads its content. initView reads the intent extras, builds the title
 * bar and the RecyclerView, and wires one GSY video helper into the adapter, the orientation
 * helper and the scroll calculator. As its last step it calls initObserver, which either shows the
 * no-network view or subscribes to the conversation request. The video objects built in initView
 * are paused in onPause and released in onDestroy.
 */
package com.peldavio.designer.activity

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.HorizontalVideo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerConversionAdapter
import com.peldavio.designer.model.DesignerViewModelOne
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import app.designer2.DesignerApi
import app.binding4.DesignerConversionBinding
import app.grid.FirstItemSpacingDecoration
import network.NetworkUtils2
import app.network.ApiClient
import app.click.DispatchingObserver

class DesignerConversionActivity : CommonActivity<DesignerConversionBinding>() {

    var shareBean: ShareBean? = null
    var videoHelper: GSYVideoHelper? = null
    var orientationUtils: OrientationUtils? = null
    var viewModel: DesignerViewModelOne? = null
    var adapter: DesignerConversionAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var scrollCalculator: VideoScrollCalculatorHelper? = null

    var visibleIndex = 0
    var lastIndex = 0
    var designerTitle = ""
    private var firstCategoryIdS: MutableList<Int> = ArrayList()

    override fun getViewBinding(): DesignerConversionBinding {
        return DesignerConversionBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    fun initObserver() {
        // With no connection no request is made; the retry listener is registered here so the
        // no-network view can start loading again.
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.setRetryListener(ActionClickListener(this, 2))
            baseBinding.noDataView.showNoNetwork()
            return
        }
        // viewModel is assigned at the top of initView, which calls this method last, so the check
        // passes on that path; the request itself goes through ApiClient, not the view model.
        if (viewModel != null) {
            // The title, share state and video list of each response are applied by
            // DispatchingObserver kind 1.
            val data = ApiClient.getInstance().create(DesignerApi::class.java).conversation
            data?.observe(this, DispatchingObserver(this, 1))
        }
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(DesignerViewModelOne::class.java)
        // If the extra is absent, toString on the null String? gives the literal text "null", and
        // that text becomes the title.
        designerTitle = intent.getStringExtra("designer_title").toString()
        // Casting to a non-null list throws when the "designer_data" extra is missing, so callers
        // must always supply it.
        val dataInfo =
            intent.getSerializableExtra("designer_data") as ArrayList<HorizontalVideo>

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Pushes the title bar down by the status bar height, because the next call makes the
        // status bar transparent and content would otherwise draw beneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)
        //标题
        baseBinding.titleBar.run {
            setTitleVisibility(View.VISIBLE)
            setTitle(designerTitle)
        }
        viewBinding.titleView.text = designerTitle

        // Share icon placed at the right of the title bar with a 20 dp right margin; taps on the
        // right view go to DispatchClickListener kind 5.
        val showshop = ImageView(this)
        val layoutParams = MarginLayoutParams(
            MarginLayoutParams.WRAP_CONTENT,
            MarginLayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = SizeUtils.dp2px(20f)
        showshop.layoutParams = layoutParams
        showshop.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.selector_black_share
            )
        )
        baseBinding.titleBar.addRightView(showshop)

        baseBinding.titleBar.setRightViewClickListener(DispatchClickListener(this, 5))

        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.addItemDecoration(FirstItemSpacingDecoration())
        viewBinding.recyclerView.setHasFixedSize(true)
        // Keeps up to 10 off-screen item views ready instead of sending them to the recycled pool,
        // which cuts rebinding of video items while scrolling back and forth.
        viewBinding.recyclerView.setItemViewCacheSize(10)
        adapter = DesignerConversionAdapter(this, viewBinding.recyclerView)
        viewBinding.recyclerView.adapter = adapter

        // Load-more and auto load-more are both off, so only pull-to-refresh remains on this
        // layout.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetDispatcher(this, 0))

        //处理视频
        videoHelper = CommonRecyclerVideoHelper.buildVideoHelper(activity)
        // The adapter gets the same helper instance that the scroll calculator receives below; the
        // cast fails if buildVideoHelper returned null.
        adapter?.smallVideoHelper = videoHelper as GSYVideoHelper
        orientationUtils = OrientationUtils(activity, videoHelper?.gsyVideoPlayer)
        // Disabled so that rotating the device does not change the player orientation on its own.
        orientationUtils?.setEnable(false)
        orientationUtils?.let { adapter?.orientationUtils = it }
        // Takes both the video helper and the adapter, so it must be built after both exist; the
        // scroll listener is added only after this field is set.
        scrollCalculator = VideoScrollCalculatorHelper(
            R.id.list_item_btn,
            videoHelper,
            adapter
        )
        adapter?.scrollHelper = scrollCalculator

        viewBinding.recyclerView.addOnScrollListener(DesignerConversionScrollListener(this))

        initObserver()
    }

    override fun onClick(v: View) {
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("130400", "eventId", "130400")
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper's player first, then any other players the GSY manager still holds,
        // then the orientation listener.
        videoHelper?.releaseVideoPlayer()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current GSY player so playback does not continue while the screen is not in
        // the foreground.
        GSYVideoManager.onPause()
    }

    companion object {
        const val DEFAULT_STATE = 0x00
    }
}
