/*
 * Feeds the goods detail screen's RecyclerView from a flat list of GoodsDetailItemBean rows, each
 * carrying a numeric type. onCreateViewHolder turns that type into a holder class, and
 * onBindViewHolder branches on the holder's class. Some branches hand the bean to the holder's own
 * bind method; others build views in place, such as the collocation cards, the fabs cards and the
 * styled rich text. The adapter is meant to sit inside a HeaderFooterAdapter, so notifyVideo and
 * the click tracking receive wrapped-adapter positions that include header rows, and refreshes are
 * sent through headerAdapter. Video playback runs through the inherited smallVideoHelper and only
 * when videoEnabled is true.
 */
package com.peldavio.mall.detail.adapter

import imageloader.ImageLoader
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PendingScreenStep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.common.holder.DesignerIntroduceHolder
import com.peldavio.designer.holder.HolderActionClickListener
import com.peldavio.featured.activity.DelayedUiRunnable
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.TopSpacingDecoration
import com.peldavio.mall.detail.dialog.ClickHandler
import com.peldavio.mall.detail.holder.DetailClickListener
import com.peldavio.mall.detail.holder.GoodRecommendCollocationHolder
import com.peldavio.mall.detail.holder.GoodsDetail46ImgHolder
import com.peldavio.mall.detail.holder.VideoModuleHolder
import com.peldavio.mall.detail.holder.GoodsDetailDoubleTextHolder
import com.peldavio.mall.detail.holder.GoodsDetailHorizontalImageHolder
import com.peldavio.mall.detail.holder.GoodsDetailSubTitleHolder
import com.peldavio.mall.detail.holder.GoodsDetailMatchHolder
import com.peldavio.mall.detail.holder.GoodsDetailNewHolder
import com.peldavio.mall.detail.holder.GoodsDetailProcessDetailHolder
import com.peldavio.mall.detail.holder.SpuInfoViewHolder
import com.peldavio.mall.detail.holder.GoodsDetailSingleImageAndTextHolder
import com.peldavio.mall.detail.holder.GoodsDetailThreeImageHolder
import com.peldavio.mall.detail.holder.GoodsDetailTitleHolder
import com.peldavio.mall.detail.holder.FabsViewHolder
import com.peldavio.mall.detail.holder.GoodsModelInfoHolder
import com.peldavio.mall.detail.holder.GoodsProductInfoHolder
import com.peldavio.mall.detail.holder.GoodsRealModelHolder
import com.peldavio.mall.detail.holder.GoodsRecommendCollocationHolderNew
import com.peldavio.mall.detail.holder.RecommendViewHolder
import com.peldavio.mall.detail.holder.GoodsDetailFoldHolder
import com.peldavio.mall.detail.holder.GoodsSizeChartHolder
import com.peldavio.mall.detail.holder.GoodsSizeRecommendHolder
import com.peldavio.mall.detail.holder.GoodsTryReportHolder
import com.peldavio.mall.detail.holder.GoodsWashExplainHolder
import com.peldavio.mall.detail.holder.ItemGoodsBannerHolder
import com.peldavio.mall.detail.holder.ItemGoodsFabricHolder
import com.peldavio.mall.detail.holder.MaxLinesLayoutListener
import com.peldavio.mall.detail.holder.MaxLinesLayoutListener2
import com.peldavio.mall.detail.view.DesignerItemClickListener
import com.peldavio.mall.detail.view.TrackedSpuClickListener
import com.peldavio.mall.detail.view.GoodDetailFabsClickListener
import com.peldavio.mall.detail.view.MallSpuClickListener
import com.peldavio.mall.detail.view.ToMallClickListener
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.peldavio.view.goods.CommonGoodsHolder
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import ui.binding.GoodsDetailNewItemBinding
import binding.ItemGoodsDetail46ImgBinding
import binding.ItemGoodsDetailBannerViewBinding
import ui.binding.GoodsItemBinding
import ui.binding.ItemGoodsFabricBinding
import binding.ItemGoodsDetailHorizontalImageBinding
import binding.ItemGoodsDetailItemTitleViewBinding
import binding.ItemGoodsDetailModelInfoBinding
import binding.ItemGoodsDetailProcessDetailBinding
import binding.ItemGoodsDetailRecommendGoodsLayoutBinding
import binding.ItemGoodsDetailTitleViewBinding
import ui.binding.VideoModuleBinding
import binding.ItemGoodsDetailTypeDoubleTextBinding
import ui.binding.ItemGoodsDetailMatchBinding
import ui.binding.GoodsWashExplainBinding
import binding.ItemGoodsProductInfomationViewBinding
import ui.binding.ItemGoodsDetailFoldBinding
import binding.ItemGoodsTryReportViewBinding
import app.binding6.DesignerIntroductionBinding as ItemDesignerIntroduceBinding
import commonbinding.ItemGoodRecommendCollocationViewBinding
import commonbinding.ItemGoodsFabsViewBinding
import commonbinding.LayoutGoodDetailRecommendCollocationViewNewBinding
import com.peldavio.mall.detail.holder.FirstItemLeftSpacingDecoration
import mall.detail.exposure.GoodsDetailExposureTracker
import viewutil.ViewUtils
import app.recycler.headerfooter.HeaderFooterAdapter
import app.common.image.GlideLoader
import imagebinding.ItemGoodsDetailTypeRightImgBinding
import itembinding.ItemGoodsSizeRecommendViewBinding
import com.alibaba.fastjson.JSON
import layoutbinding.ItemCollocationGoodsBinding
import layoutbinding.ItemGoodsDetailSizeLayoutBinding
import app.click2.SwitchClickListener
import modulebinding.ItemGoodsDetailRealModelBinding
import modulebinding.ItemGoodsDetailSingleImageAndTextBinding
import modulebinding.ItemGoodsDetailThreeImageBinding
import com.blankj.utilcode.util.ColorUtils
import account.login.ScrollLoginListener

/**
 * mContext inflates every holder and is checked for Wi‑Fi when deciding the autoplay tip. spuId is
 * passed to click listeners, scroll listeners and video callbacks so that they all report against
 * the same goods page.
 */
