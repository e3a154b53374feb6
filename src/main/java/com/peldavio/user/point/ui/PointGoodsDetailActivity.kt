/*
 * Shows a detail screen for goods bought with points. initView reads the spu id from the intent
 * and sets up the list and back buttons. initData fetches the detail, turns it into list rows and
 * configures the confirm button. For type 0 goods with status 1, a second request stores size
 * info; the confirm click later uses it to open either a tiled size dialog or a flat sku dialog,
 * while other goods go straight to pointPreExchange. A scroll listener fades the header background
 * in and the back and share buttons out while the first row is on screen.
 */
package com.peldavio.user.point.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.PointApi
import app.net.AppHelper
import app.network.ApiClient
import app.route.UserRouter
import app.tracker.TrackerEvent
import app.ui.tasks.ViewActionRunnable
import app.util2.FastClickUtil
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.user.PointGoodsDetailItemData
import com.peldavio.common.bean.user.BrivoTiaDetailBean
import com.peldavio.common.bean.user.BrivoTiaSpuVo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.peldavio.user.point.adapter.PointGoodsDetailAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.PointGoodsDetailBinding
import app.util4.StatusBarUtils
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import sizeselect.PointGoodsSelectDialog
import sizeselect.PointSizeClickListener
import sizeselect.SizeBindCallback
import sizeselect.SizeSelectDialog
import sizeselect.SizeTabSelectListener
import sizeselect.SizeTileAdapter
import sizeselect.SkuSizeAdapter
import app.click2.ToastUtils2 as ToastHelper
import track.TrackEventBuilder
import viewutil.ViewUtils

class PointGoodsDetailActivity : CommonActivity<PointGoodsDetailBinding>() {

    companion object {
        /**
         * Adapter position of the header row. The scroll offset is only accumulated while this row
         * is the first visible one.
         */
        const val defaultPosition = 0
    }

    var adapter: PointGoodsDetailAdapter? = null
    /**
     * Rows built by initData in display order: one type 1 header, then for each module section a
     * type 2 title and its image-text rows, then one type 99 row. They are copied into the adapter
     * once built.
     */
    val items = ArrayList<PointGoodsDetailItemData>()
    /**
     * Filled from the intent extra "spuid" in initView, or empty when that extra is absent. It is
     * the detail request key and is attached to tracking.
     */
    var spuId: String = ""
    /**
     * Sum of vertical scroll deltas while the header row is first visible. It is reset to 0
     * whenever the list cannot scroll further up.
     */
    var scrollOffset = 0f
    var layoutManager: LinearLayoutManager? = null
    /**
     * Set only when the size request for type 0, status 1 goods returns code 2000. Until then, a
     * confirm click on type 0 goods opens no dialog.
     */
    var sizeInfo: SizeInfo? = null
    /**
     * Passed to the size dialog as its starting selection. When null, the cart recommended size is
     * tried instead.
     */
    var selectedSize: SizeLength? = null
    /**
     * Passed to the sku dialog, where its first spec value name marks the preselected row.
     */
    var selectedSku: SkuInfo? = null

    override fun getViewBinding(): PointGoodsDetailBinding {
        // Inflates into baseBinding.root with attachToParent true, so the content sits inside the
        // base layout whose title bar initView hides.
        return PointGoodsDetailBinding.inflate(
            layoutInflater, baseBinding.root, true
        )
    }

