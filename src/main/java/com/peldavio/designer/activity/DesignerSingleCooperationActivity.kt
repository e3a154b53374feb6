/*
 * Shows one designer page as a list of rotating pictures and lets the user narrow it to chosen
 * designers. initView sets up the title bar, the share button and the list, then sends two
 * independent requests: one for the pictures, observed by ImageClickHandler, and one for the
 * filter options, observed by SwitchObserver. The filter screen receives designerList and returns
 * a list of uids. onActivityResult then marks the matching entries in designerList and rebuilds
 * the adapter's rows locally from rotatePicList, without a new request. This class only assigns
 * designerList and rotatePicList at their declarations; the result code reads them.
 */
package com.peldavio.designer.activity

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.designer2.DesignerApi
import app.binding4.ActivityDesignerSingleCooperationBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerSingleCooperationRequestData
import com.peldavio.common.bean.designer.RotatePicVo
import com.peldavio.common.bean.search.DesignerListBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.R
import com.peldavio.designer.adapter.RotatePicAdapter2
import com.peldavio.designer.model.DesignerViewModelThree
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import network.NetworkUtils2
import app.grid.FirstItemSpacingDecoration
import log.Logger
import app.network.ApiClient
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.account.sign.SwitchObserver
import request.RequestBodyUtil as RequestBodyUtils
import track.TrackEventBuilder
import app.util4.GsonUtils