class GoodsDetailAdapter(private val mContext: Context, var spuId: String) :
    AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows for both getItemCount and getItemViewType. The setter is private, so outside
     * code can only replace the contents through setDataList.
     */
    var dataList = ArrayList<GoodsDetailItemBean>()
        private set
    /**
     * Passed into the 402, 403 and 404 holders when they are constructed, so it has to be assigned
     * before those rows are first created.
     */
    var spuInfo: SpuInfo? = null
    /**
     * The wrapping adapter. Its header count shifts positions in firstGoodsPosition, and the video
     * code calls notifyDataSetChanged and notifyItemChanged on it rather than on this adapter.
     */
    var headerAdapter: HeaderFooterAdapter? = null
    /**
     * When true, leaving fullscreen always releases the player, not only in the player-state case
     * checked in onQuitFullscreen.
     */
    var releaseOnQuit = false
    /**
     * Gates two things: notifyVideo returns at once while it is false, and the refund fold rows
     * (types 6 and 301) are only filled while it is true.
     */
    var videoEnabled = false
    /**
     * Handed to a ScrollLoginListener on the horizontal scroll views of the collocation and fabs
     * rows.
     */
    var scrollListener: GoodsDetailExposureTracker? = null

    /**
     * Copies the given rows into the existing list instead of keeping the caller's list, and a
     * null argument just empties it. Nothing is notified here, so the caller has to refresh the
     * adapter, or its wrapper, afterwards.
     */
    fun setDataList(list: ArrayList<GoodsDetailItemBean>?) {
        dataList.clear()
        if (list != null) {
            dataList.addAll(list)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The returned type must match a branch in onCreateViewHolder, and any type without a branch
     * falls back to GoodsDetailNewHolder. The -1 for an empty list also ends up in that fallback.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.isEmpty()) -1 else dataList[position].type
    }

    // Adapter position of the first goods item (type 604), counting the header rows
    fun firstGoodsPosition(): Int {
        if (dataList.isEmpty()) {
            return 0
        }
        // When no type-604 row exists, index 0 is used, so the result is just the header count.
        var index = dataList.indexOfFirst { it.type == 604 }
        if (index < 0) {
            index = 0
        }
        // Example: with 2 header rows and the first 604 row at dataList index 5, this returns 7,
        // the wrapped-adapter position of the first goods card.
        return (headerAdapter?.getHeadersCount() ?: 0) + index
    }

    /**
     * Starts inline playback for the row at the given wrapped position, if that row's
     * imageTextInfo has a non-empty video src. Rows without video are left alone. The player's URL
     * and callbacks are set on the helper's option builder before startPlay.
     */
    override fun notifyVideo(position: Int) {
        if (!videoEnabled) {
            return
        }
        GSYVideoType.setShowType(0)
        if (dataList.size == 0) {
            return
        }
        // The incoming position is treated as one greater than the dataList index, so the bean is
        // read at position - 1. Position 1 maps to dataList[0].
        val bean = dataList[position - 1]
        val imageVideo = bean.imageTextInfo
        if (imageVideo != null) {
            val video = imageVideo.video
            if (!TextUtils.isEmpty(video.src)) {
                // The play position and tag are recorded before the wrapper is told to rebind, so
                // any bind that reads the helper during that pass sees the new playing row.
                smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
                val adapter = headerAdapter
                adapter?.notifyDataSetChanged()
                // Setting the URL and the callback on the shared option builder must happen before
                // startPlay further down, because startPlay is what consumes the builder.
                smallVideoHelper.gsyVideoOptionBuilder
                    .setUrl(video.src)
                smallVideoHelper.gsyVideoOptionBuilder
                    .setVideoAllCallBack(
                        object : TrackerVideoCallBack() {
                            override fun onAutoComplete(
                                url: String?,
                                vararg objects: Any?
                            ) {
                                super.onAutoComplete(url, *objects)
                                // On completion, and again on a play error, a DelayedUiRunnable
                                // for this same position is posted 100 ms later on the player view
                                // instead of running at once.
                                smallVideoHelper.gsyVideoPlayer.postDelayed(
                                    DelayedUiRunnable(position, 1, this@GoodsDetailAdapter),
                                    100L
                                )
                            }

                            override fun onEnterFullscreen(
                                url: String?,
                                vararg objects: Any?
                            ) {
                                super.onEnterFullscreen(url, *objects)
                                // Entering fullscreen schedules a PendingScreenStep for this
                                // adapter 100 ms later.
                                smallVideoHelper.gsyVideoPlayer.postDelayed(
                                    PendingScreenStep(this@GoodsDetailAdapter, 9), 100L
                                )
                            }

                            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                                // The player is cast to CustomVideoPlayerView here and again
                                // below, so the helper's player has to be that class or these
                                // lines throw ClassCastException.
                                super.onQuitFullscreen(url, *objects)
                                (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
                                // The player is released either when releaseOnQuit is set or when
                                // the player reports state 6. The row is then rebound through the
                                // wrapper at the same position so its view drops the player.
                                if (releaseOnQuit || smallVideoHelper.gsyVideoPlayer.currentState == 6) {
                                    smallVideoHelper.releaseVideoPlayer()
                                    smallVideoHelper.gsyVideoPlayer.release()
                                    headerAdapter?.notifyItemChanged(position)
                                }
                                // orientationUtils may be null, in which case the orientation
                                // restore is skipped.
                                orientationUtils?.backToProtVideo()
                            }

                            override fun onPlayError(url: String?, vararg objects: Any?) {
                                super.onPlayError(url, *objects)
                                smallVideoHelper.gsyVideoPlayer.postDelayed(
                                    DelayedUiRunnable(position, 1, this@GoodsDetailAdapter), 100L
                                )
                            }
                        }.setDesignerId(imageVideo.designerUid).setSpuId(spuId)
                            .setHelper(smallVideoHelper)
                    )
                (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).apply {
                    // ignore stays false for an empty list or a row without imageTextInfo, and in
                    // that case the autoplay tip is shown.
                    var ignore = false
                    if (dataList.size != 0) {
                        val info = dataList[position - 1].imageTextInfo
                        ignore = if (info != null) {
                            // ignore is true for a designer video while on Wi‑Fi, or for a
                            // non-designer video whose autoPlay is 1. Example: a designer video on
                            // mobile data gives false, so the tip is shown. A non-designer video
                            // with autoPlay 0 also gives false.
                            if (info.video.isDesignerVideo && CommonUtil.isWifiConnected(mContext))
                                true else !info.video.isDesignerVideo && info.video.autoPlay == 1
                        } else {
                            false
                        }
                    }
                    setAutoPlayShowTip(!ignore)
                }
                // These view tweaks come after startPlay and are applied to whatever player view
                // the helper holds at that moment.
                smallVideoHelper.startPlay()
                smallVideoHelper.gsyVideoPlayer.titleTextView.visibility = View.GONE
                smallVideoHelper.gsyVideoPlayer.backButton.visibility = View.INVISIBLE
                // The fullscreen button's default click handling is replaced by a
                // SwitchClickListener bound to this adapter.
                smallVideoHelper.gsyVideoPlayer.fullscreenButton
                    .setOnClickListener(SwitchClickListener(this, 7))
            }
        }
    }

    /**
     * Branches on the holder's runtime class, not on the item type. The order of the is-checks
     * matters only if one holder class extends another, because the first match wins.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        if (holder is GoodsDetailNewHolder) {
            // The video holder gets the adapter and the shared helper before bind. pageName is
            // assigned after bind, so bind itself cannot rely on the new value.
            holder.adapter = this
            holder.videoHelper = smallVideoHelper
            holder.bind(bean.imageTextInfo)
            holder.pageName = spuId
        } else if (holder is GoodsDetailTitleHolder) {
            val binding = holder.binding
            binding.tvMainTitle.text = bean.title
            val tvMainEnTitle = binding.tvMainEnTitle
            ViewUtils.setVisible(tvMainEnTitle, !TextUtils.isEmpty(bean.primaryEnTitle))
            tvMainEnTitle.text = bean.primaryEnTitle
        } else if (holder is GoodsDetailSubTitleHolder) {
            val binding = holder.binding
            ViewUtils.setVisible(binding.tvMainTitle, !TextUtils.isEmpty(bean.itemTitle))
            val tvMainEnTitle = binding.tvMainEnTitle
            ViewUtils.setVisible(tvMainEnTitle, !TextUtils.isEmpty(bean.enTitle))
            binding.tvMainTitle.text = bean.itemTitle
            tvMainEnTitle.text = bean.enTitle
            // The cast assumes the row is laid out by a GridLayoutManager, and a different layout
            // manager on the list would throw here.
            val params = binding.root.layoutParams as GridLayoutManager.LayoutParams
            val title = bean.title
            // Example: a bean with a null or empty title gets a 20dp top gap, and one with a title
            // gets none.
            if (title == null || title.isEmpty()) {
                params.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(20.0f)
            } else {
                params.topMargin = 0
            }
            binding.root.layoutParams = params
        } else if (holder is GoodRecommendCollocationHolder) {
            val collocationList = bean.collocationList
            val collocationView = holder.binding.root
            // A null or empty collocation list skips the whole block, leaving whatever cards the
            // recycled view already held.
            if (collocationList != null && collocationList.size > 0) {
                // Old cards are removed first, because a recycled holder would otherwise keep
                // adding to the cards from its last bind.
                collocationView.binding.llContainer.removeAllViews()
                // All cards share this one params object: width is 43% of
                // collocationView.screenWidth, height wraps (-2), and there is a 10dp right
                // margin.
                val params = LinearLayout.LayoutParams((collocationView.screenWidth * 0.43).toInt(), -2)
                params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(10.0f)
                val size = collocationList.size
                for (index in 0 until size) {
                    val itemBinding = ItemCollocationGoodsBinding.inflate(
                        LayoutInflater.from(collocationView.context),
                        collocationView
                    )
                    val info = collocationList[index]
                    val ivGoods = itemBinding.ivGoods
                    val layoutParams = ivGoods.layoutParams
                    if (info.isNewGoods == 1) {
                        itemBinding.ivNewGoods.visibility = View.VISIBLE
                    } else {
                        itemBinding.ivNewGoods.visibility = View.GONE
                    }
                    // Example: with screenWidth 1080, width is 464.4, so the image is 464 px wide
                    // and 464.4 / 0.67 ≈ 693 px tall.
                    val width = collocationView.screenWidth * 0.43
                    layoutParams.width = width.toInt()
                    layoutParams.height = (width / 0.67).toInt()
                    ivGoods.layoutParams = layoutParams
                    GlideLoader.loadImage(ivGoods.context, ivGoods, info.skuImage)
                    val tvBrand = itemBinding.tvBrand
                    tvBrand.visibility = if (TextUtils.isEmpty(info.spuBrand)) View.GONE else View.VISIBLE
                    tvBrand.text = info.spuBrand
                    val tvBrandSuffix = itemBinding.tvBrandSuffix
                    tvBrandSuffix.visibility =
                        if (TextUtils.isEmpty(info.brandSuffix)) View.GONE else View.VISIBLE
                    tvBrandSuffix.text = info.brandSuffix
                    itemBinding.tvName.text = info.spuName
                    val tvPrice = itemBinding.tvPrice
                    // The price is shown with a leading currency sign. It is greyed out whenever a
                    // salePrice exists, and salePrice is then shown in its own view.
                    tvPrice.text = "\u00a5" + info.minSkuPriceStr
                    tvPrice.setTextColor(
                        ColorUtils.getColor(
                            if (TextUtils.isEmpty(info.salePrice)) R.color.color_031C24
                            else R.color.color_999999
                        )
                    )
                    val tvSalePrice = itemBinding.tvSalePrice
                    tvSalePrice.visibility =
                        if (TextUtils.isEmpty(info.salePrice)) View.GONE else View.VISIBLE
                    tvSalePrice.text = info.salePrice
                    val llItem: View = itemBinding.llItem
                    // The click listener gets the same info object that is stored as the tag.
                    llItem.setOnClickListener(MallSpuClickListener(spuId, info))
                    llItem.tag = info
                    val tvColorCount = itemBinding.tvColorCount
                    if (TextUtils.isEmpty(info.relateColorCountDescription)) {
                        tvColorCount.visibility = View.GONE
                    } else {
                        tvColorCount.visibility = View.VISIBLE
                        tvColorCount.text = info.relateColorCountDescription
                    }
                    // The card is added before its sell-out label is set, which works because the
                    // label is changed on the same view object afterwards.
                    collocationView.binding.llContainer.addView(llItem, params)
                    val tvSellOut = itemBinding.tvSellOut
                    // willSellOut is checked first, so a card flagged both about to sell out and
                    // sold out shows the about-to-sell-out text.
                    if (info.willSellOut == 1) {
                        tvSellOut.text = com.blankj.utilcode.util.StringUtils.getString(R.string.be_about_to_sell_out)
                        tvSellOut.visibility = View.VISIBLE
                    } else if (info.isSaleOut == 1) {
                        tvSellOut.text = com.blankj.utilcode.util.StringUtils.getString(R.string.already_sell_out)
                        tvSellOut.visibility = View.VISIBLE
                    } else {
                        tvSellOut.visibility = View.GONE
                    }
                }
                // A "more" card always follows the goods cards at the same 0.43 width and 0.67
                // image ratio. It is also stored as the view's contentView.
                val moreView = LayoutInflater.from(collocationView.context)
                    .inflate(R.layout.layout_more_card_view, null)
                collocationView.contentView = moreView
                val width = collocationView.screenWidth * 0.43
                moreView.layoutParams = ViewGroup.LayoutParams(width.toInt(), (width / 0.67).toInt())
                collocationView.binding.llContainer.addView(moreView)
                // A new ScrollLoginListener, built around the exposure tracker and spuId, replaces
                // the scroll view's listener on each bind.
                collocationView.binding.scrollView
                    .setOnScrollViewListener(ScrollLoginListener(scrollListener, spuId))
                moreView.setOnClickListener(ToMallClickListener(spuId))
            }
        } else if (holder is GoodsRecommendCollocationHolderNew) {
            holder.bind(spuId, bean.spuCollocationList)
        } else if (holder is FabsViewHolder) {
            val fabsList = bean.fabsList
            val fabsView = holder.binding.root
            // With a non-empty list the scroll row is shown and the empty-state block is hidden;
            // the else branch does the reverse.
            if (fabsList != null && fabsList.size > 0) {
                fabsView.binding.scrollView.visibility = View.VISIBLE
                fabsView.binding.llEmpty.visibility = View.GONE
                fabsView.binding.llContainer.removeAllViews()
                // Caps the cards at five: count = min(size, 5). Example: 8 fabs show 5, and 3 fabs
                // show 3.
                var count = 5
                val size = fabsList.size
                if (size <= 5) {
                    count = size
                }
                val viewContext = fabsView.context
                // This view is inflated only for its TextView's paint and padding, so the card
                // texts can be measured before any card is built.
                val measureView = LayoutInflater.from(viewContext)
                    .inflate(R.layout.item_good_detail_fabs_view, null)
                    .findViewById<TextView>(R.id.tv_content)!!
                // Items get a taller card when any of the shown texts needs more than one line
                var multiLine = false
                // Stops at the first text that wraps, because a single multi-line text already
                // decides the taller height for every card.
                for (index in 0 until count) {
                    val content = fabsList[index].content
                    val paint: TextPaint = measureView.paint
                    // Card width is (screenWidth - 50dp) / 3 in integer pixels, and the text width
                    // also subtracts the measuring view's horizontal padding.
                    val cardWidth = (fabsView.screenWidth - com.blankj.utilcode.util.SizeUtils.dp2px(50.0f)) / 3
                    val width = cardWidth - measureView.paddingLeft - measureView.paddingRight
                    // StaticLayout lays out the text at that width offscreen, and its lineCount
                    // above 1 means the text wraps.
                    if (StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
                            .build().lineCount > 1
                    ) {
                        multiLine = true
                        break
                    }
                }
                val itemWidth = (fabsView.screenWidth - com.blankj.utilcode.util.SizeUtils.dp2px(50.0f)) / 3
                val imageHeight = (itemWidth / 0.67).toInt()
                // Example: screenWidth 1080 at density 3 gives itemWidth (1080 - 150) / 3 = 310
                // and imageHeight 462. Each card is then 702 px tall, or 732 px when some text
                // wraps. The 270 and 240 are raw pixels, not dp.
                val itemHeight = if (multiLine) imageHeight + 270 else imageHeight + 240
                // One shared params object sizes all cards, each with a 5dp gap on its right.
                val params = LinearLayout.LayoutParams(itemWidth, itemHeight)
                params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f)
                for (index in 0 until count) {
                    val itemView = LayoutInflater.from(viewContext)
                        .inflate(R.layout.item_good_detail_fabs_view, null)
                    val ivImg = itemView.findViewById<ImageView>(R.id.iv_img)!!
                    val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)!!
                    val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!
                    val tvBuyText = itemView.findViewById<TextView>(R.id.tv_buy_text)!!
                    val tvContent = itemView.findViewById<TextView>(R.id.tv_content)!!
                    val ivIconVideo: View = itemView.findViewById<AppCompatImageView>(R.id.iv_icon_video)!!
                    val info = fabsList[index]
                    // A mediaType of 0 hides the video badge, and every other value shows it.
                    if (info.mediaType == 0) {
                        ivIconVideo.visibility = View.GONE
                    } else {
                        ivIconVideo.visibility = View.VISIBLE
                    }
                    val layoutParams = ivImg.layoutParams
                    layoutParams.width = itemWidth
                    layoutParams.height = imageHeight
                    ivImg.layoutParams = layoutParams
                    if (!TextUtils.isEmpty(info.imageSrc)) {
                        // imageSrc holds a JSON array of ImgInfo parsed with fastjson. Only the
                        // first entry is used, and nothing is loaded when imageSrc is empty or the
                        // array has no entries.
                        val list = JSON.parseArray(info.imageSrc, ImgInfo::class.java)
                        if (list.size > 0) {
                            val imgInfo = list[0] as ImgInfo?
                            if (imgInfo != null) {
                                // Images whose width-to-height ratio is 0.67 or less use MATRIX,
                                // and wider ones are center-cropped. Example: 600×1000 gives 0.6,
                                // so MATRIX.
                                if (imgInfo.width.toFloat() / imgInfo.height <= 0.67) {
                                    ivImg.scaleType = ImageView.ScaleType.MATRIX
                                } else {
                                    ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
                                }
                                GlideLoader.loadPlain(viewContext, ivImg, imgInfo.src)
                            }
                        }
                    }
                    GlideLoader.loadCircle(viewContext, ivAvatar, info.avatar)
                    tvName.text = info.nickName
                    tvBuyText.text = info.specsValName1
                    if (!TextUtils.isEmpty(info.content)) {
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = info.content
                    } else {
                        tvContent.visibility = View.GONE
                    }
                    // The listener gets the card's index within the shown cards, so the first card
                    // reports 0.
                    itemView.setOnClickListener(DesignerItemClickListener(spuId, info, index))
                    itemView.tag = info
                    fabsView.binding.llContainer.addView(itemView, params)
                }
                // The "more" card is only imageHeight tall, shorter than the goods cards, and it
                // opens the page through a TrackedSpuClickListener.
                val moreView = LayoutInflater.from(viewContext).inflate(R.layout.layout_more_card_view, null)
                moreView.layoutParams = ViewGroup.LayoutParams(itemWidth, imageHeight)
                fabsView.binding.llContainer.addView(moreView)
                fabsView.binding.scrollView.setOnScrollViewListener(ScrollLoginListener(scrollListener, spuId))
                moreView.setOnClickListener(TrackedSpuClickListener(spuId))
            } else {
                fabsView.binding.scrollView.visibility = View.GONE
                fabsView.binding.llEmpty.visibility = View.VISIBLE
                fabsView.binding.tvEmpty.setOnClickListener(GoodDetailFabsClickListener(fabsView, spuId))
                // 8 is Paint's underline flag. Assigning it replaces all the existing flags,
                // anti-aliasing included, which is why the next line turns anti-aliasing back on.
                fabsView.binding.tvEmpty.paintFlags = 8
                fabsView.binding.tvEmpty.paint.isAntiAlias = true
            }
        } else if (holder is GoodsWashExplainHolder) {
            holder.apply {
                bind(bean, spuId)
            }
        } else if (holder is GoodsProductInfoHolder) {
            val spuProps = bean.spuProps
            val desc = bean.spuPatternPropertyDescription
            val binding = holder.binding
            // A new SpuPropsAdapter and LinearLayoutManager are set on every bind. Clearing
            // itemAnimator means the rebuild does not animate.
            binding.itemRvList.itemAnimator = null
            val recyclerView = binding.itemRvList
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Only one spacing decoration is added, so a recycled holder does not stack extra top
            // spacing each time it is rebound.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(TopSpacingDecoration())
            }
            recyclerView.isNestedScrollingEnabled = false
            val propsAdapter = SpuPropsAdapter()
            recyclerView.adapter = propsAdapter
            // Null props are shown as an empty list. The boolean argument's meaning lies in
            // SpuPropsAdapter.
            propsAdapter.setData(spuProps ?: ArrayList(), false)
            val tvModel = binding.tvModel
            tvModel.visibility = View.VISIBLE
            tvModel.text = desc
            // The description text is forced to left gravity with 20dp horizontal and 10dp
            // vertical padding.
            tvModel.gravity = Gravity.LEFT
            tvModel.setPadding(
                com.blankj.utilcode.util.SizeUtils.dp2px(20.0f), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f),
                com.blankj.utilcode.util.SizeUtils.dp2px(20.0f), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f)
            )
            val layoutParams = tvModel.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout's unset value, so this clears the start and end constraints.
            // The params are changed in place and not reassigned.
            layoutParams.startToStart = -1
            layoutParams.endToEnd = -1
        } else if (holder is GoodsSizeChartHolder) {
            holder.bind(bean)
        } else if (holder is GoodsTryReportHolder) {
            val reportList = bean.tryOnReportList
            // An empty report list leaves the holder exactly as its previous bind left it.
            if (!reportList.isEmpty()) {
                val reportAdapter = holder.reportAdapter
                reportAdapter?.dataList = reportList
                reportAdapter?.notifyDataSetChanged()
                // The layout is chosen from the value count of the first report only. Example: 5
                // values keep the vertical list, and 6 switch to the horizontal list.
                val size = reportList[0].valuesList.size
                val binding = holder.binding
                if (size <= 5) {
                    ViewUtils.setVisible(binding.itemRvList, true)
                    ViewUtils.setVisible(binding.rvReportHorizontal, false)
                    reportAdapter?.dataList = reportList
                    reportAdapter?.notifyDataSetChanged()
                } else {
                    ViewUtils.setVisible(binding.itemRvList, false)
                    ViewUtils.setVisible(binding.rvReportHorizontal, true)
                    // The horizontal adapter takes a list of lists, so the whole report list is
                    // wrapped as its single entry.
                    val list = ArrayList<ArrayList<TryOnReportVoList>>()
                    list.add(reportList)
                    val horizontalAdapter = holder.horizontalAdapter
                    if (horizontalAdapter != null) {
                        horizontalAdapter.mDataList = list
                        horizontalAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else if (holder is GoodsSizeRecommendHolder) {
            val sizeInfo = bean.sizeRecommendInfo
            val image = sizeInfo.image
            val vb = holder.binding
            // The image view is shown only when the image has a src, and sizing and loading are
            // skipped otherwise.
            ViewUtils.setVisible(vb.ivSizeRecommend, !TextUtils.isEmpty(image.src))
            if (!TextUtils.isEmpty(image.src)) {
                val width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(40.0f)
                // The height keeps the image's aspect ratio at a width of the screen minus 40dp.
                // Example: screen 1080 at density 3 gives width 960, and a 750×500 image gives 640
                // px.
                val height = width.toFloat() * image.height / image.width
                val ivSizeRecommend = vb.ivSizeRecommend
                val layoutParams = ivSizeRecommend.layoutParams
                layoutParams.height = height.toInt()
                layoutParams.width = width
                ivSizeRecommend.layoutParams = layoutParams
                GlideLoader.loadWithPlaceholder(
                    ivSizeRecommend.context, ivSizeRecommend, sizeInfo.image.src,
                    R.drawable.img_placeholder_background
                )
            }
            val tvRecommend = vb.tvRecommend
            ViewUtils.setVisible(tvRecommend, !TextUtils.isEmpty(sizeInfo.document))
            // The text is always prefixed with an asterisk, even though the view is hidden when
            // document is empty.
            tvRecommend.text = "*" + sizeInfo.document
        } else if (holder is GoodsDetailFoldHolder) {
            val refunds = bean.refunds
            // Refund rows stay unfilled unless video is enabled.
            if (videoEnabled) {
                val showList = holder.items
                // The list is built only while the holder's list is empty, which in practice means
                // the first bind of that holder. Later binds of a recycled holder keep their
                // earlier rows.
                if (showList.isEmpty()) {
                    showList.clear()
                    val binding = holder.binding
                    val recyclerView = binding.itemRvList
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    // More than two refunds shows exactly the first three with fold state 1.
                    // Example: 5 refunds show 3, and 3 refunds show all 3.
                    if (!refunds.isEmpty() && refunds.size > 2) {
                        for (index in 0 until 3) {
                            showList.add(refunds[index])
                        }
                        GoodsDetailFoldHolder.setFoldState(1, binding)
                    } else {
                        showList.addAll(refunds)
                        val size = showList.size
                        // Exactly two refunds use fold state 4 and exactly one uses state 3. Zero
                        // refunds set no fold state.
                        if (size != 1) {
                            if (size == 2) {
                                GoodsDetailFoldHolder.setFoldState(4, binding)
                            }
                        } else {
                            GoodsDetailFoldHolder.setFoldState(3, binding)
                        }
                    }
                    // The holder's own adapter is reused: its elements are replaced and it is then
                    // attached to the list.
                    val refundAdapter = holder.adapter
                    refundAdapter.elements = showList
                    refundAdapter.notifyDataSetChanged()
                    recyclerView.adapter = refundAdapter
                    // The container click gets the full refund list, not only the shown rows.
                    binding.container.setOnClickListener(ClickHandler(2, holder, refunds))
                }
            }
        } else if (holder is CommonGoodsHolder) {
            val info = bean.mallSpuInfo
            // The stock count becomes the replenish flag: stockNum at or below 0 gives 1. A null
            // brandSuffix or sliding image list becomes an empty value.
            CommonGoodsHolder.bind(
                holder,
                picUrl = info.miniCoverImage,
                actId = info.marketingLabelImg,
                productIsAboutToSellOut = info.willSellOut,
                productIsReplenish = if (info.stockNum <= 0) 1 else 0,
                brandCn = info.spuBrand,
                brandEn = info.brandSuffix ?: "",
                spuName = info.spuName,
                spuId = info.spuId,
                category = info.relateColorCountDescription,
                showPrice = info.minSkuPriceStr,
                spuImgList = info.spuSlidingCoverImages ?: ArrayList(),
                any = bean.mallSpuInfo,
                discountPrice = info.salePrice.orEmpty(),
                rci = info.rci,
            )
            // The whole card gets a debounced click that carries this row's spu data and rci.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, bean.mallSpuInfo, info.spuId, info.rci))
            (holder.binding.topLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                com.blankj.utilcode.util.SizeUtils.dp2px(10.0f)
            // The click report's position is relative to the first goods card. Example: with
            // firstGoodsPosition() at 7, a card at layout position 9 reports position 2.
            holder.onItemClick = {
                val builder = androidx.compose.ui.platform.ChatLinkClickListener.newClickEvent(it, "it", "150606", "eventId", "150606")
                builder.setSpuId(spuId)
                builder.setRci(info.rci)
                builder.setPosition(holder.layoutPosition - firstGoodsPosition())
                builder.setTargetSpuId(info.spuId)
                builder.report()
            }
            // A slide handler is attached only when sliding cover images exist, so a recycled
            // holder keeps any earlier onSlide otherwise.
            if (!info.spuSlidingCoverImages.isNullOrEmpty()) {
                holder.onSlide = GoodsDetailAdapterOnBindViewHolder2(holder, this, info)
            }
        } else if (holder is GoodsModelInfoHolder) {
            val modelInfo = bean.modelInfo
            val binding = holder.binding
            ImageLoader.loadCorner(holder.mContext, binding.img, modelInfo.image)
            binding.tvTitle.text = modelInfo.name
            binding.tvPrompt.text = modelInfo.message
            val descList = modelInfo.descList
            // Only the first description entry is shown, and an empty list leaves the previous
            // text in place.
            if (!descList.isNullOrEmpty()) {
                binding.tvDesc.text = modelInfo.descList[0] as CharSequence
            }
        } else if (holder is ItemGoodsFabricHolder) {
            holder.bind(bean.goodsModuleElement)
        } else if (holder is GoodsDetailMatchHolder) {
            // Recycling is turned off again here, not just at creation, before the layout listener
            // is added below.
            holder.setIsRecyclable(false)
            val data = bean.goodsModuleElement
            val binding = holder.binding
            if (!TextUtils.isEmpty(data.image.src)) {
                GlideLoader.loadImage(binding.root.context, binding.img, data.image.src)
            }
            val tv = binding.tv
            val contentRtfVo = data.contentRtfVo
            val builder = SpannableStringBuilder()
            var maxFontSize = 0
            // Each rich-text entry becomes one styled span block, and the blocks are joined with
            // newlines.
            contentRtfVo.forEachIndexed { index, text ->
                // "$@$#" in the content marks a line break
                val content = if (text.content.contains("\$@\$#")) {
                    text.content.replace("\$@\$#", "\n")
                } else {
                    text.content
                }
                // Every style range is clamped into this block's text before it is applied. The
                // clamped posEnd is written back into the bean, so a later bind sees the clamped
                // value.
                val spannable = SpannableString(content)
                for (info in text.style) {
                    if (text.content.contains("\$@\$#")) {
                        // The four-character marker shrinks to one character, so the clamping
                        // compares against the length after replacement.
                        if (info.posEnd == 0 || info.posEnd >= content.length) {
                            info.posEnd = content.length - 1
                        }
                    } else if (info.posEnd == 0) {
                        info.posEnd = text.content.length - 1
                    } else if (info.posEnd >= text.content.length) {
                        info.posEnd = text.content.length - 1
                    }
                    // posEnd is inclusive, hence the + 1. Example: for the text "abc", a posEnd of
                    // 0 is clamped to 2 and the span covers 0 to 3. 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(
                        AbsoluteSizeSpan(info.fontSize, true),
                        info.posStart, info.posEnd + 1, 33
                    )
                    // The largest font size across all ranges sets the line height used for the
                    // line cap below.
                    if (info.fontSize > maxFontSize) {
                        maxFontSize = info.fontSize
                    }
                    // A bold value of 1 gives the medium font style, and any other value gives the
                    // light one.
                    if (info.bold == 1) {
                        spannable.setSpan(
                            TextAppearanceSpan(tv.context, R.style.font_medium_style),
                            info.posStart, info.posEnd + 1, 33
                        )
                    } else {
                        spannable.setSpan(
                            TextAppearanceSpan(tv.context, R.style.font_light_style),
                            info.posStart, info.posEnd + 1, 33
                        )
                    }
                    // Color strings are parsed with Color.parseColor, and ranges with an empty
                    // color keep the view's own text color.
                    if (!TextUtils.isEmpty(info.color)) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor(info.color)),
                            info.posStart, info.posEnd + 1, 33
                        )
                    }
                    tv.gravity = 17
                }
                builder.append(spannable)
                // No newline is added after the last block, so the text has no trailing empty
                // line.
                if (index < contentRtfVo.size - 1) {
                    builder.append('\n')
                }
            }
            // Example: at density 3 with a largest font of 14, lineHeight is 42 + 30 = 72 px, and
            // a textMaxHeight of 600 gives 600 / 72 = 8 lines. With no styles, maxFontSize stays 0
            // and lineHeight is just 10dp.
            val fontHeight = com.blankj.utilcode.util.SizeUtils.dp2px(maxFontSize.toFloat())
            val lineHeight = com.blankj.utilcode.util.SizeUtils.dp2px(10.0f) + fontHeight
            val maxLines = holder.textMaxHeight / lineHeight
            // The line cap is given to a global-layout listener on the text view, attached before
            // the text is set.
            tv.viewTreeObserver.addOnGlobalLayoutListener(MaxLinesLayoutListener2(tv, maxLines))
            tv.text = builder
            binding.clParent.setOnClickListener(HolderActionClickListener(1, data, holder))
        } else if (holder is SpuInfoViewHolder) {
            // Same rich-text flow as the match row above, but for the 403 row. Here clamping
            // always uses the replaced content's length, and the image src is read null-safely.
            holder.setIsRecyclable(false)
            val data = bean.goodsModuleElement
            val image = data.image
            val binding = holder.binding
            if (!TextUtils.isEmpty(image?.src)) {
                GlideLoader.loadImage(binding.root.context, binding.img, data.image?.src)
            }
            val tv = binding.tv
            val contentRtfVo = data.contentRtfVo
            val builder = SpannableStringBuilder()
            var maxFontSize = 0
            contentRtfVo.forEachIndexed { index, text ->
                // "$@$#" in the content marks a line break
                val content = if (text.content.contains("\$@\$#")) {
                    text.content.replace("\$@\$#", "\n")
                } else {
                    text.content
                }
                val spannable = SpannableString(content)
                for (info in text.style) {
                    // With the marker present, a posEnd of 0 or one past the end is clamped
                    // against the shortened, replaced text.
                    if (text.content.contains("\$@\$#")) {
                        if (info.posEnd == 0 || info.posEnd >= content.length) {
                            info.posEnd = content.length - 1
                        }
                    } else if (info.posEnd == 0) {
                        info.posEnd = content.length - 1
                    } else if (info.posEnd >= text.content.length) {
                        info.posEnd = content.length - 1
                    }
                    spannable.setSpan(
                        AbsoluteSizeSpan(info.fontSize, true),
                        info.posStart, info.posEnd + 1, 33
                    )
                    if (info.fontSize > maxFontSize) {
                        maxFontSize = info.fontSize
                    }
                    if (info.bold == 1) {
                        spannable.setSpan(
                            TextAppearanceSpan(tv.context, R.style.font_medium_style),
                            info.posStart, info.posEnd + 1, 33
                        )
                    } else {
                        spannable.setSpan(
                            TextAppearanceSpan(tv.context, R.style.font_light_style),
                            info.posStart, info.posEnd + 1, 33
                        )
                    }
                    if (!TextUtils.isEmpty(info.color)) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor(info.color)),
                            info.posStart, info.posEnd + 1, 33
                        )
                    }
                }
                // Gravity 17 is Gravity.CENTER and is set once per block, even for blocks without
                // style ranges.
                tv.gravity = 17
                builder.append(spannable)
                if (index < contentRtfVo.size - 1) {
                    builder.append('\n')
                }
            }
            val fontHeight = com.blankj.utilcode.util.SizeUtils.dp2px(maxFontSize.toFloat())
            val lineHeight = com.blankj.utilcode.util.SizeUtils.dp2px(10.0f) + fontHeight
            // The line cap is computed the same way as for the match row, but it goes to
            // MaxLinesLayoutListener.
            val maxLines = holder.textMaxHeight / lineHeight
            tv.viewTreeObserver.addOnGlobalLayoutListener(MaxLinesLayoutListener(tv, maxLines))
            tv.text = builder
            // The click listener receives the action code 1 together with the element and the
            // holder.
            binding.clParent.setOnClickListener(DetailClickListener(1, data, holder))
        } else if (holder is VideoModuleHolder) {
            holder.bindVideos(bean.goodsModuleElement)
        } else if (holder is DesignerIntroduceHolder) {
            holder.bindDesigner(bean.goodsModuleElement.designerIntroduceVo)
        } else if (holder is GoodsRealModelHolder) {
            val list = bean.tryOnReportListNew
            val binding = holder.binding
            val manager = LinearLayoutManager(binding.root.context)
            // 0 is RecyclerView.HORIZONTAL, so the real-model cards scroll sideways.
            manager.orientation = 0
            val recyclerView = binding.rv
            recyclerView.layoutManager = manager
            // A new adapter is built on each bind and given the new try-on list before it is
            // notified.
            val realModelAdapter = RealModelTryOnAdapter()
            // Guarded so the first-item left spacing is added only once per list, even across
            // rebinds.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(FirstItemLeftSpacingDecoration())
            }
            recyclerView.adapter = realModelAdapter
            realModelAdapter.modelList = list
            realModelAdapter.notifyDataSetChanged()
        } else if (holder is GoodsDetailProcessDetailHolder) {
            holder.bind(bean.goodsModuleElement)
        } else if (holder is GoodsDetailDoubleTextHolder) {
            holder.bind(bean.goodsModuleElement)
        } else if (holder is GoodsDetail46ImgHolder) {
            holder.bind(bean.goodsModuleElement)
        } else if (holder is RecommendViewHolder) {
            holder.setupTabs(spuId, bean.goodsRecommendVos)
        } else if (holder is GoodsDetailHorizontalImageHolder) {
            holder.bind(bean.goodsModuleElement)
        } else if (holder is DesignerInfoHolder) {
            holder.bindDesigner(bean.designerInfo, spuId)
        } else if (holder is ItemGoodsBannerHolder) {
            holder.bind(bean.bannerInfo, spuId)
        } else if (holder is GoodsDetailSingleImageAndTextHolder) {
            holder.bind(bean.goodsModuleElement)
        } else if (holder is GoodsDetailThreeImageHolder) {
            holder.bind(bean.goodsModuleElement)
        }
    }

    /**
     * Builds one holder per type code. Codes without a branch, including the -1 that
     * getItemViewType returns for an empty list, fall back to GoodsDetailNewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = mContext
        return when (viewType) {
            // Types 6 and 301 share the fold holder, and binding it depends on videoEnabled.
            6, 301 -> GoodsDetailFoldHolder(
                ItemGoodsDetailFoldBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            205 -> {
                GoodsSizeChartHolder(
                    ItemGoodsDetailSizeLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            2030 -> {
                GoodsRealModelHolder(
                    ItemGoodsDetailRealModelBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            108 -> {
                GoodsProductInfoHolder(
                    ItemGoodsProductInfomationViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            109 -> {
                GoodsWashExplainHolder(
                    GoodsWashExplainBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            201 -> {
                GoodsSizeRecommendHolder(
                    ItemGoodsSizeRecommendViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            202 -> {
                GoodsModelInfoHolder(
                    ItemGoodsDetailModelInfoBinding.inflate(LayoutInflater.from(context), parent, false),
                    context
                )
            }
            203 -> {
                GoodsTryReportHolder(
                    context,
                    ItemGoodsTryReportViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            401 -> {
                GoodsDetailNewHolder(GoodsDetailNewItemBinding.inflate(LayoutInflater.from(context), parent))
            }
            402 -> {
                val holder = GoodsDetailMatchHolder(
                    ItemGoodsDetailMatchBinding.inflate(LayoutInflater.from(context), parent, false),
                    spuInfo
                )
                // The 402 and 403 holders are marked non-recyclable at creation, and their bind
                // branches set the same flag again.
                holder.setIsRecyclable(false)
                holder
            }
            403 -> {
                val holder = SpuInfoViewHolder(
                    ItemGoodsDetailTypeRightImgBinding.inflate(LayoutInflater.from(context), parent, false),
                    spuInfo
                )
                holder.setIsRecyclable(false)
                holder
            }
            // The 402, 403 and 404 holders all receive spuInfo as it stands at this moment.
            404 -> {
                VideoModuleHolder(
                    VideoModuleBinding.inflate(LayoutInflater.from(context), parent, false),
                    spuInfo
                )
            }
            405 -> {
                ItemGoodsFabricHolder(
                    ItemGoodsFabricBinding.inflate(LayoutInflater.from(context), parent, false),
                    context
                )
            }
            406 -> {
                GoodsDetailTitleHolder(
                    context,
                    ItemGoodsDetailTitleViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            407 -> {
                GoodsDetailSubTitleHolder(
                    context,
                    ItemGoodsDetailItemTitleViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            408 -> {
                DesignerIntroduceHolder(
                    ItemDesignerIntroduceBinding.inflate(LayoutInflater.from(context), parent)
                )
            }
            409 -> {
                GoodsDetailProcessDetailHolder(
                    ItemGoodsDetailProcessDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            410 -> {
                GoodsDetailDoubleTextHolder(
                    ItemGoodsDetailTypeDoubleTextBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            411 -> {
                GoodsDetail46ImgHolder(
                    ItemGoodsDetail46ImgBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            412 -> {
                RecommendViewHolder(
                    context,
                    ItemGoodsDetailRecommendGoodsLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            413 -> {
                GoodsDetailHorizontalImageHolder(
                    ItemGoodsDetailHorizontalImageBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            414 -> {
                ItemGoodsBannerHolder(
                    ItemGoodsDetailBannerViewBinding.inflate(LayoutInflater.from(context), parent, false),
                    context
                )
            }
            415 -> {
                GoodsDetailSingleImageAndTextHolder(
                    ItemGoodsDetailSingleImageAndTextBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            416 -> {
                GoodsDetailThreeImageHolder(
                    ItemGoodsDetailThreeImageBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            601 -> {
                GoodRecommendCollocationHolder(
                    ItemGoodRecommendCollocationViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            602 -> {
                GoodsRecommendCollocationHolderNew(
                    LayoutGoodDetailRecommendCollocationViewNewBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            603 -> {
                FabsViewHolder(
                    ItemGoodsFabsViewBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            // Type 604 is also the type that firstGoodsPosition searches for, so these cards are
            // what its offset counts from.
            604 -> {
                CommonGoodsHolder(
                    androidx.compose.ui.platform.GoodsCardHelper.inflateGoodsCard(
                        context, parent, false,
                        "inflate(LayoutInflater.f\u2026mContext), parent, false)"
                    )
                )
            }
            // The designer info holder is bound with the row's designerInfo and this page's spuId.
            605 -> {
                DesignerInfoHolder(
                    GoodsItemBinding.inflateDesigner(LayoutInflater.from(context), parent, false),
                    context
                )
            }
            else -> GoodsDetailNewHolder(GoodsDetailNewItemBinding.inflate(LayoutInflater.from(context), parent))
        }
    }
}
