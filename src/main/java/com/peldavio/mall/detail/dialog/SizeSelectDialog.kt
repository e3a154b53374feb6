/*
 * Shows a product size picker in a dialog configured with DialogConfig.BOTTOM. Size tiles are
 * paged in a ViewPager2, and the pages are mirrored in a TabLayout and in a row of fading height
 * labels. Measurement fields and bottom action buttons follow the chosen size. mSizeInfo and
 * mSpuInfo must be assigned before refreshState, setSizeInfo, updateSizePrompts or updateSizeTiles
 * run, because those methods read them. chooseSize stores chosenSize and calls refreshState, which
 * sets the bottom buttons from the stock state and then rebuilds the prompts and the tiles in that
 * order. The bottom buttons pass chosenSize to eventHandler.
 */
package com.peldavio.mall.detail.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.QueuedScreenStep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.click2.CommonDialog
import app.click2.ToastUtils2
import ui.binding.SizeItemBinding2
import app.click.ViewClickListener
import compat.ColorResources
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.comment.activity.CommentPanelListeners
import com.peldavio.comment.activity.ViewCallbackDispatcher
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.size.SizePrompt
import com.peldavio.common.dialog.DialogClickHandler
import com.peldavio.common.view.scrollbar.SmartScrollBar
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.event.detail.activity.ForwardingListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.SizePromptAdapter
import com.peldavio.mall.detail.adapter.TileSizeAdapter
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.detail.view.ShoppingCartView
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.DialogConfig
import app.util2.setDebounceClickListener
import app.util.toInt
import app.dispatch.DispatchRunnable
import viewutil.ViewUtils
import app.ui.callback.FontUtil
import app.account.LoginHelper
import log.Logger
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.route.MallRouter

/**
 * Binds every view once in init. Later calls then redraw from mSizeInfo and chosenSize, and they
 * reuse the stored views, adapters and listeners instead of looking them up again.
 */
class SizeSelectDialog(context: Context?) : CommonDialog.ActionDialog<SizeSelectDialog>(context) {

    lateinit var bottomView: GoodsDetailSizeBottomView
    lateinit var dismissListener: SizePickListener
    /**
     * The bottom buttons call this with a safe call, so taps do nothing while it is null.
     */
    var eventHandler: SizeSelectListener? = null

    lateinit var clSizeLayout: RelativeLayout
    lateinit var tvSizePrompt: AppCompatTextView
    lateinit var tvSizePrompt2: AppCompatTextView
    lateinit var llHeight: LinearLayout
    lateinit var rtvHeight: AppCompatTextView
    lateinit var rtvWidth: AppCompatTextView
    lateinit var rtvChest: AppCompatTextView
    lateinit var rtvSleeve: AppCompatTextView
    lateinit var rtvChestTitle: AppCompatTextView
    lateinit var rtvSleeveTitle: AppCompatTextView
    lateinit var tvSelectTitle: AppCompatTextView

    lateinit var viewPager: ViewPager2
    lateinit var indicator: TabLayout
    /**
     * Holds one label per tile, in tile order. updateSizeTiles rebuilds it, and the page-scroll
     * callback changes each label's alpha by index.
     */
    val sizeTextViews = ArrayList<AppCompatTextView>()

    /**
     * Starts at -1 and is handed as it stands to each new TileSizeAdapter in updateSizeTiles.
     */
    var selectedTileIndex: Int = -1
    var sizeCallback: SizeItemBinding2? = null
    lateinit var mAdapter: TileSizeAdapter
    /**
     * Holds the size whose data the labels, prompts and stock check use; null means nothing is
     * chosen yet. It is passed to every bottom-button callback.
     */
    var chosenSize: SizeLength? = null
    var scrollBar: SmartScrollBar? = null
    /**
     * Holds the entry from mSizeInfo.tileData whose size name matches chosenSize, found while
     * tiles are rebuilt.
     */
    var selectedSize: SizeLength? = null
    var isTabsEnabled = true
    /**
     * Kept so that updateSizeTiles can detach the previous mediator before it attaches a new one
     * for the same TabLayout and ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so that repeated rebuilds remove the old tab listener instead of stacking one more each
     * time.
     */
    private var tabSelectedListener: TabSelectedListener? = null

