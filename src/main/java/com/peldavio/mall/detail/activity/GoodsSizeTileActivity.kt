/*
 * Builds a product size-guide screen from intent extras: a size table set, the user's
 * measurements, a fit hint and a try-on report. initView must create the RecyclerViews and
 * adapters before initData runs, because initData fills those adapters and then looks up the
 * preselected size in them. showSizeTables sorts the size rows by saleType into three tables, each
 * with a short adapter and a long adapter sharing one list. It also records where the recommended
 * size sits and schedules a delayed view task for the table that holds it. showSizeHint,
 * showUserSize and showTryOnReport each read only mSizeInfo and switch view visibility.
 */
package com.peldavio.mall.detail.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PendingViewStep
import androidx.compose.ui.platform.ScheduledScreenStep
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import app.click.SwitchClickListener
import app.clicks.MultiClickListener
import com.bumptech.glide.Glide
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.comment.activity.ActionClickListener2
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.SizeTileGroupAdapter
import com.peldavio.mall.detail.adapter.SizeTiledAdapter2
import com.peldavio.mall.detail.adapter.SizeTiledLongAdapter
import com.peldavio.mall.detail.adapter.SizeTiledLongSimpleAdapter
import com.peldavio.mall.detail.adapter.TryOnReportAdapter
import com.peldavio.mall.detail.adapter.TryOnReportAdapter2
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import compat.ColorResources
import ui.binding.MainPageBinding
import app.ui.dispatch.ViewActionTask
import ext.setVisible
import tasks.ImpressionTask
import app.route.MallRouter
import app.ui.tasks.DispatchRunnable
import tasks.RecommendRunnable
import track.TrackEventBuilder

class GoodsSizeTileActivity : CommonActivity<MainPageBinding>() {
    /**
     * Assigned in initData. Reading any lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GoodsDetailViewModel
    lateinit var mSpuId: String
    lateinit var mSizeInfo: SizeInfo
    lateinit var mSpuInfo: SpuInfo
    /**
     * The adapter fields stay null until initView creates them, so every use goes through ?. calls
     * and becomes a no-op while they are null. Suffixes 2 and 3 belong to the second and third
     * size tables.
     */
    var tryOnReportAdapter: TryOnReportAdapter2? = null
    var tryOnReportHorizontalAdapter: TryOnReportAdapter? = null
    var sizeTiledAdapter: SizeTiledAdapter2? = null
    var sizeTiledAdapter2: SizeTiledAdapter2? = null
    var sizeTiledAdapter3: SizeTiledAdapter2? = null
    var sizeTiledGroupAdapter: SizeTileGroupAdapter? = null
    var sizeTiledGroupAdapter2: SizeTileGroupAdapter? = null
    var sizeTiledGroupAdapter3: SizeTileGroupAdapter? = null
    var sizeTiledLongAdapter: SizeTiledLongAdapter? = null
    var sizeTiledLongAdapter2: SizeTiledLongAdapter? = null
    var sizeTiledLongAdapter3: SizeTiledLongAdapter? = null
    var sizeTiledLongSimpleAdapter: SizeTiledLongSimpleAdapter? = null
    var sizeTiledLongSimpleAdapter2: SizeTiledLongSimpleAdapter? = null
    var sizeTiledLongSimpleAdapter3: SizeTiledLongSimpleAdapter? = null
    /**
     * Size name passed in by the caller. An empty string means no row is preselected.
     */
    var selectSize = ""

    /**
     * Set by showSizeTables to the saleType (0, 1 or 2) of the table holding the recommended size.
     * It stays -1 when no row matches.
     */
    var recommendSaleType = -1

    /**
     * Position of the recommended row inside its table's list. That list counts the leading row at
     * index 0, so a real match is always at least 1.
     */
    var recommendIndex = -1

    override fun getActivityNumber(): String = "2201"

    /**
     * Inflated with attachToParent true, so the page content goes inside the base layout's root
     * view, which also holds the title bar used in initView.
     */
    override fun getViewBinding(): MainPageBinding =
        MainPageBinding.inflate(layoutInflater, baseBinding.root as ViewGroup, true)