class DesignerSingleCooperationActivity :
    CommonActivity<ActivityDesignerSingleCooperationBinding>() {
    /**
     * Public and null until initView runs, so the result code reaches it through a null-safe
     * apply.
     */
    var adapter: RotatePicAdapter2? = null
    private var viewModel: DesignerViewModelThree? = null
    private var designerTitle: String = ""
    var shareBean: ShareBean? = null
    /**
     * The uid list from the last filter result; null or empty means every designer is shown.
     */
    private var selectedDesignerUids: ArrayList<String>? = null

    /**
     * Groups whose values carry a uid and an isSelect flag; the result code resets these flags and
     * sets them from the returned uids.
     */
    var designerList: ArrayList<DesignerListBean> = ArrayList()
    /**
     * The full set of pictures; a filter picks entries from it by designerUid.
     */
    var rotatePicList: ArrayList<RotatePicVo> = ArrayList()

    /**
     * initView handles the status bar itself through ImmersionBar and BarUtils.
     */
    override fun isStatusBarEnabled(): Boolean  {
        return false
    }

    /**
     * Left empty; each clickable view gets its own listener in initView.
     */
    public override fun onClick(view: View) {
    }

    override fun initView() {
        // In this class the view model only acts as a non-null gate in both request methods.
        viewModel = ViewModelProvider(this)[DesignerViewModelThree::class.java]
        designerTitle = intent.getStringExtra("designer_title").toString()
        val list = intent.getSerializableExtra("designer_data") as ArrayList<RotatePicVo>
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The status bar is made transparent, so the title bar is pushed down by its height to
        // keep it below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(baseBinding.titleBar)
        BarUtils.transparentStatusBar(window)
        baseBinding.apply {
            titleBar.setTitleVisibility(View.VISIBLE)
            titleBar.setTitle(designerTitle)
            viewBinding.tvPageTitle.text = designerTitle
            // Share icon with a 20dp right margin; its clicks go to ClickActionListener with code
            // 3.
            val rightView = ImageView(this@DesignerSingleCooperationActivity)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = SizeUtils.dp2px(20f)
            rightView.layoutParams = layoutParams
            rightView.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.selector_black_share
                )
            )
            titleBar.addRightView(rightView)
            titleBar.setRightViewClickListener(ClickActionListener(this@DesignerSingleCooperationActivity, 3))
            viewBinding.ivFilter.setOnClickListener {
                val intent =
                    Intent(
                        this@DesignerSingleCooperationActivity,
                        DesignerSingleCooperationSearchFilterActivity::class.java
                    )
                intent.putParcelableArrayListExtra("filter_designer_list", designerList)
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100)
            }
        }
        val layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.apply {
            recyclerView.addItemDecoration(FirstItemSpacingDecoration())
            adapter = RotatePicAdapter2(this@DesignerSingleCooperationActivity)
            recyclerView.adapter = adapter
            // With both gestures off, the list changes only through loadCooperationData and the
            // filter result.
            refreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
            refreshLayout.setEnableRefresh(false)//是否启用下拉刷新功能
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(
            SingleCooperationOffsetListener(this, 0)
        )
        // The two requests do not depend on each other, so their order does not matter.
        loadCooperationData()
        initFilterData()
    }

    fun loadCooperationData() {
        // When offline, the empty view is shown with a retry that calls this method again, and
        // each retry checks the network anew.
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.setOnRetryListener {
                loadCooperationData()
            }
            baseBinding.noDataView.show()
            return
        }
        // The request is skipped when initView has not set the view model.
        if (viewModel != null) {
            // The request always asks for every designer; filtering happens locally
            val body = RequestBodyUtils.toRequestBody(
                GsonUtils.toJson(DesignerSingleCooperationRequestData(ArrayList<String>()))
            )
            // Observed with this activity as lifecycle owner, so results are handled by
            // ImageClickHandler only while the activity is alive.
            ApiClient.getInstance().create(DesignerApi::class.java).getSingleCooperation(body)
                .observe(this@DesignerSingleCooperationActivity, ImageClickHandler(this, 0))
        }
    }

    private fun initFilterData() {
        if (viewModel != null) {
            ApiClient.getInstance().create(DesignerApi::class.java).getCooperationFilter()
                .observe(this, SwitchObserver(this, 1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 202 is handled; any other result, including a cancel, leaves the list
        // as it is.
        if (requestCode == 100 && resultCode == 202) {
            val uidList = data?.getStringArrayListExtra("designer_uid_list")
            selectedDesignerUids = uidList
            // An empty selection clears every flag, reloads the full list from the server and
            // resets the label and icon.
            if(uidList.isNullOrEmpty()) {
                for (item in designerList) {
                    for (search in item.values) {
                        search.isSelect = false
                    }
                }
                loadCooperationData()
                viewBinding.tvDesignerAllName.text = "全部设计师"
                viewBinding.ivFilter.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.mipmap.icon_search_filter
                    )
                )
            } else {
                // Counts list entries, not distinct matches: with three returned uids the label
                // reads allow_select, then " 3 " in the accent color, then place_designer.
                val s = "${
                getString(R.string.allow_select)
                }<font color='#E88C73'> ${
                    selectedDesignerUids?.size
                } </font>${
                getString(R.string.place_designer)
                }"
                viewBinding.tvDesignerAllName.text = Html.fromHtml(s)
                viewBinding.ivFilter.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.mipmap.icon_search_filter_select
                    )
                )
                // Flags from an earlier filter are cleared first so that designers who are no
                // longer chosen drop out.
                for (item in designerList) {
                    for (search in item.values) {
                        search.isSelect = false
                    }
                }
                //更新选中的设计师信息
                for (name in selectedDesignerUids.orEmpty()) {
                    // Each uid is checked against every entry in every group, so one uid can mark
                    // entries in several groups.
                    for (item in designerList) {
                        for (search in item.values) {
                            if (TextUtils.equals(name, search.uid)) {
                                search.isSelect = true
                            }
                        }
                    }
                }
                //拿到需要的数据
                val dataList = ArrayList<RotatePicVo>()
                val addedUids = HashSet<String?>()
                // Result order follows designerList groups and their entries, not the order of the
                // selected uids. Every picture of a selected designer is added once, even when the
                // uid is listed in more than one group.
                for (item in designerList) {
                    for (search in item.values) {
                        if (search.isSelect && addedUids.add(search.uid)) {
                            // Within one designer, pictures keep their order in rotatePicList.
                            for (vo in rotatePicList) {
                                if (TextUtils.equals(vo.designerUid, search.uid)) {
                                    dataList.add(vo)
                                }
                            }
                        }
                    }
                }
                //adapter刷新
                adapter?.apply {
                    // One entry with type 1 is always added after the filtered pictures, so the
                    // list holds one row even when no picture matches.
                    dataList.add(RotatePicVo(type = 1))
                    // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws
                    // every row.
                    this.dataList = dataList
                    notifyDataSetChanged()
                }
                //数据埋点
                if (TrackerDataManager.pPage == TrackerDataManager.pageId) {
                    Logger.d(
                        "cjycjycjy",
                        "pageId = ${TrackerDataManager.pageId}, pPage = ${TrackerDataManager.pPage}"
                    )
                    tracker()
                }
            }
        }
    }

    /**
     * Sends the event built from the fixed page code in pageTracker.
     */
    override fun tracker() {
        pageTracker.send()
    }

    /**
     * Inflated with attach set to true into baseBinding.root, so baseBinding must already exist
     * when this is called.
     */
    override fun getViewBinding(): ActivityDesignerSingleCooperationBinding {
        return ActivityDesignerSingleCooperationBinding.inflate(
            layoutInflater,
            baseBinding.root,
            true,
        )
    }

    /**
     * These lifecycle overrides only call through to the base class.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Initialized with the instance, so it is ready before tracker can run.
     */
    private val pageTracker = TrackEventBuilder("130500")
}
