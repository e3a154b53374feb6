/*
 * Turns a list of GoodsDetailItemBean rows into the rows of a goods detail list, choosing a view
 * holder from each row's numeric type code. onCreateViewHolder maps a type code to an inflated
 * layout and holder, and onBindViewHolder then dispatches on the holder's class to fill it from
 * the matching bean fields. dataList supplies both the item count and the type codes, so it must
 * be filled before the list lays out. notifyVideo starts inline playback for one row through
 * smallVideoHelper and sends refreshes through headerAdapter. getDetailOffset turns holder
 * positions into indexes counted from the first type-604 goods row, and the tracking events use
 * those indexes.
 */
package com.peldavio.purchase.adapter

import app.purchase.binding.ItemPointExchangeBinding
import ui.binding.SearchFilterItemBinding
import purchasebinding.PurchaseGoodsDetailProcessDetailBinding
import ui.binding.LayoutHolder
import app.purchase.binding.PurchaseItemGoodsFabricBinding
import app.purchase.binding.ItemSpuBinding
import app.purchase.binding.ItemSpuCardBinding
import ui.binding.ContainerBinding
import ui.binding.ItemMemberInteractionBinding
import app.binding4.CardItemBinding
import app.binding6.CancelReasonBinding
import app.binding6.CommonTitleBinding
import app.binding6.ItemFoldBinding
import purchasebinding.PurchaseGoodsSizeChartBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PendingScreenStep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.ClickListener
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.common.bean.common.CommonImageInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.common.holder.DesignerIntroduceHolder
import com.peldavio.common.view.scrollbar.SmartScrollBar
import com.peldavio.fabs.activity.ActivityClickListener
import address.ItemClickListener
import com.peldavio.mall.detail.dialog.ClickHandler
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.FoldStateViewHolder
import com.peldavio.purchase.holder.GoodsDetailTitleViewHolder
import com.peldavio.purchase.holder.LinearLayoutViewHolder
import com.peldavio.purchase.holder.ModelInfoViewHolder
import com.peldavio.purchase.holder.NestedListsViewHolder
import com.peldavio.purchase.holder.PurchaseBindingViewHolder
import com.peldavio.purchase.holder.PurchaseGoodsDetail46ImgHolder
import com.peldavio.purchase.holder.PurchaseGoodsDetailDoubleTextHolder
import com.peldavio.purchase.holder.PurchaseGoodsDetailNewHolder
import com.peldavio.purchase.holder.PurchaseGoodsDetailProcessDetailHolder
import com.peldavio.purchase.holder.PurchaseGoodsSizeChartHolder
import com.peldavio.purchase.holder.PurchaseGoodsWashExplainHolder
import com.peldavio.purchase.holder.PurchaseItemGoodsFabricHolder
import com.peldavio.purchase.holder.RootBindingViewHolder
import com.peldavio.purchase.holder.SingleBindingViewHolder
import com.peldavio.purchase.holder.SpuCardViewHolder
import com.peldavio.purchase.holder.SpuCoverViewHolder
import com.peldavio.purchase.holder.SpuViewHolder
import com.peldavio.purchase.holder.TextLinesLimitListener
import com.peldavio.purchase.holder.TextMaxLinesListener
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.peldavio.view.goods.CommonGoodsHolder
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.grid.LeftSpacingDecoration
import app.grid.TopSpacingDecoration
import app.display.DensityUtil
import detailbinding.PurchaseItemGoodsDetailModelInfoBinding
import app.goods.GoodsItemBinding
import app.recycler.headerfooter.HeaderFooterAdapter
import app.common.image.GlideLoader
import module.ModuleClickListener
import purchasebinding.PurchaseItemGoodsDetailTypeRightImgBinding
import app.binding6.DesignerIntroductionBinding
import track.TrackEventBuilder
import viewutil.ViewUtils
import views.ViewFinder

/**
 * Keeps the page's spuId, which video callbacks and tracking events send as the page goods. This
 * id is kept apart from each recommended goods row's own spuId. mContext inflates every holder in
 * onCreateViewHolder and is also used for the Wi‑Fi check in notifyVideo.
 */