    override fun initData() {
        // Each missing extra falls back to an empty string or a default-constructed object, so
        // later reads of these fields never see null. A spu_info extra of another type would throw
        // ClassCastException at the cast.
        mSpuId = intent.getStringExtra("spu_id") ?: ""
        mSizeInfo = intent.getParcelableExtra<SizeInfo>("size_info") ?: SizeInfo()
        mSpuInfo = intent.getSerializableExtra("spu_info") as SpuInfo? ?: SpuInfo()
        selectSize = intent.getStringExtra("select_size") ?: ""
        viewModel = ViewModelProvider(this)[GoodsDetailViewModel::class.java]

        // The order matters: showSizeTables must fill the adapters' dataList before the
        // preselection search below reads it.
        showSizeHint()
        showUserSize()
        showSizeTables()
        showTryOnReport()


        // The search reads dataList from the short adapters only. It applies the found index to
        // both the short and long adapter of the same table, which is valid because showSizeTables
        // gives both the same list. For example, table 2 holding [first, S, M] with selectSize "M"
        // sets selectedPosition 2 in sizeTiledAdapter2 and sizeTiledLongAdapter2. If the adapters
        // are null or empty, the loops run zero times.
        if (selectSize.isNotEmpty()) {
            // 依次在三个表中查找传入的尺码，找到后选中并停止查找
            run search@{
                for (index in 0 until (sizeTiledAdapter?.dataList?.size ?: 0)) {
                    val goods = sizeTiledAdapter?.dataList?.get(index)
                    if (goods?.name == selectSize) {
                        sizeTiledAdapter?.selectedPosition = index
                        sizeTiledAdapter?.notifyDataSetChanged()
                        sizeTiledLongAdapter?.selectedPosition = index
                        sizeTiledLongAdapter?.notifyDataSetChanged()
                        return@search
                    }
                }
                for (index in 0 until (sizeTiledAdapter2?.dataList?.size ?: 0)) {
                    val goods = sizeTiledAdapter2?.dataList?.get(index)
                    if (goods?.name == selectSize) {
                        sizeTiledAdapter2?.selectedPosition = index
                        sizeTiledAdapter2?.notifyDataSetChanged()
                        sizeTiledLongAdapter2?.selectedPosition = index
                        sizeTiledLongAdapter2?.notifyDataSetChanged()
                        return@search
                    }
                }
                for (index in 0 until (sizeTiledAdapter3?.dataList?.size ?: 0)) {
                    val goods = sizeTiledAdapter3?.dataList?.get(index)
                    if (goods?.name == selectSize) {
                        sizeTiledAdapter3?.selectedPosition = index
                        sizeTiledAdapter3?.notifyDataSetChanged()
                        sizeTiledLongAdapter3?.selectedPosition = index
                        sizeTiledLongAdapter3?.notifyDataSetChanged()
                        // This is the last loop, so break leaves the search just as return@search
                        // would.
                        break
                    }
                }
            }
        }

        Glide.with(viewBinding.backIcon).load(mSizeInfo.headPiece.skuImage).into(viewBinding.backIcon)
        viewBinding.tvModel.text = mSizeInfo.headPiece.modelCopywriting
        viewBinding.tvLining.text = mSizeInfo.headPiece.fabricCopywriting
        viewBinding.tvStyle.text = mSizeInfo.headPiece.sizeCopywriting

        // Each of the three header lines shows its bullet and text only when its text is
        // non-empty.
        viewBinding.tvModelPoint.setVisible(mSizeInfo.headPiece.modelCopywriting.isNotEmpty())
        viewBinding.tvLiningPoint.setVisible(mSizeInfo.headPiece.fabricCopywriting.isNotEmpty())
        viewBinding.tvStylePoint.setVisible(mSizeInfo.headPiece.sizeCopywriting.isNotEmpty())
        viewBinding.tvModel.setVisible(mSizeInfo.headPiece.modelCopywriting.isNotEmpty())
        viewBinding.tvLining.setVisible(mSizeInfo.headPiece.fabricCopywriting.isNotEmpty())
        viewBinding.tvStyle.setVisible(mSizeInfo.headPiece.sizeCopywriting.isNotEmpty())

        // When all three header texts are empty, the style line is reused to show
        // defaultCopywriting, so the header is never left blank.
        if (mSizeInfo.headPiece.modelCopywriting.isEmpty() && mSizeInfo.headPiece.fabricCopywriting.isEmpty() && mSizeInfo.headPiece.sizeCopywriting.isEmpty()) {
            viewBinding.tvStylePoint.setVisible(true)
            viewBinding.tvStyle.setVisible(true)
            viewBinding.tvStyle.text = mSizeInfo.headPiece.defaultCopywriting
        }

        Glide.with(viewBinding.favoriteIcon).load(mSizeInfo.sizeRecommend.image.src).into(viewBinding.favoriteIcon)
        viewBinding.timeText.text = mSizeInfo.sizeRecommend.title
        viewBinding.tvTable1Prompt.text = mSizeInfo.sizeRecommend.document

        // The image is loaded even when showTryOnReport has hidden ivReport, so the request runs
        // but the view stays invisible.
        Glide.with(viewBinding.ivReport).load(mSizeInfo.tryOnReportUrl).into(viewBinding.ivReport)


    }


