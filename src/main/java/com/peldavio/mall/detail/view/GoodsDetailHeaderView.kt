/*
 * Builds the header of a goods detail page from one SpuInfo: an image and video banner, labels,
 * marketing lines, a ranking card, brand, name, prices, style, bag and size pickers, and rows for
 * fabric, shipping and returns. setData is the entry point. It copies its arguments into fields
 * that onClick and the picker lambdas read later, so those handlers see empty lists and null data
 * until setData has run. The banner pager is rebuilt only when the spu or the auto-scroll flag
 * changes, and the old page listener and event-bus observer are detached first. Style and size
 * picks are written into the shared AssociatedVo flags and passed out through onBagItemClick, and
 * the ranking card reports its exposure at most once per spuId.
 */
package com.peldavio.mall.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.GoodsLabelVo
import com.peldavio.common.bean.mall.GoodsRefundInfo
import com.peldavio.common.bean.mall.RankingInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.detail.AssociatedVo
import com.peldavio.common.bean.mall.detail.GoodsData
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.view.FlowLayoutView
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.activity.DispatchRunnable
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.ItemGoodsColorBagAdapter
import com.peldavio.mall.detail.adapter.ItemGoodsColorSizeBagAdapter
import com.peldavio.mall.detail.adapter.MarketingLabelAdapter
import com.peldavio.mall.detail.dialog.FabricDialog
import com.peldavio.mall.detail.dialog.GoodsColorDialog
import com.peldavio.mall.detail.dialog.GoodsLabelDialog
import com.peldavio.mall.detail.dialog.MarketingDialog
import com.peldavio.mall.detail.dialog.PostAndRefundDialog
import com.peldavio.mall.detail.dialog.ValueChooseListener
import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment
import com.peldavio.mall.detail.holder.FabricIconAdapter2
import com.peldavio.mall.detail.holder.OfferGoodsTopViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.GoodsDetailHeaderViewBinding
import app.grid.HorizontalSpacingDecoration
import app.display.DensityUtil
import app.account.LoginHelper
import app.route.ClassifyRouter
import app.route.DesignerRouter
import track.TrackEventBuilder
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import ext.setVisible
import app.recycler.headerfooter.HeaderFooterAdapter

/**
 * Handles clicks for the rows registered in initView and routes them by view id in onClick; all
 * other views get their own lambdas in setData.
 */
class GoodsDetailHeaderView : RelativeLayout, View.OnClickListener {

    /**
     * Set to the constructor's context in initView; the rest of the class calls getContext()
     * instead of reading this field.
     */
    private var context: Context? = null

    /**
     * Each constructor inflates this with the view itself as parent, so the layout's children
     * attach directly to this RelativeLayout.
     */
    lateinit var binding: GoodsDetailHeaderViewBinding

    /**
     * The last non-null value given to setData; null before that, which is why every onClick
     * branch reads it through safe calls.
     */
    var spuInfo: SpuInfo? = null
    /**
     * Created once in initView and reused; setData only swaps its labels and click callback.
     */
    private lateinit var adapter: MarketingLabelAdapter

    /**
     * Copied from setData's isPreview; together with bagSpu it hides the selected-size row.
     */
    var preview: Boolean = false

    /**
     * Related styles for the current spu. The color dialog and the bag adapter get these same
     * objects, so the isSelect and select flags changed in the click lambdas are visible
     * everywhere they are used.
     */
    private var associatedVos: ArrayList<AssociatedVo> = ArrayList()

    // 底部操作栏
    var bottomView: GoodsDetailBottomView? = null

    // 关联商品弹窗
    var relatedGoodsDialog: GoodsColorDialog? = null

    /**
     * Passed to the color dialog as spuList; more than one entry is what turns on the style
     * section in setData.
     */
    var spuInfoList: ArrayList<SpuInfo> = ArrayList()
    private var position = 0
    /**
     * Label for the style rows; setData stores an empty string when filtration is null.
     */
    var selectedText: String = ""

    // 营销弹窗
    var marketingDialog: MarketingDialog? = null

    // 标签弹窗
    var recommendDialog: GoodsLabelDialog? = null

    //排名标题
    var rankingModuleTitle: String = ""
    /**
     * Stored again by setRankingInfo, so a later call to that method replaces what setData set.
     */
    var ranking: RankingInfo? = null

    //排名数据显示曝光统计同一个 spuId 只上报一次
    private val reportedSpuIds = LinkedHashSet<String>()

    /**
     * Fabric icon width in pixels, 16% of the screen; on a 1080 px wide screen this is (0.16 ×
     * 1080).toInt() = 172.
     */
    var itemWidth: Int = 0
    /**
     * Fabric icon spacing, 6.67% of the screen width converted to dp: 1080 px gives 72 px, which
     * px2dp turns into 24 at density 3.
     */
    var margin: Int = 0

    var timer: CountDownTimer? = null

    /**
     * Replaced by a new adapter on every setData that has fabric icons; otherwise the previous
     * instance stays and still receives data.
     */
    var mFabricAdapter: FabricIconAdapter2? = null

    /**
     * Kept so the next banner rebuild can remove it before adding a new one; without the removal,
     * each rebuild would stack another page listener on the ViewPager.
     */
    private var bannerPageListener: BannerPageChangeListener? = null

    /**
     * Same purpose for the event-bus observer: it is removed before a new one is registered, so
     * one pager never gets duplicate scroll-sync callbacks.
     */
    private var bannerCurrentObserver: BannerCurrentObserver? = null