class PurchaseGoodsDetailAdapter(
    val mContext: Context,
    var spuId: String
) : AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {
    /**
     * This list is the only data source. getItemCount returns its size and getItemViewType reads
     * each row's type from it, so after the list is replaced a notify call is needed before the
     * views match it. Its indexes are shifted from positions elsewhere: notifyVideo reads
     * dataList[position - 2], and getDetailOffset adds the header count.
     */
    var dataList: ArrayList<GoodsDetailItemBean> = arrayListOf()
    /**
     * This is the adapter that wraps this one with headers. notifyVideo sends its refreshes here,
     * and getDetailOffset adds its headersCount. When it is null, those refreshes are skipped and
     * the header count is taken as 0.
     */
    var headerAdapter: HeaderFooterAdapter? = null
    /**
     * Besides gating notifyVideo, this flag must be true before a FoldStateViewHolder row fills
     * its refund list in onBindViewHolder. While it is false, those rows stay empty.
     */
    var showVideo = false // 当前状态是否可播放视频
    /**
     * Read in onQuitFullscreen together with the player state. If either one is true, the player
     * is released when fullscreen ends.
     */
    var releaseOnQuit = false // 退出全屏时，是否释放播放器
    /**
     * Handed by reference to SpuCardViewHolder, SpuCoverViewHolder and SpuViewHolder when they are
     * created. Holders made before this field is reassigned keep the earlier object.
     */
    var spuInfo: SpuInfo? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns -1 for an empty list. onCreateViewHolder has no branch for -1, so that code falls to
     * the else case and builds a PurchaseGoodsDetailNewHolder. For a non-empty list, the row's own
     * code picks the holder: for example, 604 gives a CommonGoodsHolder and 203 gives a
     * NestedListsViewHolder.
     */
    override fun getItemViewType(i: Int): Int {
        if (dataList.isEmpty()) return -1
        return dataList[i].type
    }

    /**
     * Starts inline playback for the image-text row at this adapter position. The row is read from
     * dataList[position - 2], so position 5 uses dataList[3]. The method returns early when
     * showVideo is false, the list is empty, or the row has no imageTextInfo or has an empty video
     * src. Otherwise it records the play position and refreshes headerAdapter. It then installs
     * the player callbacks, decides whether the auto-play tip shows, starts playback and adjusts
     * the player's controls.
     */
    override fun notifyVideo(position: Int) {

        // 若当前状态不可播放视频时，不播放视频
        if (!showVideo) return

        // The show type is set before the empty-list and empty-src checks below, so it is applied
        // even when nothing ends up playing.
        GSYVideoType.setShowType(0)
        if (dataList.size == 0) {
            return
        }
        // Callers must pass a position of at least 2. Smaller positions give a negative index here
        // and throw IndexOutOfBoundsException.
        val goodsRtfVo = dataList[(position - 2)].imageTextInfo
        if (goodsRtfVo == null || TextUtils.isEmpty(goodsRtfVo.video.src)) return
        // The position and tag go to the helper before headerAdapter is refreshed and before the
        // URL and callbacks are set. startPlay at the end of the method runs with all of this in
        // place.
        smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
        var headAdapter = headerAdapter
        headAdapter?.notifyDataSetChanged()
        smallVideoHelper.gsyVideoOptionBuilder.setUrl(goodsRtfVo.video.src)
        // The callback object also carries the row's designerUid, the page spuId and the helper.
        // Each delayed step is posted on the player view 100 ms later with this adapter and the
        // position captured here. Because of that, each step acts on the row that started playing,
        // even if another row is played afterwards.
        smallVideoHelper.gsyVideoOptionBuilder.setVideoAllCallBack(object : TrackerVideoCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // When playback ends on its own, ReleaseVideoNotifyRunnable for this position is
                // posted on the player instead of being run inside the callback.
                smallVideoHelper.gsyVideoPlayer.postDelayed(
                    ReleaseVideoNotifyRunnable(
                        this@PurchaseGoodsDetailAdapter,
                        position
                    ), 100)
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                // Entering fullscreen only posts PendingScreenStep, with this adapter and the code
                // 15, 100 ms later; nothing else runs here.
                smallVideoHelper.gsyVideoPlayer.postDelayed(PendingScreenStep(this@PurchaseGoodsDetailAdapter, 15), 100)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                // A playback error posts ReleaseVideoRunnable for the same position. This is a
                // different runnable from the ReleaseVideoNotifyRunnable used on normal
                // completion.
                smallVideoHelper.gsyVideoPlayer.postDelayed(
                    ReleaseVideoRunnable(
                        this@PurchaseGoodsDetailAdapter,
                        position
                    ), 100
                )
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
                // notifyVoice runs on every quit from fullscreen. The player is released through
                // the helper and also on the player itself when releaseOnQuit is set or the
                // player's currentState equals 6. In that case headerAdapter also refreshes the
                // row at position. Otherwise the player stays as it is in the small view.
                // backToProtVideo runs in both cases, but only when orientationUtils is not null.
                if (releaseOnQuit || smallVideoHelper.gsyVideoPlayer.currentState == 6) {
                    smallVideoHelper.releaseVideoPlayer()
                    smallVideoHelper.gsyVideoPlayer.release()
                    headerAdapter?.notifyItemChanged(position)
                }
                orientationUtils?.backToProtVideo()
            }
        }.setDesignerId(goodsRtfVo.designerUid)
            .setSpuId(spuId)
            .setHelper(smallVideoHelper)
        )

        (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).setAutoPlayShowTip(
            if (dataList.size != 0) {
                // Kotlin's && binds tighter than ||, so the tip is hidden (false) when the video
                // is a designer video on Wi‑Fi, or a non-designer video with autoPlay 1. Every
                // other case shows the tip, including a null imageTextInfo and an empty list. For
                // example, a designer video on mobile data shows the tip, and so does a
                // non-designer video with autoPlay 0.
                val bean = dataList[(position - 2)].imageTextInfo
                if (bean != null && (bean.video.isDesignerVideo && CommonUtil.isWifiConnected(
                        mContext
                    )
                            || !bean.video.isDesignerVideo && bean.video.autoPlay == 1)
                ) false else true
            } else true
        )
        // Playback starts only after the URL, callbacks and tip flag are set. The title is then
        // removed from layout, and the back button is hidden but keeps its space.
        smallVideoHelper.startPlay()
        smallVideoHelper.gsyVideoPlayer.titleTextView.visibility = View.GONE
        smallVideoHelper.gsyVideoPlayer.backButton.visibility = View.INVISIBLE
        // setOnClickListener replaces any earlier listener on the fullscreen button. From here on,
        // clicks go to ActionClickListener with this adapter and the code 11.
        smallVideoHelper.gsyVideoPlayer.fullscreenButton.setOnClickListener(
            ActionClickListener(
                this,
                11
            )
        )
    }

    /**
     * Reads the row at i and fills the holder according to the holder's class. The when branches
     * are tested from top to bottom, and only the first matching holder class runs, so their order
     * matters if one holder class extends another. Many branches reset visibility, margins, layout
     * managers or listeners on every bind. Holders are reused across rows and would otherwise keep
     * state from an earlier row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val bean: GoodsDetailItemBean = dataList[i]
        when {
            holder is PurchaseGoodsDetailNewHolder -> {
                val smallVideoHelper = smallVideoHelper
                // The adapter and the video helper are handed over before bind runs. eventSource
                // is only set after bind has returned.
                holder.adapter = this
                holder.videoHelper = smallVideoHelper
                holder.bind(bean.imageTextInfo)
                holder.eventSource = spuId
            }
            holder is GoodsDetailTitleViewHolder -> {
                val binding = holder.itemGoodsDetailTitleViewBinding
                (binding.secondView as AppCompatTextView).text = bean.title
                (binding.firstView as AppCompatTextView).text = bean.primaryEnTitle
                // The English title is hidden when primaryEnTitle is empty. Its text is still
                // assigned, so showing it again only needs a visibility change.
                ViewUtils.setVisible(binding.firstView, bean.primaryEnTitle.isNotEmpty())
            }
            holder is RootBindingViewHolder -> {
                val binding = holder.binding
                // Each title view is shown only when its own text is non-empty, and the two are
                // checked separately.
                ViewUtils.setVisible(binding.firstView, !TextUtils.isEmpty(bean.itemTitle))
                ViewUtils.setVisible(binding.secondView, !TextUtils.isEmpty(bean.enTitle))
                (binding.firstView as AppCompatTextView).text = bean.itemTitle
                (binding.secondView as AppCompatTextView).text = bean.enTitle
                // The cast requires the outer list to use a GridLayoutManager. Params from another
                // layout manager make it throw ClassCastException.
                val layoutParams: GridLayoutManager.LayoutParams =
                    binding.root.layoutParams as GridLayoutManager.LayoutParams
                // A row with a null or empty title gets a 20 dp top margin, and any other row gets
                // 0. Both cases are written because the params object stays with the holder across
                // rebinds.
                if (bean.title == null || bean.title.isEmpty()) {
                    layoutParams.topMargin = DensityUtil.dp2px(20.0f)
                } else {
                    layoutParams.topMargin = 0
                }
                binding.root.layoutParams = layoutParams
            }
            holder is PurchaseGoodsWashExplainHolder -> {
                holder.bind(bean, spuId)
            }
            holder is PurchaseBindingViewHolder -> {
                val modelList = bean.spuProps
                val templateName = bean.spuPatternPropertyDescription
                val binding = holder.binding

                // Each bind installs a new LinearLayoutManager and SpuPropsAdapter on the inner
                // list. Item animation is turned off and the inner list does not take part in
                // nested scrolling.
                val itemRvList = binding.itemRvList as RecyclerView
                itemRvList.itemAnimator = null
                itemRvList.layoutManager = LinearLayoutManager(itemRvList.context)
                // The count check stops every rebind from adding another TopSpacingDecoration(10)
                // on top of the first one.
                if (itemRvList.itemDecorationCount == 0) {
                    itemRvList.addItemDecoration(TopSpacingDecoration(10))
                }
                itemRvList.isNestedScrollingEnabled = false
                val adapter = SpuPropsAdapter()
                itemRvList.adapter = adapter
                // A null spuProps is passed as an empty ArrayList, so setData never receives null.
                adapter.setData(modelList ?: ArrayList(), false)

                val tvModel = binding.tvModel as AppCompatTextView
                tvModel.visibility = View.VISIBLE
                tvModel.text = templateName
                tvModel.gravity = Gravity.LEFT
                // The padding is 20 dp on the left and right and 10 dp on the top and bottom. The
                // horizontal values go through SizeUtils and the vertical ones through
                // DensityUtil.
                tvModel.setPadding(
                    SizeUtils.dp2px(20.0f), DensityUtil.dp2px(10.0f),
                    SizeUtils.dp2px(20.0f), DensityUtil.dp2px(10.0f)
                )
                val layoutParams = tvModel.layoutParams as ConstraintLayout.LayoutParams
                // -1 is ConstraintLayout's UNSET value. Writing it to startToStart and endToEnd
                // drops both horizontal parent constraints from tvModel's params, which fits the
                // left gravity set above.
                layoutParams.startToStart = -1
                layoutParams.endToEnd = -1
            }
            holder is PurchaseGoodsSizeChartHolder -> {
                holder.bind(bean)
            }
            holder is NestedListsViewHolder -> {
                val reportDataList = bean.tryOnReportList
                // An empty report list leaves the holder as it was last bound. Otherwise the size
                // of the first report's valuesList picks the layout. With 5 or fewer values,
                // firstView shows through spuAdapter. With more than 5, secondView shows through
                // horizontalAdapter, which receives a one-element list wrapping all the reports.
                // For example, 4 values uses firstView and 7 uses secondView. The other reports'
                // sizes are not checked.
                if (reportDataList.isNotEmpty()) {
                    holder.spuAdapter?.setData(ArrayList<Any>(reportDataList), false)

                    val ratio = reportDataList[0].valuesList.size
                    val binding = holder.binding
                    if (ratio <= 5) {
                        ViewUtils.setVisible(binding.firstView, true)
                        ViewUtils.setVisible(binding.secondView, false)
                        holder.spuAdapter?.setData(ArrayList<Any>(reportDataList), false)
                    } else {
                        ViewUtils.setVisible(binding.firstView, false)
                        ViewUtils.setVisible(binding.secondView, true)
                        val arrayList = arrayListOf<ArrayList<TryOnReportVoList>>()
                        arrayList.add(reportDataList)
                        holder.horizontalAdapter?.dataList = arrayList
                        holder.horizontalAdapter?.notifyDataSetChanged()
                    }
                }
            }
            holder is SingleBindingViewHolder -> {
                val sizeRecommendInfo = bean.sizeRecommendInfo
                var image: CommonImageInfo = sizeRecommendInfo.image
                val binding = holder.vb
                // binding.title is cast to an image view here, and binding.recyclerView to a text
                // view below. These match the image and text views passed in when type 201 is
                // created.
                ViewUtils.setVisible(binding.title, !TextUtils.isEmpty(image.src))
                if (!TextUtils.isEmpty(image.src)) {
                    // The image is as wide as the screen minus 40 dp and keeps its aspect ratio.
                    // For example, on a 1080 px screen at density 3 the width is 1080 - 120 = 960.
                    // A 750×1000 image then gets height 960 * 1000 / 750 = 1280.
                    val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0f)
                    val height = width.toFloat() * image.height / image.width
                    val imageView = binding.title as AppCompatImageView
                    val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                    layoutParams.height = height.toInt()
                    layoutParams.width = width
                    imageView.layoutParams = layoutParams
                    GlideLoader.loadSquare(imageView.context, imageView, sizeRecommendInfo.image.src, R.drawable.img_placeholder_background)
                }
                val tvRecommend = binding.recyclerView as AppCompatTextView
                // The text view is hidden when document is empty, but its text is always set with
                // a leading asterisk. A document X shows as *X.
                ViewUtils.setVisible(tvRecommend, !TextUtils.isEmpty(sizeRecommendInfo.document))
                tvRecommend.text = "*" + sizeRecommendInfo.document
            }
            holder is FoldStateViewHolder -> {
                val data = bean.refunds
                // The refund list is built only when showVideo is true and the holder's itemList
                // is still empty. Once filled, it is not rebuilt on later binds of the same
                // holder, even when the holder is bound to another row.
                if (showVideo && holder.itemList.isEmpty()) {
                    holder.itemList.clear()
                    val itemRvList = holder.vb.recyclerView as RecyclerView
                    itemRvList.layoutManager = LinearLayoutManager(itemRvList.context)
                    val itemList = holder.itemList
                    if (data.isNotEmpty() && data.size > 2) {
                        // 超过两个item则添加三个，并赋值折叠信息
                        for (position in 0 until 3) {
                            itemList.add(data[position])
                        }
                        // For example, 5 refunds put indexes 0, 1 and 2 into itemList and leave
                        // the other two out. Fold state 1 marks that case.
                        FoldStateViewHolder.updateFoldState(1, holder.vb)
                    } else {
                        // item数量少则直接添加
                        itemList.addAll(data)
                        // One refund sets fold state 3 and two set state 4. An empty refunds list
                        // sets no state and leaves itemList empty.
                        when (itemList.size) {
                            1 -> FoldStateViewHolder.updateFoldState(3, holder.vb)
                            2 -> FoldStateViewHolder.updateFoldState(4, holder.vb)
                        }
                    }
                    // The holder's adapter receives itemList itself, so the adapter and the holder
                    // share one list. The fold icon's ItemClickListener receives the full refunds
                    // list, not the truncated one, together with the code 3.
                    val adapter = holder.adapter
                    adapter.dataList = itemList
                    adapter.notifyDataSetChanged()
                    itemRvList.adapter = adapter
                    holder.vb.foldIcon.setOnClickListener(ItemClickListener(3, holder, data))
                }
            }
            holder is CommonGoodsHolder -> {
                val spuInfo = bean.mallSpuInfo

                val cover = spuInfo.miniCoverImage
                val raokuang = spuInfo.marketingLabelImg
                val brandName = spuInfo.spuBrand
                // A null brandSuffix becomes an empty string and a null spuSlidingCoverImages
                // becomes an empty list before both go to bind.
                val brandSuffixName = spuInfo.brandSuffix ?: ""
                val name = spuInfo.spuName
                val PriceShow = spuInfo.minSkuPriceStr
                val soldOut = spuInfo.willSellOut
                val goodsNum = spuInfo.stockNum
                // A stockNum of 0 or less counts as limited. It is passed below as isSaleOut 1, and
                // otherwise as 0.
                val limitBuy = goodsNum <= 0

                // This local spuId is the recommended goods' own id and shadows the adapter's
                // spuId. The tracking lambdas below reach the page id through
                // this@PurchaseGoodsDetailAdapter.
                val spuId = spuInfo.spuId
                val colors = spuInfo.relateColorCountDescription
                val colorsLogo = spuInfo.spuSlidingCoverImages ?: arrayListOf()
                // A null salePrice is passed as an empty string. The same mallSpuInfo object is
                // passed through as any, so the holder keeps the whole bean.
                CommonGoodsHolder.bind(
                    holder,
                    picUrl = cover,
                    actId = raokuang,
                    productIsAboutToSellOut = soldOut,
                    productIsReplenish = if (limitBuy) 1 else 0,
                    brandCn = brandName,
                    brandEn = brandSuffixName,
                    spuName = name,
                    spuId = spuId,
                    category = colors,
                    spuImgList = colorsLogo,
                    showPrice = PriceShow,
                    any = bean.mallSpuInfo,
                    discountPrice = spuInfo.salePrice.orEmpty(),
                    rci = spuInfo.rci
                )
                // The whole card gets a debounced click listener carrying the goods id and rci.
                // The top margin is set to 10 dp on every bind.
                setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, bean.mallSpuInfo, spuId, spuInfo.rci))
                (holder.binding.topLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    DensityUtil.dp2px(10.0f)

                // The tracking index is the holder's layoutPosition minus getDetailOffset, so the
                // first goods row reports 0. For example, one header with the first 604 row at
                // dataList index 8 gives an offset of 9, and a holder at layout position 11 then
                // reports index 2.
                holder.onViewClick = {
                    val builder = TrackEventBuilder("150606")
                    builder.setSpuId(this@PurchaseGoodsDetailAdapter.spuId)
                    builder.setRci(spuInfo.rci)
                    builder.setIndex(holder.layoutPosition - getDetailOffset(this@PurchaseGoodsDetailAdapter))
                    builder.setTargetSpuId(spuInfo.spuId)
                    builder.report()
                }

                // Without sliding cover images the whole method returns here. onPositionChanged is
                // then not assigned and keeps whatever value the holder had before.
                if (spuInfo.spuSlidingCoverImages == null || spuInfo.spuSlidingCoverImages.isEmpty()) return
                // Sends the same event with the same index rule as onViewClick, but when the
                // holder's position callback fires rather than on click.
                holder.onPositionChanged = {
                    val builder = TrackEventBuilder("150606")
                    builder.setSpuId(this@PurchaseGoodsDetailAdapter.spuId)
                    builder.setRci(spuInfo.rci)
                    builder.setIndex(holder.layoutPosition - getDetailOffset(this@PurchaseGoodsDetailAdapter))
                    builder.setTargetSpuId(spuInfo.spuId)
                    builder.report()
                }
            }
            holder is ModelInfoViewHolder -> {
                val modelInfo = bean.modelInfo
                val binding = holder.binding
                // The image, title and prompt are set on every bind. tvDesc shows only the first
                // descList entry, and when the list is null or empty it keeps its earlier text.
                GlideLoader.load(holder.context, binding.img as AppCompatImageView, modelInfo.image)
                (binding.tvTitle as AppCompatTextView).text = modelInfo.name
                (binding.tvPrompt as AppCompatTextView).text = modelInfo.message
                if (!modelInfo.descList.isNullOrEmpty()) {
                    binding.tvDesc.text = modelInfo.descList[0]
                }
            }
            holder is PurchaseItemGoodsFabricHolder -> {
                holder.bind(bean.goodsModuleElement)
            }
            holder is SpuCardViewHolder -> {
                // Recycling is switched off again here, as it is when type 402 is created. The
                // inner bean shadows the row bean from this point and refers to the row's
                // goodsModuleElement.
                holder.setIsRecyclable(false)
                val bean = bean.goodsModuleElement
                if (!TextUtils.isEmpty(bean.image.src)) {
                    GlideLoader.loadCroppedWithLauncherBackground(holder.binding.root.context, holder.binding.image, bean.image.src)
                }
                val tv = holder.binding.tv
                val contentRtfVo = bean.contentRtfVo
                var maxTextSize = 0
                val stringBuilder = SpannableStringBuilder()
                // Builds one styled paragraph for each contentRtfVo entry, joins the paragraphs
                // with newlines, and records the largest fontSize seen. That value is used for the
                // line limit.
                contentRtfVo.forEachIndexed { index, itemBean ->
                    val content =
                        if (itemBean.content.contains("\$@\$#")) itemBean.content.replace("\$@\$#", "\n") else itemBean.content
                    val spannableString = SpannableString(content)
                    itemBean.style.forEach {
                        // Style ends are clamped so that the span end, posEnd + 1, never passes
                        // the text length. Marker case: "ab$@$#cd" becomes "ab\ncd" (length 5),
                        // and a posEnd of 0 or 9 becomes 4, giving span end 5. The clamped value
                        // is written back into the style object, so it stays changed for every
                        // later bind.
                        if (itemBean.content.contains("\$@\$#")) {
                            // 若有自定义换行字符，end 无效时取最后一个字的顺序
                            if (it.posEnd == 0 || it.posEnd >= content.length) it.posEnd = content.length - 1
                        } else {
                            // 若换行符为\n,则为一个段落。end等于最后一个字的顺序
                            if (it.posEnd == 0) {
                                // Without the marker, content and itemBean.content are the same
                                // string. A posEnd of 0 or past the end becomes the last index:
                                // for "hello", posEnd 9 becomes 4.
                                it.posEnd = itemBean.content.length - 1
                            } else if (it.posEnd >= itemBean.content.length) {
                                it.posEnd = itemBean.content.length - 1
                            }
                        }
                        // The size span uses dp units because its second argument is true. All
                        // spans share the range posStart to posEnd + 1, and posStart must already
                        // fall inside the text.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(
                                it.fontSize,
                                true
                            ), it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // maxTextSize is used after the loop to estimate the height of one line.
                        if (it.fontSize > maxTextSize) maxTextSize = it.fontSize

                        // A bold value of 1 picks the medium text style. Any other value,
                        // including 0, picks the light style.
                        if (it.bold == 1) {
                            spannableString.setSpan(
                                TextAppearanceSpan(tv.context, R.style.font_medium_style),
                                it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannableString.setSpan(
                                TextAppearanceSpan(tv.context, R.style.font_light_style),
                                it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Colour is applied only when a colour string is present. Color.parseColor
                        // throws IllegalArgumentException for a string it cannot parse.
                        if (!TextUtils.isEmpty(it.color)) spannableString.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(it.color)
                            ), it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Gravity is set inside the style loop, so an entry with no styles does
                        // not set it.
                        tv.gravity = Gravity.CENTER
                    }
                    stringBuilder.append(spannableString)
                    // A newline goes between entries but not after the last one. One entry
                    // therefore produces no newline.
                    if (index != contentRtfVo.size - 1) {
                        stringBuilder.append("\n")
                    }
                }
                // The estimated line height is the largest font size in dp plus 10 dp, and
                // maxLines is cardWidth divided by that height. For example, at density 3 with
                // maxTextSize 14: 42 + 30 = 72 px, and a cardWidth of 720 px gives 10 lines.
                val viewHeight = DensityUtil.dp2px(maxTextSize.toFloat()) + DensityUtil.dp2px(10.0f)
                val maxLines = holder.cardWidth / viewHeight

                // The listener is attached before the text is set. A new listener is added on
                // every bind.
                tv.viewTreeObserver.addOnGlobalLayoutListener(
                    TextLinesLimitListener(
                        tv,
                        maxLines
                    )
                )
                tv.text = stringBuilder

                // Card clicks go to ClickListener with the code 5, the module element and the
                // holder.
                holder.binding.clParent.setOnClickListener(ClickListener(5, bean, holder))
            }
            holder is SpuCoverViewHolder -> {
                holder.setIsRecyclable(false)
                // Builds its text the same way as the card branch, with these differences. The
                // image may be null. Gravity is set once per entry even when the entry has no
                // styles. Lines are limited through TextMaxLinesListener using coverWidth. Clicks
                // go to ModuleClickListener with the code 3.
                val element = bean.goodsModuleElement
                val binding = holder.binding
                if (!TextUtils.isEmpty(element.image?.src)) {
                    GlideLoader.loadCroppedWithLauncherBackground(binding.root.context, binding.image, element.image?.src)
                }
                val tv = binding.tv
                val contentRtfVo = element.contentRtfVo
                var maxTextSize = 0
                val stringBuilder = SpannableStringBuilder()
                contentRtfVo.forEachIndexed { index, itemBean ->
                    val content =
                        if (itemBean.content.contains("\$@\$#")) itemBean.content.replace("\$@\$#", "\n") else itemBean.content
                    val spannableString = SpannableString(content)
                    itemBean.style.forEach {
                        if (itemBean.content.contains("\$@\$#")) {
                            if (it.posEnd == 0 || it.posEnd >= content.length) it.posEnd = content.length - 1
                        } else {
                            // Here the clamp writes content.length - 1. Without the marker,
                            // content is identical to itemBean.content, so the result matches the
                            // card branch.
                            if (it.posEnd == 0) {
                                it.posEnd = content.length - 1
                            } else if (it.posEnd >= itemBean.content.length) {
                                it.posEnd = content.length - 1
                            }
                        }
                        spannableString.setSpan(
                            AbsoluteSizeSpan(
                                it.fontSize,
                                true
                            ), it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        if (it.fontSize > maxTextSize) maxTextSize = it.fontSize

                        if (it.bold == 1) {
                            spannableString.setSpan(
                                TextAppearanceSpan(tv.context, R.style.font_medium_style),
                                it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannableString.setSpan(
                                TextAppearanceSpan(tv.context, R.style.font_light_style),
                                it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        if (!TextUtils.isEmpty(it.color)) spannableString.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(it.color)
                            ), it.posStart, it.posEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tv.gravity = Gravity.CENTER
                    stringBuilder.append(spannableString)
                    if (index != contentRtfVo.size - 1) {
                        stringBuilder.append("\n")
                    }
                }
                // Same estimate as the card branch: the largest dp font size plus 10 dp per line.
                // The width used here is coverWidth.
                val viewHeight = DensityUtil.dp2px(maxTextSize.toFloat()) + DensityUtil.dp2px(10.0f)
                val maxLines = holder.coverWidth / viewHeight

                tv.viewTreeObserver.addOnGlobalLayoutListener(
                    TextMaxLinesListener(
                        tv,
                        maxLines
                    )
                )
                tv.text = stringBuilder

                binding.clParent.setOnClickListener(ModuleClickListener(3, element, holder))
            }
            holder is SpuViewHolder -> {
                val element = bean.goodsModuleElement
                val binding = holder.binding
                // The two images load only when images has at least two entries. With fewer, img1
                // and img2 keep what they showed before. The click listeners are set either way:
                // ActivityClickListener with code 6 on img1 and ClickHandler with code 5 on img2.
                if (!element.images.isNullOrEmpty() && element.images.size > 1) {
                    GlideLoader.loadCroppedWithLauncherBackground(binding.root.context, binding.img1, element.images[0].src)
                    GlideLoader.loadCroppedWithLauncherBackground(binding.root.context, binding.img2, element.images[1].src)
                }

                (binding.img1.setOnClickListener(
                    ActivityClickListener(6, element, holder)
                ))
                (binding.img2.setOnClickListener(
                    ClickHandler(5, element, holder)
                ))
            }

            holder is DesignerIntroduceHolder -> {
                // Only the module element's designerIntroduceVo reaches the holder.
                holder.bindDesigner(bean.goodsModuleElement.designerIntroduceVo)
            }

            holder is LinearLayoutViewHolder -> {
                val tryOnReportListNew = bean.tryOnReportListNew
                val binding = holder.binding
                // Each bind sets a horizontal LinearLayoutManager and a new
                // RealModelTryOnReportAdapter holding tryOnReportListNew. The decoration count
                // check keeps LeftSpacingDecoration from being added more than once.
                val manager = LinearLayoutManager((binding.rootView as LinearLayout).context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                val recyclerView = binding.contentView as RecyclerView
                recyclerView.layoutManager = manager
                val adapter = RealModelTryOnReportAdapter()
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(LeftSpacingDecoration())
                }
                recyclerView.adapter = adapter
                adapter.items = tryOnReportListNew
                adapter.notifyDataSetChanged()
            }

            // This holder, and the two after it, bind from goodsModuleElement alone.
            holder is PurchaseGoodsDetailProcessDetailHolder -> {
                holder.bind(bean.goodsModuleElement)
            }
            holder is PurchaseGoodsDetailDoubleTextHolder -> {
                holder.bind(bean.goodsModuleElement)
            }

            holder is PurchaseGoodsDetail46ImgHolder -> {
                holder.bind(bean.goodsModuleElement)
            }
        }

    }

    /**
     * Maps a type code to a layout and a holder. Codes 6 and 301 share one layout. Code 401, and
     * any code with no branch (including -1), gives PurchaseGoodsDetailNewHolder. Most branches
     * inflate a layout and look up its child views by id. A missing view throws
     * NullPointerException naming the resource, so a layout that lacks an id fails here rather
     * than during bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val context = mContext

        return when (i) {
            205 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_size_layout, parent, false)
                val clTop = ViewFinder.findChildViewById(R.id.cl_top, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_top))
                val img = ViewFinder.findChildViewById(R.id.img, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
                val itemRvList = ViewFinder.findChildViewById(R.id.item_rv_list, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item_rv_list))
                val rvSizeTitle = ViewFinder.findChildViewById(R.id.rv_size_title, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_size_title))
                val scrollBar = ViewFinder.findChildViewById<android.view.View>(R.id.scroll_bar, view) as SmartScrollBar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scroll_bar))
                val tvDesc = ViewFinder.findChildViewById(R.id.tv_desc, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_desc))
                // tv_model and tv_model_info are only checked for presence. The binding gets the
                // root plus the six views found above.
                ViewFinder.findChildViewById(R.id.tv_model, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_model))
                ViewFinder.findChildViewById(R.id.tv_model_info, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_model_info))
                PurchaseGoodsSizeChartHolder(
                    PurchaseGoodsSizeChartBinding(
                        view as ConstraintLayout, clTop, img, itemRvList, rvSizeTitle, scrollBar, tvDesc
                    )
                )
            }
            // Codes 6 and 301 both use the refund layout with a FoldStateViewHolder, so they bind
            // the same way.
            6, 301 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_refund_view, parent, false)
                val itemRvList = ViewFinder.findChildViewById(R.id.item_rv_list, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item_rv_list))
                val ivFold = ViewFinder.findChildViewById(R.id.iv_fold, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_fold))
                val llFold = ViewFinder.findChildViewById(R.id.ll_fold, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_fold))
                val tvFold = ViewFinder.findChildViewById(R.id.tv_fold, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_fold))
                FoldStateViewHolder(
                    ItemFoldBinding(view as ConstraintLayout, tvFold, ivFold, llFold, itemRvList)
                )
            }
            // This branch and 401, 408 and the else case use inflate helpers instead of id
            // lookups.
            604 -> CommonGoodsHolder(
                GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            2030 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_real_model, parent, false)
                val rv = ViewFinder.findChildViewById(R.id.rv, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv))
                LinearLayoutViewHolder(
                    CommonTitleBinding(view as LinearLayout, rv, 2)
                )
            }
            108 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_product_infomation_view, parent, false)
                val itemRvList = ViewFinder.findChildViewById(R.id.item_rv_list, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item_rv_list))
                val tvModel = ViewFinder.findChildViewById(R.id.tv_model, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_model))
                PurchaseBindingViewHolder(
                    CancelReasonBinding(view as ConstraintLayout, itemRvList, tvModel, 2)
                )
            }
            109 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_wash_curing_view, parent, false)
                val clCuring = ViewFinder.findChildViewById(R.id.cl_curing, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_curing))
                val itemRvList = ViewFinder.findChildViewById(R.id.item_rv_list, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item_rv_list))
                val ivCuring = ViewFinder.findChildViewById(R.id.iv_curing, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_curing))
                val llContent = ViewFinder.findChildViewById(R.id.ll_content, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_content))
                val tvCuringMore = ViewFinder.findChildViewById(R.id.tv_curing_more, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_curing_more))
                val tvCuringTitle = ViewFinder.findChildViewById(R.id.tv_curing_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_curing_title))
                PurchaseGoodsWashExplainHolder(
                    CardItemBinding(
                        view as ConstraintLayout, clCuring, itemRvList, ivCuring, llContent, tvCuringMore, tvCuringTitle
                    )
                )
            }
            201 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_size_recommend_view, parent, false)
                val ivSizeRecommend = ViewFinder.findChildViewById(R.id.iv_size_recommend, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_size_recommend))
                val tvRecommend = ViewFinder.findChildViewById(R.id.tv_recommend, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_recommend))
                SingleBindingViewHolder(
                    ItemMemberInteractionBinding(view as ConstraintLayout, ivSizeRecommend, tvRecommend, 1)
                )
            }
            202 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_model_info, parent, false)
                val clContent = ViewFinder.findChildViewById(R.id.cl_content, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_content))
                val img = ViewFinder.findChildViewById(R.id.img, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
                val tvDesc = ViewFinder.findChildViewById(R.id.tv_desc, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_desc))
                val tvPrompt = ViewFinder.findChildViewById(R.id.tv_prompt, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_prompt))
                val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
                ModelInfoViewHolder(
                    PurchaseItemGoodsDetailModelInfoBinding(view as ConstraintLayout, clContent, img, tvDesc, tvPrompt, tvTitle),
                    context
                )
            }
            203 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_try_report_view, parent, false)
                val itemRvList = ViewFinder.findChildViewById(R.id.item_rv_list, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item_rv_list))
                val rvReportHorizontal = ViewFinder.findChildViewById(R.id.rv_report_horizontal, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_report_horizontal))
                NestedListsViewHolder(
                    context,
                    ContainerBinding(view as ConstraintLayout, itemRvList, rvReportHorizontal, 4)
                )
            }
            401 -> PurchaseGoodsDetailNewHolder(
                ui.binding.GoodsItemBinding.inflateGoodsDetail(
                    LayoutInflater.from(context),
                    parent
                )
            )
            402 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_type_left_img, parent, false)
                val clAnimal = ViewFinder.findChildViewById(R.id.cl_animal, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_animal))
                val clParent = ViewFinder.findChildViewById(R.id.cl_parent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_parent))
                val img = ViewFinder.findChildViewById(R.id.img, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
                val imgBg = ViewFinder.findChildViewById(R.id.img_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_bg))
                val ivAnimalBg = ViewFinder.findChildViewById(R.id.iv_animal_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_animal_bg))
                val ivAnimalClick = ViewFinder.findChildViewById(R.id.iv_animal_click, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_animal_click))
                ViewFinder.findChildViewById(R.id.ll_tv, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_tv))
                val tv = ViewFinder.findChildViewById(R.id.tv, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv))
                // Holders for 402 and 403 receive the adapter's spuInfo as it is at creation time
                // and are made non-recyclable here. onBindViewHolder sets this again on each bind.
                SpuCardViewHolder(
                    ItemSpuCardBinding(
                        view as ConstraintLayout, clAnimal, clParent, img, imgBg, ivAnimalBg, ivAnimalClick, tv
                    ), spuInfo
                ).apply { setIsRecyclable(false) }
            }
            403 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_type_right_img, parent, false)
                // Several lookups in this branch only check that a view exists. The binding keeps
                // the root, clParent, img and tv.
                ViewFinder.findChildViewById(R.id.cl_animal, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_animal))
                val clParent = ViewFinder.findChildViewById(R.id.cl_parent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_parent))
                val img = ViewFinder.findChildViewById(R.id.img, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
                ViewFinder.findChildViewById(R.id.img_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_bg))
                ViewFinder.findChildViewById(R.id.iv_animal_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_animal_bg))
                ViewFinder.findChildViewById(R.id.iv_animal_click, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_animal_click))
                ViewFinder.findChildViewById(R.id.ll_content, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_content))
                val tv = ViewFinder.findChildViewById(R.id.tv, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv))
                SpuCoverViewHolder(
                    PurchaseItemGoodsDetailTypeRightImgBinding(view as ConstraintLayout, clParent, img, tv),
                    spuInfo
                ).apply { setIsRecyclable(false) }
            }
            404 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_type_double_img, parent, false)
                ViewFinder.findChildViewById(R.id.cl_animal, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_animal))
                ViewFinder.findChildViewById(R.id.cl_parent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_parent))
                // Only img1 and img2 go into the binding. The other ids in this branch are only
                // checked.
                val img1 = ViewFinder.findChildViewById(R.id.img1, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img1))
                val img2 = ViewFinder.findChildViewById(R.id.img2, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img2))
                ViewFinder.findChildViewById(R.id.img_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_bg))
                ViewFinder.findChildViewById(R.id.iv_animal_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_animal_bg))
                ViewFinder.findChildViewById(R.id.iv_animal_click, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_animal_click))
                SpuViewHolder(
                    ItemSpuBinding(view as ConstraintLayout, img1, img2),
                    spuInfo
                )
            }
            405 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_fabric, parent, false)
                ViewFinder.findChildViewById(R.id.cl_top, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_top))
                ViewFinder.findChildViewById(R.id.content, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                ViewFinder.findChildViewById(R.id.iv_alpha, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_alpha))
                // Of the ten ids looked up here, the binding keeps six plus the root. The rest
                // only have to exist in the layout.
                val ivAvatar = ViewFinder.findChildViewById(R.id.iv_avatar, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_avatar))
                val ivBg = ViewFinder.findChildViewById(R.id.iv_bg, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_bg))
                ViewFinder.findChildViewById(R.id.ll_bottom, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_bottom))
                val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
                val tvContent = ViewFinder.findChildViewById(R.id.tv_content, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
                val tvMore = ViewFinder.findChildViewById(R.id.tv_more, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_more))
                val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
                PurchaseItemGoodsFabricHolder(
                    PurchaseItemGoodsFabricBinding(
                        view as ConstraintLayout, ivAvatar, ivBg, recyclerView, tvContent, tvMore, tvTitle
                    ), context
                )
            }
            406 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_title_view, parent, false)
                // Codes 406 and 407 look up the same two ids in different layouts. 406 builds a
                // GoodsDetailTitleViewHolder and 407 a RootBindingViewHolder.
                val tvMainEnTitle = ViewFinder.findChildViewById(R.id.tv_main_en_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_main_en_title))
                val tvMainTitle = ViewFinder.findChildViewById(R.id.tv_main_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_main_title))
                GoodsDetailTitleViewHolder(
                    LayoutHolder(view as ConstraintLayout, tvMainEnTitle, tvMainTitle, 1)
                )
            }
            407 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_item_title_view, parent, false)
                val tvMainEnTitle = ViewFinder.findChildViewById(R.id.tv_main_en_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_main_en_title))
                val tvMainTitle = ViewFinder.findChildViewById(R.id.tv_main_title, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_main_title))
                RootBindingViewHolder(
                    ContainerBinding(view as ConstraintLayout, tvMainEnTitle, tvMainTitle, 3)
                )
            }
            408 -> DesignerIntroduceHolder(
                DesignerIntroductionBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent
                )
            )
            409 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_process_detail, parent, false)
                ViewFinder.findChildViewById(R.id.cl1, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl1))
                ViewFinder.findChildViewById(R.id.cl2, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl2))
                val iv1 = ViewFinder.findChildViewById(R.id.iv1, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv1))
                val iv2 = ViewFinder.findChildViewById(R.id.iv2, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv2))
                val tv1 = ViewFinder.findChildViewById(R.id.tv1, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv1))
                val tv2 = ViewFinder.findChildViewById(R.id.tv2, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv2))
                PurchaseGoodsDetailProcessDetailHolder(
                    PurchaseGoodsDetailProcessDetailBinding(view as ConstraintLayout, iv1, iv2, tv1, tv2)
                )
            }
            410 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_type_double_text, parent, false)
                val tv1 = ViewFinder.findChildViewById(R.id.tv1, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv1))
                val tv2 = ViewFinder.findChildViewById(R.id.tv2, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv2))
                PurchaseGoodsDetailDoubleTextHolder(
                    SearchFilterItemBinding(view as LinearLayout, tv1, tv2, 1)
                )
            }
            411 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.purchase_item_goods_detail_46_img, parent, false)
                // The binding receives both parent layouts and all ten image views in the order
                // they were found.
                val clParent4 = ViewFinder.findChildViewById(R.id.cl_parent4, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_parent4))
                val clParent6 = ViewFinder.findChildViewById(R.id.cl_parent6, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_parent6))
                val img401 = ViewFinder.findChildViewById(R.id.img401, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img401))
                val img402 = ViewFinder.findChildViewById(R.id.img402, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img402))
                val img403 = ViewFinder.findChildViewById(R.id.img403, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img403))
                val img404 = ViewFinder.findChildViewById(R.id.img404, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img404))
                val img601 = ViewFinder.findChildViewById(R.id.img601, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img601))
                val img602 = ViewFinder.findChildViewById(R.id.img602, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img602))
                val img603 = ViewFinder.findChildViewById(R.id.img603, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img603))
                val img604 = ViewFinder.findChildViewById(R.id.img604, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img604))
                val img605 = ViewFinder.findChildViewById(R.id.img605, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img605))
                val img606 = ViewFinder.findChildViewById(R.id.img606, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img606))
                PurchaseGoodsDetail46ImgHolder(
                    ItemPointExchangeBinding(
                        view as ConstraintLayout, clParent4, clParent6,
                        img401, img402, img403, img404,
                        img601, img602, img603, img604, img605, img606
                    )
                )
            }
            else -> PurchaseGoodsDetailNewHolder(
                ui.binding.GoodsItemBinding.inflateGoodsDetail(
                    LayoutInflater.from(context),
                    parent
                )
            )
        }

    }

    companion object {

        /*获取商品详情中的 spu 索引*/
        @JvmStatic
        fun getDetailOffset(adapter: PurchaseGoodsDetailAdapter): Int {
            // Returns the layout position of the first type-604 row, which is headersCount plus
            // that row's index in dataList. If no row has type 604, startIndex stays 0 and only
            // headersCount is returned. An empty list returns 0 without reading headerAdapter. For
            // example, 2 headers with the first 604 row at index 5 give 7.
            var startIndex = 0
            if (adapter.dataList.isNotEmpty()) {
                // The loop stops at the first match, so later 604 rows do not change the offset.
                for ((index, goodsDetailItemBean) in adapter.dataList.withIndex()) {
                    if (goodsDetailItemBean.type == 604) {
                        startIndex = index
                        break
                    }
                }
                // A null headerAdapter counts as no headers.
                val headersCount = adapter.headerAdapter?.headersCount ?: 0
                return headersCount + startIndex
            }
            return 0
        }

    }

}