    override fun initView() {
        baseBinding.titleBar.setTitle(R.string.size_guide)
        // Clicks are handled by separate listener objects that take this activity, not by the
        // empty onClick override below.
        viewBinding.sectionTitleText.setOnClickListener(SizeGuideClickListener(this))
        viewBinding.tagContainer.setOnClickListener(SizeTileActionClickListener(this))
        viewBinding.subtitleText.setOnClickListener(MultiClickListener(this, 10))
        viewBinding.buttonText.setOnClickListener(SwitchClickListener(this, 15))
        // Assigning flags replaces every paint flag, including anti-aliasing, so the next line has
        // to turn anti-aliasing back on after the underline is set.
        viewBinding.sectionTitleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        viewBinding.sectionTitleText.paint.isAntiAlias = true //抗锯齿
        viewBinding.subtitleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        viewBinding.subtitleText.paint.isAntiAlias = true //抗锯齿

        // A null itemAnimator disables add, remove and change animations, so the
        // notifyDataSetChanged calls redraw rows without fading them.
        viewBinding.rvList.itemAnimator = null
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.isNestedScrollingEnabled = true
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter the list's
        // own size, so item updates skip a full relayout of the list view.
        viewBinding.rvList.setHasFixedSize(true)
        // sizeTiledAdapter, sizeTiledAdapter2 and sizeTiledAdapter3 show tables 1 to 3 in the
        // short layout. Each gets its own click listener.
        sizeTiledAdapter = SizeTiledAdapter2(this)
        viewBinding.rvList.adapter = sizeTiledAdapter
        sizeTiledAdapter?.onItemClickListener = SizeTileItemClickListener(this)
        viewBinding.rvListTable2.itemAnimator = null
        viewBinding.rvListTable2.layoutManager = LinearLayoutManager(this)
        viewBinding.rvListTable2.setHasFixedSize(true)
        sizeTiledAdapter2 = SizeTiledAdapter2(this)
        viewBinding.rvListTable2.adapter = sizeTiledAdapter2
        sizeTiledAdapter2?.onItemClickListener = MiddleSizeTileListener(this)
        viewBinding.rvListTable3.itemAnimator = null
        viewBinding.rvListTable3.layoutManager = LinearLayoutManager(this)
        viewBinding.rvListTable3.setHasFixedSize(true)
        sizeTiledAdapter3 = SizeTiledAdapter2(this)
        viewBinding.rvListTable3.adapter = sizeTiledAdapter3
        sizeTiledAdapter3?.onItemClickListener = LastSizeTileListener(this)
        viewBinding.rvReport.itemAnimator = null
        viewBinding.rvReport.layoutManager = LinearLayoutManager(this)
        viewBinding.rvReport.setHasFixedSize(true)
        tryOnReportAdapter = TryOnReportAdapter2(this)
        viewBinding.rvReport.adapter = tryOnReportAdapter

        viewBinding.rvReportHorizontal.itemAnimator = null
        val horizontalLayoutManager = LinearLayoutManager(this)
        horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.rvReportHorizontal.setHasFixedSize(true)
        viewBinding.rvReportHorizontal.layoutManager = horizontalLayoutManager
        // The horizontal report list is only shown when the first report row has more than five
        // values (see showTryOnReport).
        tryOnReportHorizontalAdapter = TryOnReportAdapter(this, 2)
        viewBinding.rvReportHorizontal.adapter = tryOnReportHorizontalAdapter

        viewBinding.rvLongList.itemAnimator = null
        val manager2 = LinearLayoutManager(this)
        manager2.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.rvLongList.layoutManager = manager2
        viewBinding.rvLongList.setHasFixedSize(true)
        // Each SizeTileGroupAdapter gets a list holding one list, namely its whole table, in
        // showSizeTables.
        sizeTiledGroupAdapter = SizeTileGroupAdapter(this)
        viewBinding.rvLongList.adapter = sizeTiledGroupAdapter

        // Registered while the views are being set up, with the activity as lifecycle owner, so
        // events are only delivered while the activity is active.
        initEventBus()

        viewBinding.recommendList.itemAnimator = null
        val manager6 = LinearLayoutManager(this)
        manager6.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.recommendList.layoutManager = manager6
        viewBinding.recommendList.setHasFixedSize(true)
        sizeTiledGroupAdapter2 = SizeTileGroupAdapter(this)
        viewBinding.recommendList.adapter = sizeTiledGroupAdapter2

        viewBinding.hotSaleList.itemAnimator = null
        val manager7 = LinearLayoutManager(this)
        manager7.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.hotSaleList.layoutManager = manager7
        viewBinding.hotSaleList.setHasFixedSize(true)
        sizeTiledGroupAdapter3 = SizeTileGroupAdapter(this)
        viewBinding.hotSaleList.adapter = sizeTiledGroupAdapter3

        viewBinding.styleList.itemAnimator = null
        val manager8 = LinearLayoutManager(this)
        manager8.orientation = LinearLayoutManager.VERTICAL
        viewBinding.styleList.layoutManager = manager8
        viewBinding.styleList.setHasFixedSize(true)
        // The long vertical lists for the three tables are shown instead of the short ones when
        // the first row has more than six values.
        sizeTiledLongAdapter = SizeTiledLongAdapter(this)
        viewBinding.styleList.adapter = sizeTiledLongAdapter
        sizeTiledLongAdapter?.setOnItemClickListener(FirstSizeTileListener(this))

        viewBinding.collocationList.itemAnimator = null
        val manager9 = LinearLayoutManager(this)
        manager9.orientation = LinearLayoutManager.VERTICAL
        viewBinding.collocationList.layoutManager = manager9
        viewBinding.collocationList.setHasFixedSize(true)
        sizeTiledLongAdapter2 = SizeTiledLongAdapter(this)
        viewBinding.collocationList.adapter = sizeTiledLongAdapter2
        sizeTiledLongAdapter2?.setOnItemClickListener(GoodsSizeTileOuterClickListener(this))

        viewBinding.gridList.itemAnimator = null
        val manager10 = LinearLayoutManager(this)
        manager10.orientation = LinearLayoutManager.VERTICAL
        viewBinding.gridList.layoutManager = manager10
        viewBinding.gridList.setHasFixedSize(true)
        sizeTiledLongAdapter3 = SizeTiledLongAdapter(this)
        viewBinding.gridList.adapter = sizeTiledLongAdapter3
        sizeTiledLongAdapter3?.setOnItemClickListener(GoodsSizeTileInnerClickListener(this))


        viewBinding.rvLongListTitle.itemAnimator = null
        val manager11 = LinearLayoutManager(this)
        manager8.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvLongListTitle.layoutManager = manager11
        viewBinding.rvLongListTitle.setHasFixedSize(true)
        // The simple long adapters get the same list as the long adapters of their table.
        sizeTiledLongSimpleAdapter = SizeTiledLongSimpleAdapter(this)
        viewBinding.rvLongListTitle.adapter = sizeTiledLongSimpleAdapter

        viewBinding.rvLongListTitle2.itemAnimator = null
        val manager21 = LinearLayoutManager(this)
        manager9.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvLongListTitle2.layoutManager = manager21
        viewBinding.rvLongListTitle2.setHasFixedSize(true)
        sizeTiledLongSimpleAdapter2 = SizeTiledLongSimpleAdapter(this)
        viewBinding.rvLongListTitle2.adapter = sizeTiledLongSimpleAdapter2


        viewBinding.rvLongListTitle3.itemAnimator = null
        val manager23 = LinearLayoutManager(this)
        manager10.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvLongListTitle3.layoutManager = manager23
        viewBinding.rvLongListTitle3.setHasFixedSize(true)
        sizeTiledLongSimpleAdapter3 = SizeTiledLongSimpleAdapter(this)
        viewBinding.rvLongListTitle3.adapter = sizeTiledLongSimpleAdapter3
    }

