/*
 * Builds and shows a size-picking dialog on the goods detail screen. The constructor inflates the
 * layout, looks up its fixed views and registers page and dialog callbacks. refreshSizeViews must
 * run after mSpuInfo and mSizeInfo are set, because it reads both lateinit fields. It picks the
 * starting size, builds one height label and one tab per tile, binds the pager and prompt list,
 * and then calls updateBottomButton and updateTitles. selectedSizeLength decides which tile opens
 * first, which measurement texts appear, which stock count sets the button state, and which prompt
 * list is shown.
 */
package app.sizetab

import sizetab.ClickListener2
import dialog.TileSizeDialogListener
import android.annotation.SuppressLint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PendingViewStep
import androidx.compose.ui.platform.PostedReplayStep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.size.SizePrompt
import com.peldavio.common.view.scrollbar.SmartScrollBar
import com.peldavio.mall.detail.dialog.DelayedActionRunnable
import com.peldavio.purchase.R
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.adapter.SelectSizeAdapter
import com.peldavio.purchase.adapter.SizePromptAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.purchase.binding.DialogSizeItemBinding
import app.account.LoginHelper
import app.click2.CommonDialog
import app.display.DensityUtil
import app.ui.callback.FontUtil
import log.Logger
import viewutil.ViewUtils
import config.DialogConfig
import compat.ColorResources

import kotlin.jvm.internal.Ref

/**
 * 尺码选择弹窗
 */