    /**
     * Returns false here because the status bar is styled in initView through ImmersionBar.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initData() {
        // spuId must already hold the intent value when this runs; an empty id is still sent.
        val params = JSONObject().put("spuId", spuId)
        ApiClient.getInstance().create(PointApi::class.java)
            .getPointSpuDetail(AppHelper.jsonObjectToBody(params))
            ?.observe(this) { response: BrivoTiaDetailBean? ->
            if (response != null && response.code == 2000 && response.data != null) {
                // Reached only for code 2000 with non-null data. The stored object replaces the
                // empty default and is later read by the click path and pointPreExchange.
                spuInfo = response.data
                // Size info is fetched only for type 0 goods whose status is 1, and the request
                // uses realSpuId rather than the screen's spuId.
                if (spuInfo.type==0){
                    if (spuInfo.status==1){
                        val spuId = spuInfo.realSpuId
                        val json = JSONObject()
                        try {
                            json.put("spuId", spuId)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // This nested request is asynchronous, so sizeInfo may still be null while
                        // the rows below are built and shown.
                        ApiClient.getInstance().create(PointApi::class.java)
                            .getSizeInfo(AppHelper.jsonObjectToBody(json))
                            ?.observe(this){ it ->
                            if (it != null && it.code == 2000) {
                                sizeInfo = it.data
                            }
                        }
                    }
                }
                // Status 0 leaves the button grey with no click listener. Any other status makes
                // it white and clickable through a debounce listener.
                viewBinding.tvConfirm.text = spuInfo.statusRemark
                if (spuInfo.status==0){
                    viewBinding.tvConfirm.setTextColor(resources.getColor(R.color.color_999999))
                    viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_edf0f0_round2)
                }else{
                    viewBinding.tvConfirm.setTextColor(Color.WHITE)
                    viewBinding.tvConfirm.setBackgroundResource(R.drawable.selector_btn_031c24)
                    viewBinding.tvConfirm.setDebounceClickListener {
                        onSpuDetailTextClick()
                    }
                }
                // The type 1 header row copies price, point, label, status and availability fields
                // from the spu.
                val data1 = PointGoodsDetailItemData()
                data1.coverImage = spuInfo.coverImage
                data1.point = spuInfo.point
                data1.type = 1
                data1.salePrice = spuInfo.salePrice
                data1.spuId = spuInfo.spuId
                data1.spuName = spuInfo.spuName
                data1.status = spuInfo.status
                data1.statusRemark = spuInfo.statusRemark
                data1.userLabel = spuInfo.userLabel
                data1.websitePrice = spuInfo.websitePrice
                data1.availableTime = spuInfo.availableTime
                data1.availableTimeColor = spuInfo.availableTimeColor
                items.add(data1)
                // Each section adds a type 2 title row even when none of its modules are
                // image-text. Each moduleType 0 module then adds one row per contentRtfVo entry,
                // with type left at its default.
                val contentData = spuInfo.content
                for (data in contentData) {
                    for (moduleVo in data.moduleVos) {
                        val title = PointGoodsDetailItemData()
                        title.itemTitle = moduleVo.title
                        title.type = 2
                        items.add(title)
                        for (module in moduleVo.contentModuleVos) {
                            if (module.moduleType == 0) { //图文模块
                                for (image in module.contentRtfVo) {
                                    val content = PointGoodsDetailItemData()
                                    content.imageTextInfo = image
                                    items.add(content)
                                }
                            }
                        }
                    }
                }
                // A trailing type 99 row closes the list.
                val data99 = PointGoodsDetailItemData()
                data99.type = 99
                items.add(data99)
                // The adapter's own list receives these rows; with a null adapter nothing is
                // shown.
                adapter?.run {
                    this.items.addAll(this@PointGoodsDetailActivity.items)
                    notifyDataSetChanged()
                }
            } else {
                // When the response itself is null, msg is null too and the secondary text is
                // cleared.
                ViewUtils.setVisible(viewBinding.tvNodata, true)
                viewBinding.tvNodata2.text = response?.msg
            }
        }
    }

    /**
     * Holds an empty object until the detail request succeeds, so type and status read their
     * defaults before then.
     */
    var spuInfo: BrivoTiaSpuVo = BrivoTiaSpuVo()
    private fun onSpuDetailTextClick() {
        // Taps that FastClickUtil reports as too quick on the confirm button are ignored.
        if (!FastClickUtil.isFastClick(viewBinding.tvConfirm)) {
            // The tracking payload is null for an empty spuId; otherwise it is the shared tracker
            // data stamped with spuId.
            val data: FBTrackerData? = if (spuId.isEmpty()) {
                null
            } else {
                TrackerDataManager.getTrackerData().also {
                    if (!TextUtils.isEmpty(spuId)) {
                        it.spuId = spuId
                    }
                }
            }
            // Event 173801 is uploaded only when EventCollectSwitch.state is 1.
            if (EventCollectSwitch.state == 1) {
                val event = TrackerEvent("173801")
                event.payload = data
                event.upload(2)
            }
            // Type 0 goes through size selection. Every other type exchanges directly, without a
            // skuId.
            if (spuInfo.type == 0) {
                val info = sizeInfo
                // isSizeSpu 1 picks the tiled size dialog, and any other non-null size info gets
                // the flat sku list. A null sizeInfo opens nothing.
                if (info != null && info.isSizeSpu == 1) {
                    val dialog = SizeSelectDialog(this)
                    dialog.sizeInfo = info
                    dialog.onListener = SizeDialogListener(this)
                    dialog.sizeCallback = SizeDialogCallback(this)
                    dialog.selectedLength = selectedSize
                    // The height title views are rebuilt from empty each time the dialog is set
                    // up.
                    val heightList = dialog.titleViews
                    heightList.clear()
                    // without a chosen size, preselect the size recommended by the cart
                    if (dialog.selectedLength == null) {
                        if (dialog.sizeInfo.cartRecommendedSize.isNotEmpty()) {
                            // Both loops run to the end, so if several lengths match the
                            // recommended size, the last one wins.
                            for (tile in dialog.sizeInfo.tileData) {
                                for (length in tile.skuList) {
                                    if (dialog.sizeInfo.cartRecommendedSize == length.size) {
                                        dialog.lastSelected = length
                                        dialog.selectedLength = length
                                    }
                                }
                            }
                        }
                    }
                    // Tile i is paired with the i-th of the dialog's three height title views.
                    for (index in dialog.sizeInfo.tileData.indices) {
                        heightList.add(listOf(dialog.title1Height, dialog.title2Height, dialog.title3Height)[index])
                    }
                    // Keeps up to 10 pages on each side of the current tile alive, so switching
                    // tabs does not rebuild them.
                    dialog.viewPager.offscreenPageLimit = 10
                    dialog.sizeLayout.postInvalidate()
                    // The adapter receives the chosen size string, or empty when none, to mark its
                    // selected cell.
                    dialog.listHolder = SizeTileAdapter(
                        dialog.context,
                        SizeBindCallback(dialog),
                        dialog.selectedLength?.size ?: ""
                    )
                    dialog.viewPager.adapter = dialog.listHolder
                    val tileAdapter = dialog.listHolder
                    tileAdapter.dataList = dialog.sizeInfo.tileData
                    tileAdapter.notifyDataSetChanged()
                    // Adds one tab per tile. Every height title starts at alpha 0, and only the
                    // chosen tab's title is raised to 1 below.
                    for (i in 0 until dialog.sizeInfo.tileData.size) {
                        dialog.indicator.addTab(dialog.indicator.newTab())
                        heightList[i].text = dialog.sizeInfo.tileData[i].suitableForHeight
                        heightList[i].visibility = View.VISIBLE
                        heightList[i].alpha = 0f
                    }
                    TabLayoutMediator(dialog.indicator, dialog.viewPager, ListenerAdapter(dialog, 14)).attach()
                    // the tab holding the chosen size, else the default size tab
                    var tabIndex = 0
                    if (!ObjectUtils.isEmpty(dialog.selectedLength)) {
                        // The labelled break stops at the first match, so lastSelected and
                        // tabIndex come from the earliest tile holding that size. For example, a
                        // size found only in tile 2 gives tabIndex 2, while no selection and
                        // sizeTabIndex -1 leave tabIndex at 0.
                        search@ for ((tileIndex, tile) in dialog.sizeInfo.tileData.withIndex()) {
                            for ((skuIndex, length) in tile.skuList.withIndex()) {
                                if (dialog.selectedLength?.size == length.size) {
                                    dialog.lastSelected = dialog.sizeInfo.tileData[tileIndex].skuList[skuIndex]
                                    tabIndex = tileIndex
                                    break@search
                                }
                            }
                        }
                    } else if (dialog.sizeInfo.sizeTabIndex >= 0) {
                        tabIndex = dialog.sizeInfo.sizeTabIndex
                    }
                    heightList[tabIndex].alpha = 1f
                    // Registered before the loop below, so the selectTab call there is delivered
                    // to it.
                    dialog.indicator.addOnTabSelectedListener(SizeTabSelectListener(dialog))
                    // The casts assume TabLayout's first child is the tab strip and that each tab
                    // view's second child is its label. The chosen tab gets the medium style, is
                    // selected, and the pager moves to it; all other tabs get the light style.
                    for (i in 0 until dialog.indicator.tabCount) {
                        val tab = dialog.indicator.getTabAt(i)
                        if (tab != null && tab.position == tabIndex) {
                            val tabStrip = dialog.indicator.getChildAt(0) as LinearLayout
                            val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
                            (tabView.getChildAt(1) as TextView).setTextAppearance(
                                dialog.context,
                                R.style.font_medium_style
                            )
                            dialog.indicator.selectTab(tab, true)
                            dialog.viewPager.currentItem = tabIndex
                        } else if (tab != null) {
                            val tabStrip = dialog.indicator.getChildAt(0) as LinearLayout
                            val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
                            (tabView.getChildAt(1) as TextView).setTextAppearance(
                                dialog.context,
                                R.style.font_light_style
                            )
                        }
                    }
                    // The title is updated only after the selection is in place, then the dialog
                    // is shown.
                    dialog.updateTitle()
                    dialog.showDialog()
                } else if (info != null) {
                    val dialog = PointGoodsSelectDialog(this)
                    dialog.sizeInfo = info
                    dialog.selectedSku = selectedSku
                    dialog.onNoSelectSizeListener = NoSelectSizeListener(this)
                    dialog.onListener = SkuDialogListener(this)
                    // The first spec value name of the preselected sku, or empty, marks the
                    // selected row in the adapter.
                    val selectedName = dialog.selectedSku?.specsValName1 ?: ""
                    val skuInfoVoList = dialog.sizeInfo.skuInfoVoList
                    // Without a sku list, the dialog is still shown but no list adapter is set.
                    if (skuInfoVoList != null) {
                        val skuAdapter = SkuSizeAdapter(this, PointSizeClickListener(dialog), selectedName)
                        dialog.adapter = skuAdapter
                        skuAdapter.dataList = skuInfoVoList
                        skuAdapter.notifyDataSetChanged()
                        dialog.recyclerView.adapter = dialog.adapter
                    }
                    dialog.showDialog()
                }
            } else {
                pointPreExchange("")
            }
        }
    }