    override fun tracker() {
        // The event ids are passed as they stand; the spuId from initData is added before the
        // report is sent.
        val trackEventBuilder: TrackEventBuilder = android.support.v4.media.TrackHelper.startEvent("150900", "eventId", "150900")
        trackEventBuilder.setSpuId(mSpuId)
        trackEventBuilder.report()
    }

    fun initEventBus() {
        // The observe call with this as owner removes the observer automatically when the activity
        // is destroyed.
        LiveEventBus.get("event_update_size_dialog", Any::class.java).observe(this, SwitchObserver(this, 7))
    }

    /**
     * 模块初始化数据
     */
    fun showSizeTables() {
        // Assumes at least one entry. Index 0 is read without a check and is put at the head of
        // all three tables, so every table list starts with size 1 before any rows are sorted in.
        val infoList = mSizeInfo.sizeTileVoList
        val allSizeList1 = ArrayList<SizeTileVoList>() // 当季推荐
        val allSizeList2 = ArrayList<SizeTileVoList>() // 当季预约
        val allSizeList3 = ArrayList<SizeTileVoList>() // 预售

        //当季推荐
        allSizeList1.add(infoList[0])

        //当季预约
        allSizeList2.add(infoList[0])

        // 添加预售
        allSizeList3.add(infoList[0])

        // Rows with type 1 are skipped. Every other row goes to the table matching its saleType
        // (0, 1 or 2), and other saleType values are dropped. Example: [first(type 1), S(0), M(1),
        // L(0)] with recommendedSize "L" gives table 1 = [first, S, L], recommendSaleType 0 and
        // recommendIndex 2.
        for (sizeTileVoList in infoList) {
            if (sizeTileVoList.type == 1) {
                continue
            }
            when (sizeTileVoList.saleType) {
                0 -> {
                    allSizeList1.add(sizeTileVoList)
                    //计算出推荐的sizeId的位置
                    if (sizeTileVoList.name == mSizeInfo.recommendedSize) {
                        // If several rows share the recommended name, the last one wins, since
                        // later matches overwrite both fields.
                        recommendSaleType = sizeTileVoList.saleType
                        recommendIndex = allSizeList1.size - 1
                    }
                }
                1 -> {
                    allSizeList2.add(sizeTileVoList)
                    if (sizeTileVoList.name == mSizeInfo.recommendedSize) {
                        recommendSaleType = sizeTileVoList.saleType
                        recommendIndex = allSizeList2.size - 1
                    }
                }
                2 -> {
                    allSizeList3.add(sizeTileVoList)
                    if (sizeTileVoList.name == mSizeInfo.recommendedSize) {
                        recommendSaleType = sizeTileVoList.saleType
                        recommendIndex = allSizeList3.size - 1
                    }
                }
            }
        }

        viewBinding.tvTable1Prompt.text = mSizeInfo.sizeRecommend.document
        viewBinding.tvTable1Prompt.setVisible(mSizeInfo.sizeRecommend.document.isNotEmpty())

        // The layout is chosen once for all three tables from the value count of the leading row
        // only. Seven values switch every table to the long layouts, while six or fewer keep the
        // short lists. INVISIBLE keeps the short lists' space in the layout, unlike GONE.
        if (allSizeList1[0].valuesList.size > 6) {

            viewBinding.rvList.visibility = View.INVISIBLE
            viewBinding.rvListTable2.visibility = View.INVISIBLE
            viewBinding.rvListTable3.visibility = View.INVISIBLE

            viewBinding.clLongSizeLayout1.setVisible(true)
            viewBinding.clLongSizeLayout2.setVisible(true)
            viewBinding.clLongSizeLayout3.setVisible(true)
        } else {
            viewBinding.clLongSizeLayout1.setVisible(false)
            viewBinding.clLongSizeLayout2.setVisible(false)
            viewBinding.clLongSizeLayout3.setVisible(false)
            viewBinding.rvList.visibility = View.VISIBLE
            viewBinding.rvListTable2.visibility = View.VISIBLE
            viewBinding.rvListTable3.visibility = View.VISIBLE
        }

        // A size of 1 means only the leading row is present, so the table has no rows of its own
        // and its whole block is hidden.
        if (allSizeList1.size == 1) {
            //当季推荐
            viewBinding.rvList.setVisible(false)
            //说明没有数据
            viewBinding.clTable1.setVisible(false)
        } else {
            //当季推荐
            sizeTiledAdapter?.dataList = allSizeList1
            sizeTiledAdapter?.notifyDataSetChanged()
            // The group adapter takes a list of tables, so this table is wrapped as its single
            // element.
            val goodsInfoList = ArrayList<ArrayList<SizeTileVoList>>()
            goodsInfoList.add(allSizeList1)
            sizeTiledGroupAdapter?.setDataList(goodsInfoList)

            sizeTiledLongSimpleAdapter?.dataList = allSizeList1
            sizeTiledLongSimpleAdapter?.notifyDataSetChanged()
            sizeTiledLongAdapter?.dataList = allSizeList1
            sizeTiledLongAdapter?.notifyDataSetChanged()

            // post queues the task on the view's message queue, so it runs after the current
            // initialisation call finishes.
            viewBinding.videoList.post(DispatchRunnable(this, 4))
            // The delayed task is scheduled only for the table whose saleType matches the
            // recommendation. Each table that lacks it hides clItemPrompt at once, while the
            // scheduled task runs 1000 ms later, after those hides.
            if (recommendSaleType != -1 && recommendSaleType == 0 && recommendIndex != -1) {
                viewBinding.rvList.postDelayed(ViewActionTask(this, 11), 1 * 1000.toLong())
            } else {
                viewBinding.clItemPrompt.setVisible(false)
            }
        }


        // Same flow as table 1, for rows with saleType 1. It also shows reserveDesc as the table
        // prompt.
        if (allSizeList2.size == 1) {
            //当季预约
            viewBinding.rvListTable2.setVisible(false)
            viewBinding.tvTable2Prompt.setVisible(false)
            viewBinding.clTable2.setVisible(false)
        } else {
            //当季预约
            viewBinding.tvTable2Prompt.text = mSizeInfo.reserveDesc
            val goodsInfoList1 = ArrayList<ArrayList<SizeTileVoList>>()
            goodsInfoList1.add(allSizeList2)
            sizeTiledAdapter2?.dataList = allSizeList2
            sizeTiledAdapter2?.notifyDataSetChanged()
            sizeTiledGroupAdapter2?.setDataList(goodsInfoList1)
            sizeTiledLongSimpleAdapter2?.dataList = allSizeList2
            sizeTiledLongSimpleAdapter2?.notifyDataSetChanged()

            sizeTiledLongAdapter2?.dataList = allSizeList2
            sizeTiledLongAdapter2?.notifyDataSetChanged()

            viewBinding.recommendList.post(
                PendingViewStep(this, 4)
            )
            if (recommendSaleType != -1 && recommendSaleType == 1 && recommendIndex != -1) {
                viewBinding.rvListTable2.postDelayed(
                    ImpressionTask(this, 3),
                    1 * 1000.toLong()
                )
            } else {
                viewBinding.clItemPrompt.setVisible(false)
            }
        }


        // Same flow for rows with saleType 2, with preSellDesc as the prompt.
        if (allSizeList3.size == 1) {
            //预售
            viewBinding.rvListTable3.setVisible(false)
            viewBinding.tvTable3Prompt.setVisible(false)
            viewBinding.clTable3.setVisible(false)
        } else {
            //预售
            viewBinding.tvTable3Prompt.text = mSizeInfo.preSellDesc
            val goodsInfoList1 = ArrayList<ArrayList<SizeTileVoList>>()
            goodsInfoList1.add(allSizeList3)
            sizeTiledAdapter3?.dataList = allSizeList3
            sizeTiledAdapter3?.notifyDataSetChanged()
            sizeTiledGroupAdapter3?.setDataList(goodsInfoList1)
            sizeTiledLongSimpleAdapter3?.dataList = allSizeList3
            sizeTiledLongSimpleAdapter3?.notifyDataSetChanged()

            sizeTiledLongAdapter3?.dataList = allSizeList3
            sizeTiledLongAdapter3?.notifyDataSetChanged()

            viewBinding.hotSaleList.post(ScheduledScreenStep(this, 9))
            if (recommendSaleType != -1 && recommendSaleType == 2 && recommendIndex != -1) {
                viewBinding.rvListTable3.postDelayed(
                    RecommendRunnable(this, 4),
                    1 * 1000.toLong()
                )
            } else {
                viewBinding.clItemPrompt.setVisible(false)
            }
        }
    }