    lateinit var mSizeInfo: SizeInfo
    var promptAdapter: SizePromptAdapter? = null
    var sizePromptRecycler: RecyclerView? = null
    var isDefaultSelection = true
    /**
     * Ensures the cart-recommended size is applied in at most one updateSizeTiles call, even if no
     * size in tileData matched it.
     */
    var cartRecommendDone = false
    var needsRefresh = false
    var isReadOnly = false
    /**
     * When set, refreshState judges stock from mSizeInfo.stockNum and skips the showStat check.
     * The flag is also passed to TileSizeAdapter.
     */
    var isOutOfStockMode = false
    var isNoStockAllowed = false
    var isPreorder = false
    lateinit var mSpuInfo: SpuInfo

    init {
        // The content view must be set before any findViewById below, since every lookup searches
        // it.
        setContentView(R.layout.dialog_select_size)
        setConfig(DialogConfig.BOTTOM)
        // Sets the base height. updateSizePrompts resets to this same value before it adds room
        // for long prompt text.
        setHeight(toInt(590f))

        bottomView = findViewById(R.id.bottom_view)
        // The non-null assertions throw at construction if the bottom view lacks any of these ids.
        val addToCart = bottomView.findViewById<TextView>(R.id.tv_add_shop_cart)!!
        val buyNow = bottomView.findViewById<TextView>(R.id.tv_buy)!!
        val confirm = bottomView.findViewById<TextView>(R.id.tv_confirm)!!
        val notify = bottomView.findViewById<TextView>(R.id.tv_notify)!!
        notify.text = getString(R.string.commit_goods_notify)
        val service = bottomView.findViewById<ImageView>(R.id.iv_service)!!
        val compare = bottomView.findViewById<TextView>(R.id.tv_similar)!!

        // The compare entry, the service icon and the cart view are hidden here, although the
        // service icon still has a click listener below.
        ViewUtils.setVisible(compare, false)
        ViewUtils.setVisible(service, false)

        val cart = bottomView.findViewById<ShoppingCartView>(R.id.btn_shopping_cart)!!
        ViewUtils.setVisible(cart, false)

        // Each of the three buttons forwards chosenSize, which may be null, to its own
        // eventHandler callback: confirm to onSizeChanged, add-to-cart to onSizeConfirmed and buy
        // to onSizeRemoved.
        confirm.setOnClickListener { eventHandler?.onSizeChanged(chosenSize) }
        addToCart.setOnClickListener { eventHandler?.onSizeConfirmed(chosenSize) }
        buyNow.setOnClickListener { eventHandler?.onSizeRemoved(chosenSize) }
        service.setOnClickListener { contactService() }
        notify.setOnClickListener(ViewClickListener(this, 13))

        val guideTitle: View = findViewById(R.id.tv_guide_title)
        guideTitle.setDebounceClickListener { openSizeGuide() }

        clSizeLayout = findViewById(R.id.cl_size_layout)
        tvSelectTitle = findViewById(R.id.tv_select_title)
        viewPager = findViewById(R.id.view_pager)
        tvSizePrompt = findViewById(R.id.tv_size_prompt)
        tvSizePrompt2 = findViewById(R.id.tv_size_prompt2)
        indicator = findViewById(R.id.indicator_size)
        rtvHeight = findViewById(R.id.rtv_height)
        rtvWidth = findViewById(R.id.rtv_width)
        rtvChest = findViewById(R.id.rtv_chest)
        rtvSleeve = findViewById(R.id.rtv_sleeve)
        rtvSleeveTitle = findViewById(R.id.rtv_sleeve_title)
        rtvChestTitle = findViewById(R.id.rtv_chest_title)
        llHeight = findViewById(R.id.ll_height)

        val tvStylist = findViewById<AppCompatTextView>(R.id.tv_stylist)
        tvStylist.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        tvStylist.setOnClickListener(SwitchClickListener(this, 13))

        // The type check skips the over-scroll change if the pager's first child is not a
        // RecyclerView.
        val recycler = viewPager.getChildAt(0)
        if (recycler is RecyclerView) {
            recycler.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // A local captured by the callback below, which stores the latest page offset in it.
        var slideOffset = 0f
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The neighbour indices are range-checked, so the first and last pages never
                // index outside the list. The list must hold one label per page, which
                // updateSizeTiles builds from tileData before the adapter is set. A swipe runs
                // between position and position + 1, so the label before position is hidden.
                sizeTextViews[position].alpha = 1 - positionOffset
                // Example: at position 1 with offset 0.25, label 1 gets alpha 0.75, label 0 gets 0
                // and label 2 gets 0.25, so the two labels cross-fade during the swipe.
                if (position - 1 >= 0) sizeTextViews[position - 1].alpha = 0f
                if (position + 1 < sizeTextViews.size) sizeTextViews[position + 1].alpha = positionOffset
                slideOffset = positionOffset
            }
        })

        // Posts a DispatchRunnable holding this dialog to run once, one second after construction.
        postDelayed(DispatchRunnable(this, 2), 1000)

        setDialogListener(DialogClickHandler(1, this))
    }

    // 更新底部按钮的显示方式
    fun updateBottomButtons(isOutOfStock: Boolean, isPreorderStatus: Boolean) {
        // Out of stock hides the sell row and the confirm button. fromShoppingCart then decides
        // whether the notify layout or the sold-out view is shown. Every view is reached by a safe
        // call, so any that are null are skipped.
        if (isOutOfStock) {
            bottomView.mLlSellView?.visibility = View.GONE
            bottomView.confirmView?.visibility = View.GONE
            if (!bottomView.fromShoppingCart) {
                bottomView.notifyLayout?.visibility = View.VISIBLE
                bottomView.sellOutView?.visibility = View.GONE
            } else {
                bottomView.notifyLayout?.visibility = View.GONE
                bottomView.sellOutView?.visibility = View.VISIBLE
            }
        } else {
            bottomView.notifyLayout?.visibility = View.GONE
            bottomView.sellOutView?.visibility = View.GONE
            // A preorder shows only the confirm button and leaves mLlSellView unchanged. The
            // normal case shows the sell row together with its add-to-cart and buy buttons.
            if (isPreorderStatus) {
                bottomView.confirmView?.visibility = View.VISIBLE
            } else {
                bottomView.mLlSellView?.visibility = View.VISIBLE
                bottomView.addShopCartView?.let { ViewUtils.setVisible(it, true) }
                bottomView.buyView?.let { ViewUtils.setVisible(it, true) }
            }
        }
    }

    // 更新UI
    @SuppressLint("SetTextI18n")
    fun updateSizePrompts() {
        // 更新高的默认值
        setHeight(toInt(590f))

        // jumpType 1 colors the prompt with the accent color and 2 hides it. Any other value shows
        // it in the dark text color.
        when (mSizeInfo.jumpType) {
            1 -> {
                tvSizePrompt.setTextColor(context.resources.getColor(R.color.color_E88C73))
                ViewUtils.setVisible(tvSizePrompt, true)
            }
            2 -> {
                tvSizePrompt.visibility = View.GONE
            }
            else -> {
                tvSizePrompt.setTextColor(context.resources.getColor(R.color.color_031C24))
                ViewUtils.setVisible(tvSizePrompt, true)
            }
        }
        // Posts a QueuedScreenStep holding this dialog to run 300 ms after each prompt update.
        postDelayed(QueuedScreenStep(this, 9), 300)

        // When a suffix exists, only the suffix is underlined. For example, a 6-character
        // description with a 7-character suffix gives the span range 6 to 13.
        if (!TextUtils.isEmpty(mSizeInfo.sizeDescriptionSuffix)) {
            val suggestBuilder = mSizeInfo.sizeDescription + mSizeInfo.sizeDescriptionSuffix
            val suggestSpanString = SpannableString(suggestBuilder)
            val suggestSpan = UnderlineSpan()
            val ds = TextPaint()
            ds.color = LoginHelper.queryIntConfig(R.color.color_E88C73)
            suggestSpan.updateDrawState(ds)
            suggestSpanString.setSpan(
                suggestSpan,
                mSizeInfo.sizeDescription.length,
                mSizeInfo.sizeDescription.length + mSizeInfo.sizeDescriptionSuffix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvSizePrompt.text = suggestSpanString
        } else {
            tvSizePrompt.text = mSizeInfo.sizeDescription
        }

        // Heights are read back from contentView and grown step by step. The reset to the base
        // height at the top of this method stops repeated calls from piling up. For example, a
        // 30-character description and a 25-character reminder give the base plus toInt(20f),
        // toInt(40f) and toInt(20f).
        if ((mSizeInfo.sizeDescription?.length ?: 0) > 22) {
            val currentHeight = contentView!!.layoutParams.height
            setHeight(currentHeight + toInt(20f))
        }
        tvSizePrompt.setOnClickListener(ActionClickListener(this, 7))

        // The second prompt shows only when sizeRemindStr is non-empty. In that case the dialog
        // grows by toInt(40f), plus a further toInt(20f) if the text is longer than 22 characters.
        ViewUtils.setVisible(tvSizePrompt2, !TextUtils.isEmpty(mSizeInfo.sizeRemindStr))
        if (!TextUtils.isEmpty(mSizeInfo.sizeRemindStr)) {
            val currentHeight = contentView!!.layoutParams.height
            setHeight(currentHeight + toInt(40f))
            if ((mSizeInfo.sizeRemindStr?.length ?: 0) > 22) {
                val newHeight = contentView!!.layoutParams.height
                setHeight(newHeight + toInt(20f))
            }
        }
        // This uses the same underline pattern as the first prompt. When sizeRemindStr is empty,
        // the text is left as it was and the view stays hidden.
        if (!TextUtils.isEmpty(mSizeInfo.sizeRemindStr)) {
            val suggestBuilder = mSizeInfo.sizeRemindStr + mSizeInfo.sizeRemindStrSuffix
            val suggestSpanString = SpannableString(suggestBuilder)
            val suggestSpan = UnderlineSpan()
            val ds = TextPaint()
            ds.color = LoginHelper.queryIntConfig(R.color.color_E88C73)
            suggestSpan.updateDrawState(ds)
            suggestSpanString.setSpan(
                suggestSpan,
                mSizeInfo.sizeRemindStr.length,
                mSizeInfo.sizeRemindStr.length + mSizeInfo.sizeRemindStrSuffix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvSizePrompt2.text = suggestSpanString
        }
        tvSizePrompt2.setOnClickListener(ClickActionListener(this, 9))
    }

    fun updateSizeTiles() {
        // Each rebuild starts from no labels; the old views are also removed from llHeight below,
        // so the list indices stay in step with the row.
        isDefaultSelection = true
        sizeTextViews.clear()
        if (chosenSize == null) {
            // The loop has no break, so if several tiles hold the recommended size name, the last
            // match wins. The flag is set even when nothing matched.
            if (ObjectUtils.isNotEmpty(mSizeInfo.cartRecommendedSize) && !cartRecommendDone) {
                for (sizeTileData in mSizeInfo.tileData) {
                    for (size in sizeTileData.skuList) {
                        if (mSizeInfo.cartRecommendedSize == size.size) {
                            selectedSize = size
                            chosenSize = size
                        }
                    }
                }
                cartRecommendDone = true
            }
        }
        llHeight.removeAllViews()


        // Adds one label per tile. Width 0 with weight 1 splits the row evenly, and each label
        // stays hidden until its text is filled in below.
        mSizeInfo.tileData.forEachIndexed { index, _ ->
            sizeTextViews.add(AppCompatTextView(context).apply {
                setTextColor(ColorResources.ColorHelper.getColor(context, R.color.color_031C24))
                textSize = 14.0f
                gravity = Gravity.CENTER
                visibility = View.GONE
                typeface = FontUtil.getTypeface(R.font.source_han_sans_cn_medium, context)
            }.apply {
                layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
            })
            llHeight.addView(sizeTextViews[index])
        }
        // Lets up to 10 pages on each side of the current page stay built.
        viewPager.offscreenPageLimit = 10
        clSizeLayout.postInvalidate()

        val filterSelect = chosenSize?.size ?: ""
        // The adapter receives the chosen size's name, mSpuInfo.showStat, isOutOfStockMode,
        // mSizeInfo and selectedTileIndex.
        mAdapter = TileSizeAdapter(
            context,
            SizeLengthBinder(this),
            filterSelect,
            mSpuInfo.showStat,
            isOutOfStockMode,
            mSizeInfo,
            selectedTileIndex
        )
        Logger.d("xyzxyzxyz", "select size = ${chosenSize?.size}")
        viewPager.adapter = mAdapter
        // The tile list is assigned after the adapter is attached, so the notify call below is
        // what brings the pages into view.
        mAdapter.tileList = mSizeInfo.tileData
        mAdapter.notifyDataSetChanged()

        // Each label gets its tile's suitableForHeight text at alpha 0, so only the default label
        // set below starts visible.
        for (i in mSizeInfo.tileData.indices) {
            indicator.addTab(indicator.newTab())
            sizeTextViews[i].text = mSizeInfo.tileData[i].suitableForHeight
            sizeTextViews[i].visibility = View.VISIBLE
            sizeTextViews[i].alpha = 0f
        }

        tabMediator?.detach()
        tabMediator = TabLayoutMediator(indicator, viewPager, ViewCallbackDispatcher(this, 4)).also { it.attach() }

        // With a chosen size, the default tab is the first tile holding a size of the same name,
        // or 0 if none matches; a matching size is also stored in selectedSize. Without one, a
        // non-negative sizeTabIndex is used. For example, a chosen "L" found only in tile 2 gives
        // tab 2. The label lookup below needs this index to lie within tileData.
        var defaultTabIndex = 0
        if (!ObjectUtils.isEmpty(chosenSize)) {
            var tabIndex = 0
            var found = false
            for (tileIndex in mSizeInfo.tileData.indices) {
                for (sizeIndex in mSizeInfo.tileData[tileIndex].skuList.indices) {
                    if (chosenSize?.size == mSizeInfo.tileData[tileIndex].skuList[sizeIndex].size) {
                        selectedSize = mSizeInfo.tileData[tileIndex].skuList[sizeIndex]
                        tabIndex = tileIndex
                        found = true
                        break
                    }
                }
                if (found) {
                    break
                }
            }
            defaultTabIndex = tabIndex
        } else {
            if (mSizeInfo.sizeTabIndex >= 0) {
                defaultTabIndex = mSizeInfo.sizeTabIndex
            }
        }
        sizeTextViews[defaultTabIndex].apply {
            alpha = 1f
        }
        tabSelectedListener?.let { indicator.removeOnTabSelectedListener(it) }
        tabSelectedListener = TabSelectedListener(this).also { indicator.addOnTabSelectedListener(it) }
        // The code reaches into the TabLayout's child views, expecting a LinearLayout strip whose
        // tab views keep their title at child 1; the casts throw if that structure differs. The
        // default tab gets the medium style, is selected, and the pager moves to it. Every other
        // tab gets the light style.
        for (i in 0 until indicator.tabCount) {
            val tab = indicator.getTabAt(i)
            if (tab != null && tab.position == defaultTabIndex) {
                val tabView = ((indicator.getChildAt(0) as LinearLayout))
                    .getChildAt(tab.position) as LinearLayout
                val title = tabView.getChildAt(1) as TextView
                title.setTextAppearance(activity, R.style.font_medium_style)
                indicator.selectTab(tab, true)
                viewPager.currentItem = defaultTabIndex
            } else if (tab != null) {
                val tabView = ((indicator.getChildAt(0) as LinearLayout))
                    .getChildAt(tab.position) as LinearLayout
                val title = tabView.getChildAt(1) as TextView
                title.setTextAppearance(activity, R.style.font_light_style)
            }
        }
        updateSizeLabels()

        // Fields come from the chosen size when there is one, otherwise from mSizeInfo.
        var fields: ArrayList<SizePrompt>? = ArrayList()
        fields = if (chosenSize != null) {
            chosenSize!!.fields
        } else {
            mSizeInfo.fields
        }

        sizePromptRecycler = findViewById(R.id.rv_size_prompt)
        scrollBar = findViewById(R.id.scroll_bar)
        // The scroll bar appears only for more than 5 fields, and the list is hidden when the
        // fields are null or empty.
        scrollBar?.let { ViewUtils.setVisible(it, (fields?.size ?: 0) > 5) }
        sizePromptRecycler?.let { ViewUtils.setVisible(it, !fields.isNullOrEmpty()) }
        sizePromptRecycler?.setHasFixedSize(true)
        sizePromptRecycler?.animation = null
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        sizePromptRecycler?.layoutManager = layoutManager
        promptAdapter = SizePromptAdapter(context)
        sizePromptRecycler?.adapter = promptAdapter
        // The second argument is true exactly when no size is chosen.
        promptAdapter?.setPrompts(fields, chosenSize == null)
        // Posted so that the runnable runs after the list has been laid out with the new adapter.
        sizePromptRecycler?.let { it.post(DelayedActionRunnable(this, it, 0)) }
    }

    // 更新所有的UI
    fun refreshState() {
        // A chosen size decides by its own stock. Otherwise, isOutOfStockMode checks
        // mSizeInfo.stockNum, showStat 0 counts as out of stock whatever the stock is, and all
        // other cases check mSizeInfo.stockNum. For example, with no size chosen, the mode off and
        // showStat 0, the out-of-stock buttons appear.
        val isOutOfStock = if (chosenSize != null) {
            chosenSize!!.stockNum <= 0
        } else if (isOutOfStockMode) {
            mSizeInfo.stockNum <= 0
        } else if (mSizeInfo.showStat == 0) {
            true
        } else {
            mSizeInfo.stockNum <= 0
        }

        // Either flag switches the in-stock layout to the confirm button only.
        val isPreorderStatus = isNoStockAllowed || isPreorder
        updateBottomButtons(isOutOfStock, isPreorderStatus)
        updateSizePrompts()
        updateSizeTiles()
    }

    fun contactService() {
        val context: Context = context
        // With no network, it shows a toast and stops before any login or service call.
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, getString(R.string.common_network))
            return
        }
        // A logged-out user goes to one-key login instead. That path casts context to Activity, so
        // it throws if the dialog was built with another kind of Context.
        if (LoginInfo.getInstance().isLogin()) {
            QiyuReportUtil.productService(context, mSpuInfo)
        } else OneKeyLoginHelper.instance.openOneKeyLogin(
            context as Activity,
            CommentPanelListeners(this, 2)
        ).also {
            OneKeyLoginHelper.instance.listener = ForwardingListener(this, 2)
        }
    }

    fun openSizeGuide() {
        val activity = activity
        // Passes the product's spuId and the SpuInfo itself, plus the fixed arguments 0 and 99.
        MallRouter.openGoodsMeasure(activity, mSpuInfo.spuId, mSpuInfo, 0, 99)

    }

    /**
     * Redraws the prompts and tiles for the new data but leaves the bottom buttons unchanged;
     * refreshState also updates those.
     */
    fun setSizeInfo(sizeInfo: SizeInfo) {
        this.mSizeInfo = sizeInfo
        updateSizePrompts()
        updateSizeTiles()
    }

    /**
     * Passing null returns the dialog to its no-selection state. The cart recommendation is not
     * applied again once cartRecommendDone is set.
     */
    fun chooseSize(size: SizeLength?) {
        chosenSize = size
        refreshState()
    }

    @SuppressLint("SetTextI18n")
    fun updateSizeLabels() {
        rtvChestTitle.text = mSizeInfo.dimensionFieldStr + "："
        rtvSleeveTitle.text = mSizeInfo.lengthDataStr + "："

        if (ObjectUtils.isEmpty(chosenSize)) {
            rtvHeight.text = "- -"
            rtvWidth.text = "- -"
            rtvChest.text = "- -/- -"
            rtvSleeve.text = "- -/- -"
            tvSelectTitle.text = getString(R.string.select_size)
        } else {
            rtvHeight.text = "${chosenSize?.heightLow}-${chosenSize?.heightHigh}"
            rtvWidth.text = "${chosenSize?.weightLow}-${chosenSize?.weightHigh}"
            rtvChest.text = chosenSize?.dimensionDataStr.toString()
            rtvSleeve.text = chosenSize?.lengthDataStr.toString()
            tvSelectTitle.text = Html.fromHtml(getString(R.string.select_size_has) + "<font color='#E88C73'> " + chosenSize?.size + " </font>")
        }
    }
}
