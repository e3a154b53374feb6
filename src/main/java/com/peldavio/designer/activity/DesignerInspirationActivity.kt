/*
 * Shows a designer title, a share icon and a list of inspiration items, then requests the
 * inspiration data. initView reads the title extra, makes the status bar transparent with the
 * title bar pushed below it, adds the share icon, and builds the RecyclerView with
 * InspirationAdapter with paging turned off. As its last step it calls initObserver. initObserver
 * either shows the no-network view with a retry listener or observes the inspiration request
 * through CaseDispatchObserver kind 0.
 */
package com.peldavio.designer.activity

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.Inspiration
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.designer.R
import com.peldavio.designer.adapter.InspirationAdapter
import com.peldavio.designer.model.DesignerViewModelTwo
import com.gyf.immersionbar.ImmersionBar

import app.designer2.DesignerApi
import app.binding4.DesignerInspirationBinding
import app.click.ClickDispatcher
import app.grid.FirstItemSpacingDecoration
import click.dispatch.DispatchClickListener
import network.NetworkUtils2
import app.network.ApiClient

class DesignerInspirationActivity : CommonActivity<DesignerInspirationBinding>() {

    var shareBean: ShareBean? = null
    var adapter: InspirationAdapter? = null
    var viewModel: DesignerViewModelTwo? = null
    var designerTitle: String = ""

    private var firstCategoryIds: MutableList<Int> = ArrayList()

    override fun getViewBinding(): DesignerInspirationBinding {
        return DesignerInspirationBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(DesignerViewModelTwo::class.java)
        // A missing title extra becomes the text "null", since toString is called on a nullable
        // String.
        designerTitle = intent.getStringExtra("designer_title").toString()
        // The cast throws when "designer_data" is missing, so the extra is required even though
        // the list itself is requested from the network.
        val dataInfoTwo =
            intent.getSerializableExtra("designer_data") as ArrayList<Inspiration>

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Adds a top margin equal to the status bar height before the bar is made transparent,
        // keeping the title bar clear of it.
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)
        baseBinding.titleBar.run {
            setTitleVisibility(View.VISIBLE)
            setTitle(designerTitle)
        }
        viewBinding.titleView.text = designerTitle

        val showshop = ImageView(this)
        val layoutParams = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = SizeUtils.dp2px(20f)
        showshop.layoutParams = layoutParams
        showshop.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selector_black_share))
        baseBinding.titleBar.addRightView(showshop)

        // Taps on the share icon at the right of the title bar go to DispatchClickListener kind 1.
        baseBinding.titleBar.setRightViewClickListener(DispatchClickListener(this, 1))

        val layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.addItemDecoration(FirstItemSpacingDecoration())
        adapter = InspirationAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        // Load-more and auto load-more are both off, leaving only pull-to-refresh on this layout.
        viewBinding.refreshLayout.run {
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener2(this, 0))
        initObserver()
    }

    fun initObserver() {
        // With no connection nothing is requested, and ClickDispatcher kind 3 becomes the retry
        // action of the no-network view.
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.setRetryListener(ClickDispatcher(this, 3))
            baseBinding.noDataView.showNoNetwork()
            return
        }
        // viewModel is set at the top of initView, which calls this method last, so the check
        // passes on that path; the request is made through ApiClient.
        if (viewModel != null) {
            val data = ApiClient.getRetrofit().create(DesignerApi::class.java).inspiration
            data?.observe(this, CaseDispatchObserver(this, 0))
        }
    }

    override fun onClick(v: View) {
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("130700", "eventId", "130700")
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_FLAG = 0x00
    }
}