    /**
     * 提示尺码信息（确认是否合适）
     */
    @SuppressLint("SetTextI18n")
    fun showSizeHint() {
        // There are three states. Missing height or weight shows a prompt to enter measurements.
        // adviceStatus 0 with majorSizeStatus 0 or 1 hides the hint. Otherwise the hint either
        // names the missing key measurements or states the recommended size.
        if (mSizeInfo.userSizeVo.height <= 0 || mSizeInfo.userSizeVo.weight <= 0 ) {
            viewBinding.countText.setTextColor(ColorResources.getColor(this, R.color.color_031C24))
            viewBinding.countText.text = getString(R.string.fabs_size_content_desc)
            viewBinding.countText.setOnClickListener(ActionClickListener2(2))
            viewBinding.countText.visibility = View.VISIBLE
        } else {
            // In this state the recommended size and a click handler are set, but the view is
            // GONE, so neither is seen until something else makes it visible.
            if (mSizeInfo.userSizeVo.adviceStatus == 0
                && (mSizeInfo.userSizeVo.majorSizeStatus == 0
                        || mSizeInfo.userSizeVo.majorSizeStatus == 1)
            ) {
                viewBinding.countText.setTextColor(ColorResources.getColor(this, R.color.color_E88C73))
                viewBinding.countText.text = mSizeInfo.recommendedSize
                viewBinding.countText.setOnClickListener(ClickRouter(this, 11))
                viewBinding.countText.visibility = View.GONE
            } else {
                viewBinding.countText.visibility = View.VISIBLE
                viewBinding.countText.setTextColor(ColorResources.getColor(this, R.color.color_031C24))
                viewBinding.countText.setOnClickListener(ActionClickListener2(3))


                // A measurement counts as missing only when majorSize marks it as required (value
                // 1) and the user's value is not positive. Example: chest flag 1 with chest 0, and
                // hip flag 1 with hip 0, gives two items joined with "、" between the two fixed
                // strings.
                val missList: ArrayList<String> = ArrayList()
                val whElement = mSizeInfo.majorSize.chest == 1 && mSizeInfo.userSizeVo.chest <= 0
                val ywElement = mSizeInfo.majorSize.waist == 1 && mSizeInfo.userSizeVo.waist <= 0
                val tnElement = mSizeInfo.majorSize.hip == 1 && mSizeInfo.userSizeVo.hip <= 0
                if (whElement) {
                    missList.add(getString(R.string.xiongwei))
                }
                if (ywElement) {
                    missList.add(getString(R.string.yaowei))
                }
                if (tnElement) {
                    missList.add(getString(R.string.tunwei))
                }
                // Only three checks can add to missList, so its size is 0 to 3 and each non-zero
                // size has its own branch.
                if (missList.size > 0) {
                    if (missList.size == 1) {
                        viewBinding.countText.text =
                            getString(R.string.we_need_you_input) + missList[0] + getString(R.string.can_get_size_recommend)
                    }
                    if (missList.size == 2) {
                        viewBinding.countText.text =
                            getString(R.string.we_need_you_input) + missList[0] + "、" + missList[1] + getString(
                                R.string.can_get_size_recommend
                            )
                    }
                    if (missList.size == 3) {
                        viewBinding.countText.text =
                            getString(R.string.we_need_you_input) + missList[0] + "、" + missList[1] + "、" + missList[2] + getString(
                                R.string.can_get_size_recommend
                            )
                    }
                } else {
                    //适合尺码的提示
                    val mBuilder = StringBuilder()
                    // The recommended size is wrapped in a font tag so Html.fromHtml renders it in
                    // the accent colour between the fixed surrounding strings.
                    mBuilder.append(getString(R.string.base_your_figure))
                    mBuilder.append("<font color='#E88C73'> ")
                    mBuilder.append(mSizeInfo.recommendedSize)
                    mBuilder.append(" </font>")
                    mBuilder.append(getString(R.string.common_size2))
                    mBuilder.append(getString(R.string.size_suitable))
                    viewBinding.countText.text = Html.fromHtml(mBuilder.toString())
                }
            }
        }
    }