    /**
     * Only spuInfo.spuId is sent, so this relies on the detail request having succeeded. An empty
     * skuId is left out of the body; the confirm click path always passes an empty one.
     */
    fun pointPreExchange(skuId: String) {
        val json = JSONObject()
        json.put("spuId", spuInfo.spuId)
        if (!TextUtils.isEmpty(skuId)) {
            json.put("skuId", skuId)
        }
        ApiClient.getInstance().create(PointApi::class.java)
            .pointPreExchange(AppHelper.jsonObjectToBody(json))
            ?.observe(this) { it: OrderDetailsBean? ->
                if (it != null) {
                    // Code 2000 opens order confirm. Codes 3009 and 3041 open the points page, tell
                    // it to reload and close this screen. Any other code only shows a
                    // toast.
                    if (it.code == 2000) {
                        UserRouter.openPointConfirmOrder(it.data, 0)
                    } else if (it.code != 3009 && it.code != 3041) {
                        ToastHelper.show(it.msg, false)
                    } else {
                        UserRouter.openMyPoint()
                        LiveEventBus.get("refresh_my_point", String::class.java).post("")
                        ToastHelper.show(it.msg, false)
                        finish()
                    }
                }
            }
    }

    override fun initView() {
        // Sets the status bar font to light.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // The base title bar is hidden, so only this layout's own header and back buttons show.
        baseBinding.titleBar.run {
            ViewUtils.setVisible(this, false)
        }
        spuId = intent.getStringExtra("spuid") ?: ""
        // All three back buttons only close the screen.
        viewBinding.btnBack.setDebounceClickListener {
            finish()
        }
        viewBinding.btnBackBlack.setDebounceClickListener {
            finish()
        }
        viewBinding.btnBackNodata.setDebounceClickListener {
            finish()
        }
        viewBinding.header.post(ViewActionRunnable(this, 13))
        layoutManager = LinearLayoutManager(this)
        viewBinding.rv.layoutManager = layoutManager
        adapter = PointGoodsDetailAdapter(this)
        viewBinding.rv.adapter = adapter
        viewBinding.rv.addOnScrollListener( object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the top, the header resets to transparent and the offset restarts at 0, which
                // clears any drift in the summed deltas.
                if (!recyclerView.canScrollVertically(-1)) {
                    setAlpha(0f)
                    scrollOffset = 0f
                }
                // The offset grows only while the header row is first visible; deltas scrolled
                // further down the list are not counted.
                val firstItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
                if (firstItem == defaultPosition) {
                    scrollOffset += dy
                    // The threshold is 1.5 status bar heights, with integer division first. A 75
                    // px bar gives 75/2 = 37, times 3 = 111 px; an offset of 55 then gives an
                    // alpha of 55/111, about 0.5.
                    val distance = (StatusBarUtils.getStatusBarHeight(this@PointGoodsDetailActivity) / 2 * 3).toFloat()
                    // Inside the fade range, the method returns early with back shown and share
                    // hidden.
                    if (scrollOffset > 0 && scrollOffset < distance) {
                        //设置透明度
                        setAlpha(abs(scrollOffset / distance))
                        viewBinding.btnBack.visibility = View.VISIBLE
                        viewBinding.btnShare.visibility = View.GONE
                        return
                    } else if (scrollOffset > distance) {
                        // Past the threshold, the header is fully opaque and both buttons are
                        // hidden.
                        setAlpha(1f)
                        viewBinding.btnBack.visibility = View.GONE
                        viewBinding.btnShare.visibility = View.GONE
                    } else if (scrollOffset < 10) {
                        // Below 10, including zero or negative offsets after scrolling back, the
                        // header is cleared.
                        setAlpha(0f)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * The header background takes alpha, and the back and share buttons take 1 - alpha, so alpha
     * 0.3 gives the buttons 0.7. Each view is assigned only when its value differs.
     */
    fun setAlpha(alpha: Float) {
        if (viewBinding.flHeadBg.alpha != alpha) {
            viewBinding.flHeadBg.alpha = alpha
        }
        if (viewBinding.btnBack.alpha != 1 - alpha) {
            viewBinding.btnBack.alpha = 1 - alpha
        }
        if (viewBinding.btnShare.alpha != 1 - alpha) {
            viewBinding.btnShare.alpha = 1 - alpha
        }
    }

    override fun onClick(v: View?) {}

    override fun tracker() {
        // The screen view event 173800 carries spuId as it stands when the base class calls this.
        val event = TrackEventBuilder("173800")
        event.setSpuId(spuId)
        event.report()
    }
}
