/*
 * Shows a special topic list for a subject id taken from the launching intent. initView creates
 * the view model, styles the status bar, makes the title bar transparent with a share icon, sets
 * up the list and adapter, then calls initObserver. initObserver either shows a network error with
 * a retry listener or posts the special id to the special-list endpoint and observes the result.
 * getViewBinding inflates the layout into baseBinding.root and binds its required children by
 * hand. Retry, share taps and results go to shared helper listeners built with this activity and
 * 6, and tracker uploads the special id.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.FeaturedApi
import app.binding.SpecialTopicBinding
import app.clicks.MultiClickListener
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.featured.R
import com.peldavio.featured.adapter.SpecialTopicAdapter
import com.peldavio.featured.model.EmptyViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import network.NetworkUtils2
import app.grid.FirstItemSpacingDecoration
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import track.TrackEventBuilder
import views.ViewFinder

class SpecialTopicListActivity : CommonActivity<SpecialTopicBinding>() {

    var shareBean: ShareBean? = null
    var specialTopicAdapter: SpecialTopicAdapter? = null

    /**
     * Created in initView; initObserver sends the request only when it is non-null, so the call
     * must follow its creation.
     */
    var viewModel: EmptyViewModel? = null

    /**
     * Filled from the subject_id extra in initView and empty when the extra is missing; it is sent
     * as specialId in the request and tracking.
     */
    var subjectId = ""
    /**
     * mTitle is a constant empty string, so both the title bar and tvPageTitle get empty text.
     */
    val mTitle = ""

    /**
     * The base class's status bar handling is off; initView styles the bar itself with
     * ImmersionBar and BarUtils.
     */
    override fun isStatusBarEnabled(): Boolean = false

    fun initObserver() {
        // With no connection no request is made; the empty view shows a network error and its
        // retry goes to a SwitchClickListener for this activity.
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.also {
                it.setRetryListener(SwitchClickListener(this, 6))
                it.showNetworkError()
            }
        } else if (null != viewModel) {
            val specialId = subjectId
            // The body is the JSON {"specialId": subjectId}; the safe call skips observing when
            // getSpecialList returns null, and the result is observed for this activity's
            // lifecycle.
            ApiClient.getInstance().create(FeaturedApi::class.java)
                .getSpecialList(AppHelper.jsonObjectToBody(JSONObject().put("specialId", specialId)))
                ?.observe(this, SwitchObserver(this, 6))
        }

    }

    /**
     * The layout is inflated without attaching and then added by hand, so it sits in
     * baseBinding.root before its children are looked up.
     */
    override fun getViewBinding(): SpecialTopicBinding {
        val parent = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_special_topic, parent, false)
        parent.addView(view)
        // Every required child must be present; the first missing id is reported below
        var id = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.coordinator
            // The coordinator and the collapsing toolbar are only checked for presence; neither is
            // passed to the binding.
            if ((ViewFinder.findChildViewById(id, view) as CoordinatorLayout?) != null) {
                id = R.id.no_data_view
                val noDataView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (noDataView != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.refresh_layout
                        val refreshLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            id = R.id.toolbarLayout
                            if ((ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout?) != null) {
                                id = R.id.tv_page_title
                                val tvPageTitle = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvPageTitle != null) {
                                    // The root is cast to ConstraintLayout; any other root type
                                    // throws ClassCastException.
                                    return SpecialTopicBinding(
                                        view as ConstraintLayout,
                                        appBarLayout,
                                        noDataView,
                                        recyclerView,
                                        refreshLayout,
                                        tvPageTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the child that failed the lookup, and getResourceName turns it into a
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // ViewModelProvider returns the same EmptyViewModel for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this)[EmptyViewModel::class.java]
        subjectId = intent.getStringExtra("subject_id") ?: ""
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The status bar is made transparent, so the title bar gets a top margin equal to the
        // status bar height to stay below it.
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)

        baseBinding.titleBar.apply {
            // The title bar's background starts fully transparent, and ToolbarOffsetListener is
            // given the app bar's offset changes below.
            background?.alpha = 0
            setTitle(mTitle)
        }
        (viewBinding as SpecialTopicBinding).tvPageTitle.text = mTitle

        // The share icon is a wrap-content ImageView with a 20 dp right margin, added as the title
        // bar's right view; right-side taps go to a MultiClickListener.
        ImageView(this).apply {
            val layoutParams = ViewGroup.MarginLayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = SizeUtils.dp2px(20f)
            }
            setLayoutParams(layoutParams)
            setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.selector_black_share))
            baseBinding.titleBar.addRightView(this)
        }
        baseBinding.titleBar.setOnRightClickListener(MultiClickListener(this, 6))
        (viewBinding as SpecialTopicBinding).recyclerView.layoutManager = LinearLayoutManager(this)
        (viewBinding as SpecialTopicBinding).recyclerView.addItemDecoration(FirstItemSpacingDecoration())
        // The adapter gets subjectId, so it must be built after subjectId is read from the intent.
        specialTopicAdapter = SpecialTopicAdapter(this, subjectId)
        (viewBinding as SpecialTopicBinding).recyclerView.adapter = specialTopicAdapter

        (viewBinding as SpecialTopicBinding).refreshLayout.let {
            // Both load-more options are off, so this list never loads further pages.
            it.setEnableAutoLoadMore(false)
            it.setEnableLoadMore(false)
        }
        (viewBinding as SpecialTopicBinding).appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(this, 0))

        // initObserver runs last, after subjectId, viewModel and the adapter exist.
        initObserver()
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        val builder = TrackEventBuilder("")
        val specialId = subjectId
        // A builder without tracker data gets a fresh one; an empty subjectId uploads with no
        // special id set.
        if (builder.trackerData == null) {
            builder.trackerData = TrackerDataManager.createTrackerData()
        }
        if (!TextUtils.isEmpty(specialId)) {
            builder.trackerData?.setSpecialId(specialId)
        }
        builder.upload()
    }
}