    // 用户测量尺码
    fun showUserSize() {
        // Each measurement is shown as its number when positive; zero or negative shows "-".
        viewBinding.priceText.text =
            if (mSizeInfo.userSizeVo.height > 0) mSizeInfo.userSizeVo.height.toString() else "-"
        viewBinding.errorText.text =
            if (mSizeInfo.userSizeVo.weight > 0) mSizeInfo.userSizeVo.weight.toString() else "-"
        viewBinding.titleText.text =
            if (mSizeInfo.userSizeVo.chest > 0) mSizeInfo.userSizeVo.chest.toString() else "-"
        viewBinding.emptyText.text =
            if (mSizeInfo.userSizeVo.waist > 0) mSizeInfo.userSizeVo.waist.toString() else "-"
        viewBinding.originalPriceText.text =
            if (mSizeInfo.userSizeVo.hip > 0) mSizeInfo.userSizeVo.hip.toString() else "-"
    }

    /**
     * 试穿测试报告
     */
    fun showTryOnReport() {
        // With neither a report list nor an image, the report views and title are hidden and
        // nothing else runs. rvReportHorizontal is not touched in this branch.
        if (mSizeInfo.tryOnReportList.isEmpty() && mSizeInfo.tryOnReportUrl.isEmpty()) {
            viewBinding.rvReport.setVisible(false)
            viewBinding.ivReport.setVisible(false)
            viewBinding.tvReportTitle.setVisible(false)
            return
        } else if(mSizeInfo.tryOnReportList.isNotEmpty()) {
            //1、如果试穿报告列表有数据，则展示试穿报告列表
            //2、如果试穿报告列表无数据，但是有试穿报告图片，则只展示试穿报告图片
            //3、如果试穿报告列表有数据，无论是否有试穿报告图片，都不展示试穿报告图片


            //3、如果试穿报告列表有数据，无论是否有试穿报告图片，都不展示试穿报告图片
            viewBinding.ivReport.setVisible(false)
            viewBinding.rvReport.setVisible(true)

            // The first report row's value count picks the layout. For example, 4 values fill the
            // vertical list, while 8 values switch to the horizontal list, whose adapter takes the
            // whole report list wrapped as one element.
            if (mSizeInfo.tryOnReportList[0].valuesList.size <= 5) {
                //2、如果试穿报告列表有数据，如果数量在五个以内
                viewBinding.rvReport.setVisible(true)
                viewBinding.rvReportHorizontal.setVisible(false)

                tryOnReportAdapter?.let {
                    it.dataList = mSizeInfo.tryOnReportList
                    it.notifyDataSetChanged()
                }
            } else {
                viewBinding.rvReport.setVisible(false)
                viewBinding.rvReportHorizontal.setVisible(true)
                val reportDataList: ArrayList<ArrayList<TryOnReportVoList>> =
                    arrayListOf(mSizeInfo.tryOnReportList)

                tryOnReportHorizontalAdapter?.let {
                    it.mDataList = reportDataList
                    it.notifyDataSetChanged()
                }
            }
        } else {
            //2、如果试穿报告列表无数据，但是有试穿报告图片，则只展示试穿报告图片
            if (mSizeInfo.tryOnReportUrl.isNotEmpty()) {
                viewBinding.ivReport.setVisible(true)
                viewBinding.rvReport.setVisible(false)
                if (mSizeInfo.tryOnReportList.isEmpty()) {
                    viewBinding.rvReportHorizontal.setVisible(false)
                }
            }
        }
    }

    /**
     * Kept empty; every clickable view set up in initView has its own listener.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Opens the measurement page for this product through MallRouter, using the spuId and spuInfo
     * read in initData together with the fixed arguments 0 and 99.
     */
    fun openMeasure() {
        MallRouter.openGoodsMeasure(
            activity,
            mSpuId,
            mSpuInfo,
            0,
            99
        )
    }



    companion object {
        const val DEFAULT_VALUE = 0
    }
}