    /**
     * Every constructor inflates the binding before calling initView, because initView reads
     * binding views right away.
     */
    constructor(context: Context) : super(context) {
        binding = GoodsDetailHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GoodsDetailHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = GoodsDetailHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this)
        initView(context)
    }

    /**
     * Connects the fixed rows and the brand titles to onClick, gives the ranking card its
     * background, and sets up the marketing, bag and color-size lists. The bag and color-size
     * adapters are created here, so the null-safe calls on them in setData normally run.
     */
    private fun initView(context: Context) {
        this.context = context
        binding.rlSelectView.setOnClickListener(this)
        binding.rlColor.setOnClickListener(this)
        binding.rlFabric.setOnClickListener(this)
        binding.rlPostAndReturn.setOnClickListener(this)
        // Two-stop left-to-right gradient with 2 dp corners, used as the ranking card background.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(  Color.parseColor( "#F8DDD5"),  Color.parseColor( "#FCEEEA")
            )
        )
        drawable.cornerRadius = com.blankj.utilcode.util.SizeUtils.dp2px(2f).toFloat()
        binding.clRanking.background = drawable


        // Marketing labels are listed vertically; the adapter instance is kept for setData.
        binding.rvMarketing.layoutManager = LinearLayoutManager(context)
        adapter = MarketingLabelAdapter()
        binding.rvMarketing.adapter = adapter
        val rvManager = LinearLayoutManager(getContext())
        rvManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.tvSpuBrandTitle.setOnClickListener(this)
        binding.tvSpuSubTitle.setOnClickListener(this)

        // Bag thumbnails scroll horizontally; the color-size list below uses the same setup with
        // its own adapter.
        val lm = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvBagAdapter = ItemGoodsColorBagAdapter(context)
        binding.rvBag.layoutManager = lm
        binding.rvBag.adapter = rvBagAdapter

        val colorSizeManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvColorSizeAdapter = ItemGoodsColorSizeBagAdapter(context)
        binding.rvColorSize.layoutManager = colorSizeManager
        binding.rvColorSize.adapter = rvColorSizeAdapter
    }

    /**
     * 释放视频的方法
     */
    fun releaseVideo() {
        // Does nothing unless the pager holds a video view. Otherwise it releases that player and
        // all GSY players, lets page 0 show its cover views again, and clears videoView so a
        // second call does nothing.
        val pagerView = binding.pagerView
        val videoPlayer = pagerView.videoView
        if (videoPlayer != null) {
            videoPlayer.release()
            GSYVideoManager.releaseAllVideos()
            if (pagerView
                    .fragments != null && pagerView.fragments!!.size > 0
            ) {
                // The video is shown on page 0, so only that fragment is asked to show its cover
                // again.
                val bannerImgFragment =
                    pagerView.fragments!![0] as GoodsBannerImageFragment?
                bannerImgFragment?.showCoverViews()
            }
            pagerView.videoView = null
        }
    }

    /**
     * 暂停视频
     */
    fun pauseVideo() {
        // Does nothing when no video view is attached.
        binding.pagerView.videoView?.onVideoPause()
    }

    /**
     * Fills every header section in the numbered order of the inline comments. Click lambdas set
     * here capture this call's spuInfo, while onClick reads the stored fields, so both stay in
     * step only when setData is called again with each new spu. Several list decorations are added
     * only once, because this method can run repeatedly on the same view.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        spuInfo: SpuInfo?, bottomView: GoodsDetailBottomView, spuInfoList: ArrayList<SpuInfo>,
        filtration: String?, position: Int, associatedVos: ArrayList<AssociatedVo>,
        sliderShowState: Int, isGoodsAuto: Boolean, rankingModuleTitle: String, ranking: RankingInfo?,isPreview:Boolean
    ) {
        // Returns before anything is stored, so a null spu leaves the previous content and fields
        // in place.
        spuInfo ?: return
        this.bottomView = bottomView
        this.spuInfo = spuInfo
        this.spuInfoList = spuInfoList
        this.position = position
        this.selectedText = filtration ?: ""
        this.associatedVos = associatedVos
        this.rankingModuleTitle = rankingModuleTitle
        this.ranking = ranking
        this.preview = isPreview
        // 1. 轮播图
        val bannerList = spuInfo.spuImagesUrlList
        // The banner, bottomView.setSpuInfo and the search image are all skipped when the image
        // list is null or empty.
        if (bannerList != null && bannerList.size > 0) {
            // Appends a blank last entry unless one is already there, and changes spuInfo's own
            // list in place. Indicators count size − 1 real images; for example, ["a","b","c"]
            // becomes ["a","b","c",""], giving 3 dots and 4 fragments. A second call with the same
            // list adds nothing, because the last entry is already empty.
            if (!TextUtils.isEmpty(bannerList[bannerList.size - 1])) {
                bannerList.add("")
            }
            spuInfo.spuImagesUrlList = bannerList
            val pagerView = binding.pagerView
            // Rebuilds only on the first spu, a different spuId, or a change in auto-scroll. A
            // refresh of the same spu keeps the current page, its fragments and any playing video.
            if ((pagerView.spuInfo == null) || (pagerView.spuInfo!!.spuId != spuInfo.spuId) || (pagerView.autoScroll != isGoodsAuto)) {
                pagerView.spuInfo = spuInfo
                pagerView.autoScroll = isGoodsAuto

                // Old fragments and adapter titles are dropped and the adapter is notified before
                // the new set is built, so the pager does not keep pages from the previous spu.
                if (pagerView.fragments != null && pagerView.fragments!!.isNotEmpty()) {
                    pagerView.fragments!!.clear()
                    pagerView.fragments = null
                    pagerView.pagerAdapter.titles = null
                    pagerView.pagerAdapter.notifyDataSetChanged()
                }
                pagerView.currentPosition = 0
                if (pagerView.spuInfo!!.spuImagesUrlList != null && pagerView.spuInfo!!.spuImagesUrlList!!.isNotEmpty()) {
                    val titles: ArrayList<String> = pagerView.spuInfo!!.spuImagesUrlList!!
                    pagerView.indicatorCount = titles.size - 1
                    // Dots appear only for two or more real images; the first dot uses the
                    // selected resource, matching currentItem 0 set below.
                    if (pagerView.indicatorCount > 1) {
                        pagerView.indicatorContainer.visibility = View.VISIBLE
                        pagerView.imageList.clear()
                        pagerView.indicatorContainer.removeAllViews()
                        for (i in 0 until pagerView.indicatorCount) {
                            val imageView = ImageView(pagerView.mContext)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.rightMargin = pagerView.indicatorSpacing
                            params.leftMargin = pagerView.indicatorSpacing
                            if (i == 0) {
                                imageView
                                    .setImageResource(pagerView.selectedIndicatorRes)
                            } else {
                                imageView
                                    .setImageResource(pagerView.unselectedIndicatorRes)
                            }
                            pagerView.imageList.add(imageView)
                            pagerView.indicatorContainer.addView(imageView, params)
                        }
                    } else {
                        pagerView.indicatorContainer.visibility = View.GONE
                    }

                    // One fragment is created for every entry, the blank one included. Each
                    // fragment gets its index, the URL, the full count, the cover-video flag and
                    // URL, the first image as the video cover, and the spu and designer ids.
                    if (pagerView.indicatorCount > 0) {
                        pagerView.fragments = ArrayList()
                        for (i in titles.indices) {
                            val filterText = titles[i]
                            val count = titles.size
                            val hasCoverVideo = pagerView.spuInfo!!.hasCoverVideo
                            val videoUrl = pagerView.spuInfo!!.coverVideo
                            val pagerVideoCover = pagerView.spuInfo!!.spuImagesUrlList!![0]
                            val spuId = pagerView.spuInfo!!.spuId
                            val designerId = pagerView.spuInfo!!.designerUid
                            val fragment = GoodsBannerImageFragment()
                            val args = Bundle()
                            args.putInt("pos", i)
                            args.putString("img_url", filterText)
                            args.putInt("img_count", count)
                            args.putInt(
                                "has_cover_video",
                                hasCoverVideo
                            )
                            args.putString(
                                "cover_video",
                                videoUrl
                            )
                            args.putString(
                                "pager_video_cover",
                                pagerVideoCover
                            )
                            args.putString("spu_id", spuId)
                            args.putString("designer_id", designerId)
                            fragment.arguments = args

                            // Both callbacks hold the pager, so fragments can act on the shared
                            // video view and pager state.
                            fragment.setOnPagerVideoPlayListener(BannerVideoCallback(pagerView))

                            fragment.setOnImageVideoClickListener(BannerItemClickListener(pagerView))

                            pagerView.fragments!!.add(fragment)
                        }
                        pagerView.pagerAdapter.titles = titles
                        pagerView.pagerAdapter.notifyDataSetChanged()
                        // Keeps at most two neighbouring pages alive: 1 real image gives a limit
                        // of 1, and 5 images give 2.
                        pagerView.viewPager.offscreenPageLimit =
                            Math.min(pagerView.indicatorCount, 2)
                        pagerView.viewPager.currentItem = 0
                    }
                }
                // Detaches the listener from the previous rebuild before adding the new one.
                bannerPageListener?.let { pagerView.viewPager.removeOnPageChangeListener(it) }
                bannerPageListener = BannerPageChangeListener(pagerView)
                pagerView.viewPager.addOnPageChangeListener(bannerPageListener!!)

                bannerCurrentObserver?.let {
                    // The pager's mContext must be a LifecycleOwner, or this cast throws. The
                    // observer is then removed automatically when that owner is destroyed.
                    LiveEventBus.get("event_goods_detail_scroll_syna", Int::class.javaObjectType)
                        .removeObserver(it)
                }
                bannerCurrentObserver = BannerCurrentObserver(pagerView)
                LiveEventBus.get("event_goods_detail_scroll_syna", Int::class.javaObjectType)
                    .observe(pagerView.mContext as LifecycleOwner, bannerCurrentObserver!!)
                //显示搭配
                if (spuInfo.spuCollocationList.bannerShowStatus == 1) {
                    // The match title is shown at once, and BannerFadeRunnable is posted to the
                    // pager 300 ms later; when bannerShowStatus is not 1, the whole match card is
                    // hidden instead.
                    pagerView.matchText.text = spuInfo.spuCollocationList.bannerMatchTitle
                    pagerView.matchText.visibility = View.VISIBLE
                    val bannerMatchRunnable = BannerFadeRunnable(pagerView)
                    pagerView.postDelayed(bannerMatchRunnable, 300)
                } else {
                    pagerView.matchCard.visibility = View.GONE
                }
            }

            // The bottom bar gets the spu on every call, even when the banner was not rebuilt.
            // With a cover video the search image is taken from index 1 instead of index 0.
            bottomView.setSpuInfo(spuInfo)
            if (spuInfo.hasCoverVideo == 1) {
                bottomView.setTusouImg(bannerList[1])
            } else {
                bottomView.setTusouImg(bannerList[0])
            }
        }

        // 2.标签
        if (spuInfo.goodsLabelList.isNotEmpty()) {
            // Each label gets a colored background only when both the background and text colors
            // are set; the hex values are stored without "#". Alpha comes from a 0–1 fraction, so
            // 0.5 gives (0.5 × 255).toInt() = 127.
            binding.flowLayout.visibility = VISIBLE
            binding.flowLayout.setLabels(spuInfo.goodsLabelList, object : FlowLayoutView.ItemBinder<GoodsLabelVo> {
                override fun bindItem(view: View, data: GoodsLabelVo) {
                    val tv: TextView = view.findViewById(R.id.tv)!!
                    tv.text = data.labelName
                    if (data.bgColor.isNotEmpty() && data.textColor.isNotEmpty()) {
                        val drawable = GradientDrawable()
                        drawable.setColor(Color.parseColor("#" + data.bgColor))
                        drawable.cornerRadius = DensityUtil.dp2px(2f).toFloat()
                        drawable.alpha = (data.bgTransparency * 255).toInt()
                        tv.background = drawable
                        tv.setTextColor(Color.parseColor("#" + data.textColor))
                    }
                    // Taps are debounced to 500 ms. Labels with clickable 0 stop before tracking.
                    // Otherwise a new GoodsLabelDialog is built on each tap and kept in
                    // recommendDialog.
                    tv.setDebounceClickListener(500L) {
                        if (data.clickable == 0) {
                            return@setDebounceClickListener
                        }
                        android.support.v4.media.TrackHelper.startEvent("150663", "eventId", "150663").apply {
                            setLabelName(data.labelName)
                            setSpuId(spuInfo.spuId)
                            track()
                        }
                        recommendDialog = GoodsLabelDialog(getContext())
                        recommendDialog?.setData(data.recommendVo, data.labelName, spuInfo.spuId)
                        recommendDialog?.show()
                    }
                }
            })
        } else {
            // With no labels the flow row is hidden, and the brand title gets a 20 dp top margin
            // in its place.
            binding.flowLayout.visibility = GONE
            (binding.tvSpuBrandTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
                com.blankj.utilcode.util.SizeUtils.dp2px(20f)
        }

        // 3. 营销模块
        if (spuInfo.marketingLabelNew != null && spuInfo.marketingLabelNew.labels.isNotEmpty()) {
            // Three entry points open the same MarketingDialog: this overlay, the adapter callback
            // below, and the discount price. Each builds a new dialog and stores it in
            // marketingDialog.
            adapter.labels = spuInfo.marketingLabelNew.labels
            adapter.notifyDataSetChanged()
            binding.rvMarketing.visibility = VISIBLE
            binding.vClick.setDebounceClickListener {
                androidx.compose.ui.platform.ChatLinkClickListener.newClickEvent(it, "it", "150624", "eventId", "150624").apply {
                    setSpuId(spuInfo.spuId)
                    setClickType(0)
                    track()
                }
                marketingDialog = MarketingDialog(getContext())
                marketingDialog?.showMarketing(spuInfo.marketingLabelNew, spuInfo.spuId)
                marketingDialog?.spuId = spuInfo.spuId
                marketingDialog?.show()
            }
            // Posted to the list so DispatchRunnable runs after the marketing list has been laid
            // out.
            binding.rvMarketing.post(
                DispatchRunnable(1, spuInfo, this))
        } else {
            binding.rvMarketing.visibility = GONE
        }
        // Uses the fields just stored, so the ranking card follows this call's arguments.
        setRankingInfo(this.rankingModuleTitle, this.ranking)

        // Set even when the marketing list is hidden; it only fires when the adapter has labels to
        // tap.
        adapter.setOnListener(object : OfferGoodsTopViewHolder.ClickCallback {
            override fun onClick() {
                android.support.v4.media.TrackHelper.startEvent("150624", "eventId", "150624").apply {
                    setSpuId(spuInfo.spuId)
                    setClickType(0)
                    track()
                }
                marketingDialog = MarketingDialog(getContext())
                marketingDialog?.showMarketing(spuInfo.marketingLabelNew, spuInfo.spuId)
                marketingDialog?.spuId = spuInfo.spuId
                marketingDialog?.show()
            }
        })
        // 5.品牌
        binding.tvSpuBrandTitle.text = spuInfo.goodsBrandVo?.spuBrand
        // The subtitle is hidden when the suffix is null or empty, but its text is still assigned.
        binding.tvSpuSubTitle.setVisible(!TextUtils.isEmpty(spuInfo.goodsBrandVo?.brandSuffix))
        binding.tvSpuSubTitle.text = spuInfo.goodsBrandVo?.brandSuffix
        // 6.商品名称
        binding.tvSpuName.text = spuInfo.spuName

        // 7.价格
        binding.tvSpuPrice.text = "¥" + spuInfo.minSkuPriceStr
        // 7.1 原价变颜色
        binding.tvSpuPrice.setTextColor(
            LoginHelper.queryIntConfig(
                if (TextUtils.isEmpty(spuInfo.salePrice)) {
                    // The price text keeps color_031C24 when there is no salePrice and turns
                    // color_999999 when a salePrice is shown beside it.
                    R.color.color_031C24
                } else {
                    R.color.color_999999
                }
            )
        )
        // 8.优惠价格
        binding.tvDiscountPriceConstraint.setVisible(!TextUtils.isEmpty(spuInfo.salePrice))
        // Hidden when salePrice is empty. Its click still tracks salePriceType before opening the
        // marketing dialog.
        binding.tvDiscountPrice.text = spuInfo.salePrice
        binding.tvDiscountPriceConstraint.setDebounceClickListener {
            TrackEventBuilder("150680").apply {
                setSpuId(spuInfo.spuId)
                setSourceType(spuInfo.salePriceType)
                track()
            }
            marketingDialog = MarketingDialog(getContext())
            marketingDialog?.showMarketing(spuInfo.marketingLabelNew, spuInfo.spuId)
            marketingDialog?.spuId = spuInfo.spuId
            marketingDialog?.show()
        }

        // 9.款色
        if (spuInfoList.size > 1) {
            // Runs only when there is more than one spu. colorStyle 0 shows up to three cover
            // thumbnails in rlColor, which opens the color dialog through onClick; any other value
            // shows the scrollable bag list.
            if (spuInfo.colorStyle == 0) {
                binding.rlColor.setVisible(true)
                binding.llColorBag.setVisible(false)
                binding.tvColorTitle.text = selectedText
                val arrayList = associatedVos
                // One or two entries load exactly that many thumbnails; every other count goes to
                // the else branch.
                when (arrayList.size) {
                    1 -> {
                        binding.tvColorNum.visibility = GONE
                        binding.ivColor2.visibility = GONE
                        binding.ivColor3.visibility = GONE
                        Glide.with(getContext()).load(associatedVos[0].coverImage)
                            .apply(
                                com.bumptech.glide.request.RequestOptions()
                                    .transform(
                                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(2f))
                                    )
                            )
                            .into(binding.ivColor1)
                    }

                    2 -> {
                        binding.tvColorNum.visibility = GONE
                        binding.ivColor2.visibility = VISIBLE
                        binding.ivColor3.visibility = GONE
                        Glide.with(getContext()).load(associatedVos[0].coverImage)
                            .apply(
                                com.bumptech.glide.request.RequestOptions()
                                    .transform(
                                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(2f))
                                    )
                            )
                            .into(binding.ivColor1)
                        Glide.with(getContext()).load(associatedVos[1].coverImage)
                            .apply(
                                com.bumptech.glide.request.RequestOptions()
                                    .transform(
                                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(2f))
                                    )
                            )
                            .into(binding.ivColor2)
                    }

                    else -> {
                        // Only three thumbnails fit, so the rest are counted: 5 styles show "+2",
                        // and exactly 3 hides the counter.
                        if (associatedVos.size > 3) {
                            binding.tvColorNum.setVisible(true)
                            binding.tvColorNum.text = "+" + (associatedVos.size - 3)
                        } else {
                            binding.tvColorNum.setVisible(false)
                        }
                        binding.ivColor2.visibility = VISIBLE
                        binding.ivColor3.visibility = VISIBLE
                        // Covers are loaded only when at least three entries exist, so the indices
                        // 0 to 2 below are in range.
                        if (associatedVos.size >= 3) {
                            Glide.with(getContext()).load(associatedVos[0].coverImage)
                                .apply(
                                    com.bumptech.glide.request.RequestOptions()
                                        .transform(
                                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                            com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(2f))

                                        )
                                )
                                .into(binding.ivColor1)

                            Glide.with(getContext()).load(associatedVos[1].coverImage)
                                .apply(
                                    com.bumptech.glide.request.RequestOptions()
                                        .transform(
                                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                            com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(2f))

                                        )
                                )
                                .into(binding.ivColor2)
                            Glide.with(getContext()).load(associatedVos[2].coverImage)
                                .apply(
                                    com.bumptech.glide.request.RequestOptions()
                                        .transform(
                                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                            com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(2f))

                                        )
                                )
                                .into(binding.ivColor3)
                        }
                    }
                }

            } else {
                binding.rlColor.setVisible(false)
                binding.llColorBag.setVisible(true)
                // The header reads "<selectedText>: <colorAlias>".
                binding.tvColorBag.text = "$selectedText: ${spuInfo.colorAlias}"
                // Added only once, so repeated setData calls do not stack offsets on the list.
                if (binding.rvBag.itemDecorationCount == 0) {
                    binding.rvBag.addItemDecoration(ItemLeftOffsetDecoration())
                }
                // The adapter keeps its own list, filled with the same AssociatedVo objects, so
                // flag changes made here show up after a notify.
                rvBagAdapter?.let {
                    it.items.clear()
                    it.items.addAll(associatedVos)
                    it.notifyDataSetChanged()
                }
                // A tap tracks with source type 1, marks only the tapped index as selected, and
                // refreshes the list. It then reports the item's spuId, or the first itemVos spuId
                // when the item's own spuId is empty, always with index 0, and scrolls the tapped
                // position into view after layout.
                rvBagAdapter?.itemClickListener = { item, state ->
                    // 包埋点
                    TrackEventBuilder("150626").apply {
                        setSpuId(item.spuId)
                        setDesignerId(spuInfo.designerUid ?: "")
                        setSourceType(1)
                        track()
                    }
                    associatedVos.forEachIndexed { index, it ->
                        it.isSelect = if (state == index) {
                            true
                        } else {
                            false
                        }
                    }
                    rvBagAdapter?.let {
                        it.items.clear()
                        it.items.addAll(associatedVos)
                        it.notifyDataSetChanged()
                    }
                    if (item.spuId.isNotEmpty()) {
                        onBagItemClick?.invoke(item.spuId, 0)
                    } else {
                        onBagItemClick?.invoke(item.itemVos[0].spuId, 0)
                    }
                    binding.rvBag.post(ScrollToPositionTask(this, binding.rvBag, state))
                }
                // Posted so it runs after the new items have been laid out.
                binding.rvBag.post(androidx.appcompat.app.SelectedBagScrollStep(2, associatedVos, this))
            }
            binding.line1.visibility = VISIBLE
            // Ends at the last entry flagged isSelect, and stays 0 when none is flagged.
            var selectItemPosition = 0
            associatedVos.forEachIndexed { index, it ->
                if (it.isSelect) {
                    selectItemPosition = index
                }
            }
            // 塞颜色下面的尺码
            if (associatedVos.isNotEmpty() && associatedVos[selectItemPosition].type == 1) {
                // 显示尺码
                binding.clColorSizeSelect.setVisible(true)
                // sliderShowState indexes the selected style's itemVos, so it must be inside that
                // list or this line throws IndexOutOfBoundsException.
                binding.tvColorSizeTitle.text =
                    associatedVos[selectItemPosition].associatedItemTitle +  "："  + associatedVos[selectItemPosition].itemVos[sliderShowState].associatedName

                // Added once, for the same reason as the bag list decoration.
                if (binding.rvColorSize.itemDecorationCount == 0) {
                    binding.rvColorSize.addItemDecoration(ItemLeftOffsetDecorationCopy())
                }

                // Exactly the entry at sliderShowState is marked selected before the adapter is
                // refilled.
                associatedVos[selectItemPosition].itemVos.forEachIndexed { i, it ->
                    it.select = if (i == sliderShowState) true else false
                }
                rvColorSizeAdapter?.let {
                    val colorSizeList = associatedVos[selectItemPosition].itemVos
                    it.list.clear()
                    it.list.addAll(colorSizeList)
                    it.notifyDataSetChanged()
                }
                // A tap tracks with source type 2, then scans every style's itemVos: entries with
                // a matching spuId are selected and all others are cleared. newColorPosition ends
                // at the last style holding the match; only that style's isSelect is set to true.
                // The callback gets that style's itemVos spuId at the tapped index, and the tapped
                // index itself.
                rvColorSizeAdapter?.itemClickListener = { item, state ->
                    // 包埋点
                    TrackEventBuilder("150626").apply {
                        setSpuId(item.spuId)
                        setDesignerId(spuInfo.designerUid ?: "")
                        setSourceType(2)
                        track()
                    }
                    // 选中点击的尺码，其余设置成false
                    var newColorPosition = 0
                    associatedVos.forEachIndexed { index, colorSize ->
                        colorSize.itemVos.forEach { colorSizeItem ->
                            if (TextUtils.equals(item.spuId, colorSizeItem.spuId)) {
                                colorSizeItem.select = true
                                newColorPosition = index
                            } else {
                                colorSizeItem.select = false
                            }
                        }
                    }
                    binding.rvColorSize.post(ScrollToPositionTask(this, binding.rvColorSize, state))
                    associatedVos[newColorPosition].isSelect = true
                    onBagItemClick?.invoke(associatedVos[newColorPosition].itemVos[state].spuId, state)
                }
                // Brings the preselected size into view once the list has been laid out.
                binding.rvColorSize.post(ScrollToPositionTask(this, binding.rvColorSize, sliderShowState))
            } else {
                binding.clColorSizeSelect.setVisible(false)
            }
        } else {
            // With one spu or none, every style and size row is hidden, along with its divider.
            binding.rlColor.setVisible(false)
            binding.llColorBag.setVisible(false)
            binding.line1.setVisible(false)
            binding.clColorSizeSelect.setVisible(false)
        }
        // 10.已选
        if (spuInfo.bagSpu || isPreview) {
            // 包包
            binding.rlSelectView.setVisible(false)
            binding.line2.visibility = GONE
        } else {
            // The selected-size row is hidden for bag spus and in preview, together with its
            // divider.
            binding.rlSelectView.setVisible(true)
            binding.line2.visibility = VISIBLE
        }
        // 11 面料保养
        val fabric = spuInfo.fabricMaintenance
        // The row is hidden only when both the title and the right title are null or empty; one
        // non-empty value is enough to show it.
        if (TextUtils.isEmpty(fabric?.title) && TextUtils.isEmpty(fabric?.rightTitle)) {
            binding.rlFabric.visibility = GONE
            binding.line3.visibility = GONE
        } else {
            binding.rlFabric.visibility = VISIBLE
            binding.line3.visibility = VISIBLE
            binding.tvFabricTitle.text = fabric?.title
            binding.tvFabricRight.text = spuInfo.fabricMaintenance?.rightTitle
        }

        // 11 服务与退货
        val refund = spuInfo.refund
        // Same rule as the fabric row: hidden only when both texts are null or empty.
        if (TextUtils.isEmpty(refund?.title) && TextUtils.isEmpty(refund?.rightTitle)) {
            binding.rlPostAndReturn.visibility = GONE
            binding.line4.visibility = GONE
        } else {
            binding.rlPostAndReturn.visibility = VISIBLE
            binding.line4.visibility = VISIBLE
            binding.tvPostTitle.text = refund?.title
            binding.tvPostRight.text = refund?.rightTitle
        }

        // 12 规格
        binding.tvSpecsTitle.text = spuInfo.specsName

        // 13 面料图标
        if (this.spuInfo?.fabricIcon?.iconVos?.isNotEmpty() == true) {
            // Sizes come from the screen width and are recalculated on each call. The spacing
            // decoration is added only on the first call, so it keeps the margin from that first
            // run.
            val screenWidth = DensityUtil.displayMetrics.widthPixels.toFloat()
            // 使用屏幕宽度的 16%
            itemWidth = (0.16f * screenWidth).toInt()
            // 使用屏幕宽度的 6.67%
            margin = com.blankj.utilcode.util.SizeUtils.px2dp((screenWidth * 0.06666667f).toInt().toFloat())
            val layoutManager = LinearLayoutManager(getContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL // 设置为水平滚动
            binding.rvFabric.layoutManager = layoutManager
            // 3. 添加间距装饰器
            if (binding.rvFabric.itemDecorationCount == 0) {
                binding.rvFabric.addItemDecoration(
                    HorizontalSpacingDecoration(
                        margin,
                        0
                    )
                )
            }
            binding.clFabric.setVisible(true)
            // 1. 创建适配器实例，传入 Context 和 itemWidth
            mFabricAdapter = FabricIconAdapter2(getContext(), itemWidth)
            // 4. 设置适配器到 RecyclerView
            binding.rvFabric.adapter = mFabricAdapter
        } else {
            binding.clFabric.setVisible(false)
        }
        // Fills whichever adapter mFabricAdapter holds at this point, so an empty icon list is
        // written into the adapter from an earlier call; before any adapter exists, this does
        // nothing.
        if (spuInfo.fabricIcon != null) {
            // 2. 设置数据到适配器中
            spuInfo.fabricIcon?.iconVos?.let {
                mFabricAdapter?.apply {
                    data = it
                    notifyDataSetChanged() // 刷新 RecyclerView
                }
            }
        }

        // 14 已选
        bottomView.setSelectSizeLengthInfo(null)

    }

    /**
     * Shows the card and fills its two texts when info is present; otherwise it hides the card.
     * The exposure check is posted so it runs after layout has measured the card. The click
     * listener is set in both cases but does nothing without a jumpUrl or a network connection.
     */
    fun setRankingInfo(rankingModuleTitle: String, mRankingInfo: RankingInfo?) {
        this.rankingModuleTitle = rankingModuleTitle
        this.ranking = mRankingInfo

        if (mRankingInfo != null) {
            binding.clRanking.setVisible(true)
            binding.tvRankingModule.setText(this.rankingModuleTitle)
            binding.tvRankingContent.setText(mRankingInfo.chartTitle + "・" + mRankingInfo.displayRankText)
            binding.clRanking.post { postRankingExposure() }
        } else {
            binding.clRanking.setVisible(false)
        }

        binding.clRanking.setDebounceClickListener {
            val jumpUrl = mRankingInfo?.jumpUrl
            if (jumpUrl.isNullOrEmpty()) return@setDebounceClickListener
            if (!NetworkChecker.checkNetwork())
                return@setDebounceClickListener


            // Null when spuId is null or empty, so the event is sent without a spu id.
            val trackerData: FBTrackerData? = spuInfo?.spuId?.takeIf { it.isNotEmpty() }
                ?.let {
                    TrackerDataManager.createTrackerData().apply { if (!TextUtils.isEmpty(it)) setSpuId(it) }
                }
            // 埋点开关
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("150687", "eventId", "150687")
                event.data = trackerData
                event.upload(2)
            }
            val uri = Uri.parse(jumpUrl)
            DeepLinkDispatcher.handleUri(getContext(), uri)
        }
    }

    /**
     *排名卡片上报
     */
    fun postRankingExposure() {
        // Public, so it can be called again, for example after scrolling; reportedSpuIds makes
        // repeat calls for the same spu return early.
        val spuId = spuInfo?.spuId
        if (spuId.isNullOrEmpty()) return
        if (reportedSpuIds.contains(spuId)) return

        val rankingView = binding.clRanking
        // 只在“真正可见”的时候才上报一次
        if (rankingView.visibility != View.VISIBLE || !rankingView.isShown) return

        // 计算可见面积（是否达到一定比例）
        val r = Rect()
        val isVisible = rankingView.getGlobalVisibleRect(r)
        // At least half the height or half the width must be visible, and the halves use integer
        // division. For a card 121 px tall the threshold is 60: 70 visible px passes, while 50 px
        // fails unless half the width is visible.
        val heightVisible = rankingView.measuredHeight > 0 && r.height() >= rankingView.measuredHeight / 2
        val widthVisible = rankingView.measuredWidth > 0 && r.width() >= rankingView.measuredWidth / 2

        // 必须超过 50% 的高度/宽度可见才算有效曝光
        if (!(isVisible && (heightVisible || widthVisible))) return

        var trackerData: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                trackerData.spuId = spuId
            }
        }
        // 埋点开关
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("150690", "eventId", "150690")
            event.data = trackerData
            event.upload(4)
        }

        // The spuId is recorded even when the switch blocked the upload, so that spu is never
        // reported later either.
        reportedSpuIds.add(spuId)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick(view)) {
            return
        }

        when (view.id) {
            R.id.rl_select_view -> {
                // Only tracks and opens the size dialog when setData has supplied a bottom view.
                if (bottomView != null) {
                    val trackerData = spuInfo?.spuId
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            TrackerDataManager.createTrackerData().apply {
                                if (!TextUtils.isEmpty(it)) setSpuId(it)
                            }
                        }
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("150629", "eventId", "150629")
                        event.data = trackerData
                        event.upload(2)
                    }
                    bottomView?.showSizeDialog(false, false)
                }
            }

            R.id.ll_designer_view -> {
                // Opens the designer page only when the designer uid is non-empty.
                if (!TextUtils.isEmpty(spuInfo?.designer?.uid)) {
                    DesignerRouter.openDesigner(0, spuInfo?.designer?.uid ?: "")
                }
            }

            R.id.rl_color -> {
                val trackerData = spuInfo?.spuId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        TrackerDataManager.createTrackerData().apply {
                            if (!TextUtils.isEmpty(it)) setSpuId(it)
                        }
                    }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("150628", "eventId", "150628")
                    event.data = trackerData
                    event.upload(2)
                }
                // A new dialog is built on each tap with a 3-column grid of the related styles.
                // Its item listener is the one given to setOnItemClickListener, which is null
                // until that method is called. The dialog is also kept in relatedGoodsDialog.
                val colorDialog = GoodsColorDialog(getContext())
                val goodsData = GoodsData(
                    spuList = spuInfoList,
                    relateTitle = selectedText,
                    associatedVos = associatedVos
                )
                colorDialog.titleText.text = goodsData.relateTitle
                if (goodsData.associatedVos.isNotEmpty()) {
                    colorDialog.recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
                    colorDialog.recyclerView.adapter = colorDialog.colorAdapter
                    colorDialog.colorAdapter.items = goodsData.associatedVos
                    colorDialog.colorAdapter.notifyDataSetChanged()
                }
                colorDialog.colorListener = onItemClickListener
                colorDialog.colorAdapter.listener = colorDialog.colorListener
                relatedGoodsDialog = colorDialog
                colorDialog.show()
            }

            R.id.rl_fabric -> {
                val trackerData = spuInfo?.spuId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        TrackerDataManager.createTrackerData().apply {
                            if (!TextUtils.isEmpty(it)) setSpuId(it)
                        }
                    }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("150630", "eventId", "150630")
                    event.data = trackerData
                    event.upload(2)
                }
                val fabricDialog = FabricDialog(getContext())
                // An empty SpuInfo is passed when setData has not run yet.
                fabricDialog.bindData(spuInfo ?: SpuInfo())
                fabricDialog.show()
            }

            R.id.tv_spu_brand_title, R.id.tv_spu_sub_title -> {
                // Returns only when both the designer uid and the brand id are empty or "0". For
                // example, designer "0" with brand "12" goes on, tracks only the brand id, and
                // opens the route with designer "0".
                if (TextUtils.isEmpty(spuInfo?.designerUid) ||
                    TextUtils.equals(spuInfo?.designerUid, "0")
                ) {
                    if (TextUtils.isEmpty(spuInfo?.goodsBrandVo?.brandId) ||
                        TextUtils.equals(spuInfo?.goodsBrandVo?.brandId, "0")
                    ) {
                        return
                    }
                }
                val designerId: String? = spuInfo?.designerUid
                val trackerData = TrackerDataManager.createTrackerData().apply {
                    if (!TextUtils.isEmpty(designerId)) setDesignerId(designerId)

                    val brandId: String? = spuInfo?.goodsBrandVo?.brandId
                    if (!TextUtils.isEmpty(brandId)) setBrandId(brandId)

                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("150647", "eventId", "150647")
                    event.data = trackerData
                    event.upload(2)
                }
                ClassifyRouter.openDesignerSpu(spuInfo?.designerUid ?: "", spuInfo?.goodsBrandVo?.brandId ?: "")
            }

            R.id.rl_post_and_return -> {
                val trackerData = spuInfo?.spuId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        TrackerDataManager.createTrackerData().apply {
                            if (!TextUtils.isEmpty(it)) setSpuId(it)
                        }
                    }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("150679", "eventId", "150679")
                    event.data = trackerData
                    event.upload(2)
                }
                val postAndRefundDialog = PostAndRefundDialog(getContext())
                // With no refund data, empty GoodsRefundInfo values fill the dialog; the list is
                // filled only when contentRtfVos has entries.
                val refund = spuInfo?.refund ?: GoodsRefundInfo()
                postAndRefundDialog.title.text = refund.title
                postAndRefundDialog.topText.text = refund.serviceDescription
                val contentRtfVos = refund.contentRtfVos
                if (!contentRtfVos.isNullOrEmpty()) {
                    postAndRefundDialog.recyclerView.layoutManager = LinearLayoutManager(getContext())
                    postAndRefundDialog.recyclerView.adapter = postAndRefundDialog.adapter
                    postAndRefundDialog.adapter.elements = contentRtfVos
                    postAndRefundDialog.adapter.notifyDataSetChanged()
                }
                postAndRefundDialog.show()
            }
        }
    }

    /**
     * Shared by both setters below.
     */
    fun setSelectContent(content: String?) {
        binding.tvSelected.text = content
    }

    /**
     * 包包类型只有尺码
     */
    fun setSelectNoSize(size: SkuInfo?) {
        // A null sku leaves the current text unchanged; otherwise the row shows the
        // already-selected prefix, a space and specsValName1.
        size?.let {
            setSelectContent(getContext().getString(R.string.already_select) + " " + it.specsValName1)
        }
    }

    /**
     * 服饰类型尺寸长度
     */
    fun setSizeLengthBean(size: SizeLength?) {
        size?.let {
            // The common_size suffix is added only when isSizeSpu is 1; a null size leaves the
            // text as it is.
            setSelectContent(getContext().getString(R.string.already_select) + " " + it.skuSize + if (it.isSizeSpu == 1) com.blankj.utilcode.util.StringUtils.getString(
                R.string.common_size
            ) else "")
        }
    }

    fun setAdapterWrrapper(headerAndFooterWrapper: HeaderFooterAdapter?) {
    }

    /**
     * Receives the chosen spuId and an index: the bag list always passes 0, and the size list
     * passes the tapped position.
     */
    var onBagItemClick: ((String, Int) -> Unit)? = null

    /**
     * Both adapters are created in initView; setData refills their lists and replaces their click
     * lambdas on each call.
     */
    var rvBagAdapter: ItemGoodsColorBagAdapter? = null
    var rvColorSizeAdapter: ItemGoodsColorSizeBagAdapter? = null

    /**
     * Passed to the color dialog in onClick.
     */
    private var onItemClickListener: ValueChooseListener? = null

    fun setOnItemClickListener(onItemClickListener: ValueChooseListener) {
        this.onItemClickListener = onItemClickListener
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

}