@SuppressLint("NotifyDataSetChanged")
class SizeSelectDialog2(activity: PurchaseGoodsDetailActivity?) :
    CommonDialog.ActionDialog<SizeSelectDialog2>(activity) {

    // 尺码Adapter
    lateinit var sizeAdapter: SelectSizeAdapter

    /**
     * Set to the sku object found in tileData whose size matches the chosen one, so it points at
     * the adapter's own list entry.
     */
    var selectedSize: SizeLength? = null

    /**
     * The chosen size. Null means nothing is chosen: the titles show dashes, and stock and prompts
     * come from mSizeInfo instead.
     */
    var selectedSizeLength: SizeLength? = null

    var needsRefresh: Boolean = false

    /**
     * Reset to true on every refreshSizeViews call.
     */
    var isFirstLoad: Boolean = true

    var enabledFlag: Boolean = true

    /** True while the dialog animates its titles itself; page scroll events then leave them alone. */
    var mShouldAnimate: Boolean = false

    /** Told when the dialog is closed. */
    var mCloseListener: CloseListener? = null

    fun interface CloseListener {
        fun onClose()
    }

    // 每个尺码页对应的身高文案
    val tabTextViews: ArrayList<AppCompatTextView> = ArrayList()

    // 尺码细节 相关
    lateinit var bottomView: TextView
    lateinit var clSizeLayout: RelativeLayout
    lateinit var tvSelectTitle: AppCompatTextView
    lateinit var viewPager: ViewPager2
    lateinit var indicator: TabLayout
    var rvSizePrompt: RecyclerView? = null
    lateinit var rtvHeight: AppCompatTextView
    lateinit var rtvWidth: AppCompatTextView
    lateinit var rtvChest: AppCompatTextView
    lateinit var rtvSleeve: AppCompatTextView
    lateinit var rtvSleeveTitle: AppCompatTextView
    lateinit var rtvChestTitle: AppCompatTextView
    lateinit var llHeight: LinearLayout
    var scrollBar: SmartScrollBar? = null
    var promptAdapter: SizePromptAdapter? = null
    var detailHelper: DialogSizeItemBinding? = null

    /** Told the size confirmed in the dialog. */
    var trackListener: ClickListener2? = null

    var mListener: TileSizeDialogListener? = null

    // 商品信息
    lateinit var mSpuInfo: SpuInfo

    // 尺码信息
    lateinit var mSizeInfo: SizeInfo

    /**
     * These two flags are ORed together and passed as the second argument of updateBottomButton.
     */
    var showCartButton: Boolean = false
    var showBuyButton: Boolean = false

    init {
        setContentView(R.layout.purchase_dialog_select_size)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setHeight(DensityUtil.toInt(525.0F))
        bottomView = findViewById(R.id.bottom_view)
        bottomView.setOnClickListener(ConfirmClickListener(this))
        clSizeLayout = findViewById(R.id.cl_size_layout)
        tvSelectTitle = findViewById(R.id.tv_select_title)
        viewPager = findViewById(R.id.view_pager)
        indicator = findViewById(R.id.indicator_size)
        rtvHeight = findViewById(R.id.rtv_height)
        rtvWidth = findViewById(R.id.rtv_width)
        rtvChest = findViewById(R.id.rtv_chest)
        rtvSleeve = findViewById(R.id.rtv_sleeve)
        rtvSleeveTitle = findViewById(R.id.rtv_sleeve_title)
        rtvChestTitle = findViewById(R.id.rtv_chest_title)
        llHeight = findViewById(R.id.ll_height)
        // 去掉ViewPager2内部RecyclerView的越界回弹效果
        val childAt: View = viewPager.getChildAt(0)
        (childAt as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        // A mutable float holder created here and handed only to the page-change listener, so that
        // listener can keep a value across scroll callbacks.
        val pageOffset = Ref.FloatRef()
        viewPager.registerOnPageChangeCallback(PageScrollListener(this, pageOffset))
        postDelayed(PendingViewStep(this, 8), 1000L)
        addListener(TrackerTask(this, 0))
    }

    /**
     * Rebuilds the pager, tabs, height labels, titles, button and prompt list from the current
     * mSizeInfo and selection, so call it after the data fields are assigned.
     */
    fun refreshSizeViews() {

        setHeight(DensityUtil.toInt(525.0F))
        postDelayed(PostedReplayStep(this, 15), 300L)

        if (!TextUtils.isEmpty(mSizeInfo.sizeDescriptionSuffix)) {
            val str: String = mSizeInfo.sizeDescription + mSizeInfo.sizeDescriptionSuffix
            val ssb = SpannableString(str)
            val underlineSpan = UnderlineSpan()
            val paint = TextPaint()
            paint.color = LoginHelper.queryIntConfig(R.color.color_E88C73)
            underlineSpan.updateDrawState(paint)
            ssb.setSpan(
                underlineSpan,
                mSizeInfo.sizeDescription.length,
                mSizeInfo.sizeDescription.length + mSizeInfo.sizeDescriptionSuffix.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        isFirstLoad = true
        tabTextViews.clear()
        // With no size chosen, every sku matching cartRecommendedSize overwrites the previous
        // match, so the last match in tile order wins. If nothing matches, the selection stays
        // null.
        if (selectedSizeLength == null) {
            // 未选尺码时，使用推荐尺码
            if (ObjectUtils.isNotEmpty(mSizeInfo.cartRecommendedSize)) {
                for (tileData in mSizeInfo.tileData) {
                    for (size in tileData.skuList) {
                        if (mSizeInfo.cartRecommendedSize == size.size) {
                            selectedSize = size
                            selectedSizeLength = size
                        }
                    }
                }
            }
        }
        // Sold out means stock at or below zero. For example, a chosen size with stockNum 0 gives
        // true, and the button is disabled and greyed. With no choice, the whole item's stockNum
        // decides.
        val sizeStatus = if (selectedSizeLength != null) {
            selectedSizeLength!!.stockNum <= 0
        } else {
            mSizeInfo.stockNum <= 0
        }
        updateBottomButton(sizeStatus, showCartButton || showBuyButton)
        llHeight.removeAllViews()
        // Makes one label per tile with width 0 and weight 1, so the labels share llHeight
        // equally; three tiles get a third each. They start hidden and are filled in the tab loop
        // below.
        for (tileData in mSizeInfo.tileData) {
            val textView = AppCompatTextView(context)
            textView.setTextColor(ColorResources.ColorHelper.getColor(context, R.color.color_031C24))
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.visibility = View.GONE
            textView.typeface = FontUtil.getFont(R.font.source_han_sans_cn_medium, context)
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            tabTextViews.add(textView)
            textView.layoutParams = params
            llHeight.addView(textView)
        }
        viewPager.offscreenPageLimit = 10
        clSizeLayout.postInvalidate()
        // The adapter receives the chosen size name, or an empty string when nothing is chosen.
        sizeAdapter = SelectSizeAdapter(
            context,
            SizeBinder(this),
            selectedSizeLength?.size ?: "",
            mSpuInfo.showStat,
            mSizeInfo
        )
        Logger.d("abcabcabc", "select size = ${selectedSizeLength?.size}")
        viewPager.adapter = sizeAdapter
        sizeAdapter.setDataList(mSizeInfo.tileData)
        sizeAdapter.notifyDataSetChanged()
        // Tabs and labels share index i because both are built from tileData. Every label becomes
        // visible at alpha 0, so it keeps its space but shows nothing until it is given full
        // alpha.
        for (i in mSizeInfo.tileData.indices) {
            indicator.addTab(indicator.newTab())
            tabTextViews[i].text = mSizeInfo.tileData[i].suitableForHeight
            tabTextViews[i].visibility = View.VISIBLE
            tabTextViews[i].alpha = 0f
        }
        TabLayoutMediator(
            indicator,
            viewPager,
            CallbackDispatcher2(this, 9)
        ).attach()
        // When a size is chosen, the search stops at the first tile holding a sku with the same
        // size name and opens that tile; if none matches, tabIndex stays 0. Otherwise sizeTabIndex
        // is used, and a negative value such as -1 falls back to 0.
        var tabIndex = 0
        if (!ObjectUtils.isEmpty(selectedSizeLength)) {
            run search@{
                mSizeInfo.tileData.forEachIndexed { index, sizeTile ->
                    sizeTile.skuList.forEachIndexed { skuIndex, size ->
                        if (selectedSizeLength?.size == size.size) {
                            selectedSize = mSizeInfo.tileData[index].skuList[skuIndex]
                            tabIndex = index
                            return@search
                        }
                    }
                }
            }
        } else {
            tabIndex = if (mSizeInfo.sizeTabIndex >= 0) mSizeInfo.sizeTabIndex else 0
        }
        // Only the starting tile's height label is fully shown. This needs at least one tile and a
        // tabIndex below the tile count, or indexing tabTextViews throws.
        tabTextViews[tabIndex].alpha = 1f
        indicator.addOnTabSelectedListener(TabSelectListener(this))
        // Reaches into TabLayout's view tree: child 0 is the tab strip, each tab is a
        // LinearLayout, and its child 1 is the title TextView. The starting tab gets the medium
        // style and is selected together with the pager page; all others get the light style.
        for (i in 0 until indicator.tabCount) {
            indicator.getTabAt(i)?.let { it ->
                if (it.position == tabIndex) {
                    ((((indicator.getChildAt(0) as LinearLayout)
                        .getChildAt(it.position) as LinearLayout)
                        .getChildAt(1) as TextView)).setTextAppearance(
                        getContext(),
                        R.style.font_medium_style
                    )
                    indicator.selectTab(it, true)
                    viewPager.currentItem = tabIndex
                } else {
                    (((indicator.getChildAt(0) as LinearLayout).getChildAt(it.position) as LinearLayout).getChildAt(
                        1
                    ) as TextView).setTextAppearance(
                        getContext(),
                        R.style.font_light_style
                    )
                }
            }
        }
        updateTitles()
        // Prompts come from the chosen size when there is one, otherwise from the item-level
        // fields.
        val sizePrompts: ArrayList<SizePrompt>? =
            if (selectedSizeLength != null) selectedSizeLength!!.fields else mSizeInfo.fields

        rvSizePrompt = findViewById(R.id.rv_size_prompt)
        scrollBar = findViewById(R.id.scroll_bar)
        // The scroll bar appears only above five prompts: 6 shows it, 5 or null hides it. The list
        // itself is hidden when the prompts are null or empty.
        scrollBar?.let { it1 -> ViewUtils.setVisible(it1, (sizePrompts?.size ?: 0) > 5) }
        rvSizePrompt?.let {
            it1 -> ViewUtils.setVisible(it1, !sizePrompts.isNullOrEmpty())
        }
        rvSizePrompt?.setHasFixedSize(true)
        rvSizePrompt?.animation = null //禁用动画
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvSizePrompt?.layoutManager = layoutManager
        promptAdapter = SizePromptAdapter(context)
        rvSizePrompt?.adapter = promptAdapter
        // The second argument is true exactly when no size is chosen.
        promptAdapter?.updatePrompts(
            sizePrompts,
            selectedSizeLength == null
        )
        rvSizePrompt?.let { it.post(DelayedActionRunnable(this, it, 1)) }
    }
    /**
     * 更新title文案
     */
    @SuppressLint("SetTextI18n")
    fun updateTitles() {

        // Each label text gets a full-width colon appended.
        rtvChestTitle.text = "${mSizeInfo.dimensionFieldStr}："
        rtvSleeveTitle.text = "${mSizeInfo.lengthDataStr}："
        // ObjectUtils.isEmpty is true for null, so with no selection every value shows dash
        // placeholders.
        val isSizeMessage = ObjectUtils.isEmpty(selectedSizeLength)
        if (isSizeMessage) {
            rtvHeight.text = "- -"
            rtvWidth.text = "- -"
            rtvChest.text = "- -/- -"
            rtvSleeve.text = "- -/- -"
            tvSelectTitle.text = getString(R.string.select_size)
        } else {
            // Ranges are joined with a hyphen. For example, heightLow 160 and heightHigh 170 show
            // as "160-170".
            rtvHeight.text = selectedSizeLength!!.heightLow.toString() + "-" + selectedSizeLength!!.heightHigh
            rtvWidth.text = selectedSizeLength!!.weightLow.toString() + "-" + selectedSizeLength!!.weightHigh
            rtvChest.text = "${selectedSizeLength?.dimensionDataStr}"
            rtvSleeve.text = "${selectedSizeLength?.lengthDataStr}"
            // The size name, padded with spaces, is wrapped in an HTML font tag so Html.fromHtml
            // renders it in the accent colour after the prefix string.
            val text =
                getString(R.string.select_size_has) + "<font color='#E88C73'>" + " " + selectedSizeLength?.size + " " + "</font>"
            tvSelectTitle.text = Html.fromHtml(text)
        }
    }


    /**
     * 底部按钮的状态处理
     */
    fun updateBottomButton(soldOut: Boolean, isBtnStatus: Boolean) {
        // A sold-out state disables clicks and switches to the light background with grey text;
        // otherwise the button is dark with white text.
        bottomView.isEnabled = !soldOut
        val btnShapeId = if (soldOut) {
            R.drawable.shape_edf0f0_solid_corner_2_bg
        } else {
            R.drawable.shape_solid_031c24_corner_2_bg
        }
        val textColorId = if (soldOut) R.color.color_999999 else R.color.white
        bottomView.background = ColorResources.DrawableLoader.getDrawable(context, btnShapeId)
        bottomView.setTextColor(ColorResources.ColorHelper.getColor(context, textColorId))
    }

    /**
     * Only shows the dialog; the views are filled by refreshSizeViews, which the caller runs
     * separately.
     */
    fun showSizeDialog() {
        show()
    }
}
