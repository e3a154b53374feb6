/*
 * Shows a vertically scrolling, paged list of fab value records. initView gets the view model,
 * sets up a title bar whose title stays hidden until the scroll view moves, and attaches a
 * FabDetailAdapter and a load-more listener. initNetWork calls loadDetail, which posts the uid and
 * current pageNum to ValueApi.getFabValueDetail and observes the result with ObservedCallback.
 * When offline, loadDetail shows a retry instead. On back, the screen returns fabValue under "fab"
 * with RESULT_OK; MyFabValueActivity reads it in onActivityResult.
 */
package com.peldavio.user.value.activity

import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.R
import network.NetworkUtils2
import views.ViewFinder
import databinding.FabValueDetailBinding
import privilege.FabDetailAdapter
import vd.FabValueViewModel
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.login.LoginInfo
import org.json.JSONObject
import td.ValueApi
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.fabs.activity.RefreshHandler

class MyFabValueDetailActivity : CommonActivity<FabValueDetailBinding>() {

    /**
     * Assigned inside initView through the also block, at the same moment it is set on the
     * recycler.
     */
    lateinit var adapter: FabDetailAdapter
    /**
     * Must be assigned before loadDetail runs; initView sets it first.
     */
    lateinit var viewModel: FabValueViewModel
    /**
     * Sent as "pageNum" in every detail request; starts at 1.
     */
    var pageNum = 1
    /**
     * Starts at 0 and is returned to the caller under "fab" in onBackPressed.
     */
    var fabValue = 0
    override fun getActivityNumber(): String {
        return ""
    }

    /**
     * The inflated root itself must be a NestedScrollView; it is passed as both the binding root
     * and svDetail. cl_parent and no_data_view are only checked for presence, while the other
     * views found are kept. As in MyFabValueActivity, id tracks the last lookup, so the exception
     * names the first missing view.
     */
    override fun getViewBinding(): FabValueDetailBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_my_fab_value_detail, root, false)
        root.addView(view)
        // Every view the binding expects has to be present in the inflated layout
        var id = R.id.cl_parent
        if (ViewFinder.findChildViewById<ConstraintLayout>(id, view) != null) {
            // This cast runs before the remaining lookups and throws ClassCastException if the
            // root is a different type.
            val svDetail = view as NestedScrollView
            id = R.id.no_data_view
            if (ViewFinder.findChildViewById<TextView>(id, view) != null) {
                id = R.id.recyclerview
                val recyclerview = ViewFinder.findChildViewById<RecyclerView>(id, view)
                if (recyclerview != null) {
                    id = R.id.refresh_layout
                    val refreshLayout = ViewFinder.findChildViewById<SmartRefreshLayout>(id, view)
                    if (refreshLayout != null) {
                        id = R.id.tv_point
                        val tvPoint = ViewFinder.findChildViewById<AppCompatTextView>(id, view)
                        if (tvPoint != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewFinder.findChildViewById<AppCompatTextView>(id, view)
                            if (tvTitle != null) {
                                id = R.id.view_line
                                if (ViewFinder.findChildViewById<View>(id, view) != null) {
                                    return FabValueDetailBinding(
                                        svDetail, svDetail, recyclerview, refreshLayout, tvPoint, tvTitle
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

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Set before anything else so the lateinit is ready for loadDetail.
        viewModel = ViewModelProvider(this).get(FabValueViewModel::class.java)

        val rightView = ImageView(this)
        val rightViewLp =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        rightViewLp.rightMargin = SizeUtils.dp2px(20f)
        rightView.layoutParams = rightViewLp
        rightView.setImageDrawable(
            resources.getDrawable(
                R.drawable.selector_point_explain
            )
        )
        val commonTitleBar = baseBinding.titleBar
        // The title starts hidden; the scroll listener below shows it.
        commonTitleBar.setTitleVisibility(View.GONE)
        // The text is set now so it is already in place when the scroll listener reveals the
        // title.
        commonTitleBar.setTitleResource(R.string.my_fabs_detail)
        commonTitleBar.addRightView(rightView)
        commonTitleBar.setRightViewClickListener {
        }
        baseBinding.titleBar.setLeftBackClickListener {
            onBackPressed()
        }

        val layoutManager =
            LinearLayoutManager(activity)
        // Rows stack top to bottom.
        layoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerview.run {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            setAdapter(
                FabDetailAdapter(
                    this@MyFabValueDetailActivity
                ).also { this@MyFabValueDetailActivity.adapter = it })
        }
        //加载更多监听
        viewBinding.refreshLayout.setOnLoadMoreListener { RefreshHandler(this, 5).onRefresh(it) }
        // Shows the title for any scroll offset above 0 and hides it again at the top. Example:
        // scrollY 1 makes it visible, and scrollY 0 hides it.
        viewBinding.svDetail.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                baseBinding.titleBar.setTitleVisibility(
                    if (scrollY > 0) View.VISIBLE else View.GONE
                )
            })
    }

    /**
     * Left empty; loading starts from initNetWork instead.
     */
    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initNetWork() {
        loadDetail()
    }

    @SuppressLint("SetTextI18n")
    fun loadDetail() {
        if (!NetworkUtils2.isConnected(this)) {
            // Hides any loading dialog before the network error view appears.
            hideDialog()
            baseBinding.noDataView.run {
                setRetryClickListener {
                    loadDetail()
                }
                showNetworkError()
            }
        } else {
            showDialog()
            viewModel?.let {
                // The body is {"uid": <uid>, "pageNum": <pageNum>}, so the first call asks for
                // page 1. The observer is bound to this activity's lifecycle.
                ApiClient.getInstance().create(ValueApi::class.java).getFabValueDetail(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", pageNum)
                    )
                ).observe(this, ObservedCallback(this, 17))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    //监听点击
    override fun onClick(view: View) {

    }


    //页面埋点
    override fun tracker() {
        // Sends the page code as both the first and third arguments, with the literal "eventId"
        // between them.
        android.support.v4.media.TrackHelper.reportPageView("172300", "eventId", "172300")
    }

    /**
     * Always returns RESULT_OK with fabValue, so the caller's onActivityResult accepts it and
     * shows that number.
     */
    override fun onBackPressed() {
        val intent =
            Intent()
        intent.putExtra("fab", fabValue)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
