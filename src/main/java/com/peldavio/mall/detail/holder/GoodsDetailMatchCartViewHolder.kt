/*
 * Renders one shopping-cart goods card as a row in the match-buy goods list and drives size
 * selection for it. bindDataToItem paints either a sold-out or an available state, plus an
 * optional activity banner, and wires click handlers that carry the card. handleCardClick fetches
 * the card's size data and opens a SizeSelectDialog or a GoodsSelectDialog. confirmSizeSelection
 * then selects the card if needed and posts the chosen size on LiveEventBus. The holder's mutable
 * fields carry request and selection state between these steps. The context must be a
 * GoodsDetailMatchBuyActivity, because the constructor and several observers cast it to that type.
 */
package com.peldavio.mall.detail.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cart.viewmodel.CartViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.account.login.ui.IndexedChangeObserver
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.DialogActionHandler
import com.peldavio.designer.fragment.LiveDataObserver
import com.peldavio.fabs.activity.ActivityClickListener
import com.peldavio.featured.holder.SizeSelectCallback
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
import com.peldavio.mall.detail.dialog.ClickHandler
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.GoodsDetailMatchCartBinding
import util.toPx
import app.common.image.GlideLoader
import app.user.listener.CallbackListener
import account.login.OneKeyLoginHelper
import app.account.LoginHelper
import app.route.MallRouter
import app.click2.ToastUtils2
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class GoodsDetailMatchCartViewHolder(context: Context, binding: GoodsDetailMatchCartBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context
    val binding: GoodsDetailMatchCartBinding
    val viewModel: CartViewModel
    /**
     * Kept so handleCardClick can skip opening another size dialog while this one is still
     * showing.
     */
    @JvmField var sizeDialog: SizeSelectDialog? = null
    /**
     * Handed to each new SizeSelectDialog as its chosenSize, so the dialog opens with this size
     * already chosen.
     */
    @JvmField var selectedSizeLength: SizeLength? = null
    /**
     * Called right after the size dialog is shown, with that dialog and the size data it was built
     * from.
     */
    var onSizeInfoCallback: Function2<SizeSelectDialog, SizeInfo, Unit>? = null
    /**
     * Set before fetchSizeInfo and cleared when its observer fires, so repeated taps during a
     * request return early.
     */
    var isRequesting = false
    /**
     * The card whose size fetch was last started; confirmSizeSelection checks it to decide whether
     * the row must be selected first.
     */
    var selectedCard: ShoppingCartGoodsCard? = null
    /**
     * Handed to GoodsSelectDialog as its preselected SKU.
     */
    @JvmField var selectedSku: SkuInfo? = null

    init {
        this.context = context
        this.binding = binding
        // The cast throws if the holder is built with any other context. The ViewModel is scoped
        // to the activity, so every holder in the list shares one CartViewModel.
        viewModel = ViewModelProvider(context as GoodsDetailMatchBuyActivity).get(CartViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    fun bindDataToItem(shoppingCartGoodsCard: ShoppingCartGoodsCard?, position: Int, type: Int) {
        // With a null card nothing is rebound, so the recycled views keep the previous row's
        // content.
        val shoppingCartGoodsCard = shoppingCartGoodsCard ?: return
        // The banner appears only on a row whose groupPosition is 1, or in a single-item group,
        // and only when activityContent exists and has a non-empty activityId.
        if ((shoppingCartGoodsCard.groupPosition == 1 || shoppingCartGoodsCard.groupSize == 1) && shoppingCartGoodsCard.activityContent != null && shoppingCartGoodsCard.activityContent.activityId.length > 0) {
            binding.llBuyGive.visibility = View.VISIBLE
            val tvActivityContent: String? = shoppingCartGoodsCard.activityContent.content
            binding.tvBuyGiveDesc.text = tvActivityContent
            val tvActivityTag: String? = shoppingCartGoodsCard.activityContent.typeName
            binding.tvBuyGive.text = tvActivityTag
            // Group type 2 greys out both the tag background and the description; other groups use
            // the server's typeColor and the dark text color.
            if (shoppingCartGoodsCard.groupType == 2) {
                // The hex is passed without '#' because setRoundedBackgroundColor adds it.
                setRoundedBackgroundColor(binding.tvBuyGive, "D8D8D8")
                binding.tvBuyGiveDesc.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
            } else {
                setRoundedBackgroundColor(binding.tvBuyGive, shoppingCartGoodsCard.activityContent.typeColor)
                binding.tvBuyGiveDesc.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            }

            val arrow: String? = shoppingCartGoodsCard.activityContent.goForStroll
            binding.tvArrow.text = arrow

            // The arrow link shows only when supportSpuList is 1 and activityId is not empty;
            // otherwise it is hidden.
            if (shoppingCartGoodsCard.activityContent.supportSpuList == 1 && !TextUtils.isEmpty(shoppingCartGoodsCard.activityContent.activityId)) {
                binding.tvArrow.text = shoppingCartGoodsCard.activityContent.goForStroll
                ViewUtils.setVisible(binding.tvArrow, true)
            } else {
                ViewUtils.setVisible(binding.tvArrow, false)
            }
        } else {
            binding.llBuyGive.visibility = View.GONE
        }
        val layoutParams = binding.clContent.layoutParams as ConstraintLayout.LayoutParams
        // Both branches set the margin because holders are recycled. A row with groupPosition 0
        // gets a 20 gap unless it is the first row of the list.
        if (shoppingCartGoodsCard.groupPosition == 0 && position != 0) {
            layoutParams.topMargin = 20f.toPx()
        } else {
            layoutParams.topMargin = 0
        }
        // The divider uses the same group test as the banner above.
        if (shoppingCartGoodsCard.groupPosition == 1 || shoppingCartGoodsCard.groupSize == 1) {
            binding.line.visibility = View.VISIBLE
        } else {
            binding.line.visibility = View.GONE
        }

        // The row index is stored on the card so the click handlers that receive the card can tell
        // which row it came from.
        shoppingCartGoodsCard.position = position
        val stockView = binding.goodsCountText
        val circleIcon = binding.goodsImg
        val soldOutView = binding.goodsImgCover
        val priceTag = binding.ivInterval
        val priceText = binding.goodsPriceText
        val spuNameText = binding.goodsNameText
        val brandNameText = binding.brandNameText
        val willSellOutTextView = binding.tvSellOut // 即将售罄
        val promoImageView = binding.goodsImgMask // 营销图

        val brandNameSuffixText = binding.brandNameSuffixText
        val statusSwitchButton = binding.goodsStatusSwBtn
        val sizeEnterTv = binding.tvLogisticsTip
        val chooseSizeTv = binding.goodsSpecsText
        val actPrice = binding.tvActivityPrice
        val ponitPrompt = binding.tvPointPrompt   // 即时扣点


        val context = context
        // A card counts as sold out when isSaleOut is 1 or stockNum is 0. handleCardClick and the
        // tracking event below use the same test.
        if (shoppingCartGoodsCard.isSaleOut == 1 || shoppingCartGoodsCard.stockNum == 0) {
            // Status 0 with the button disabled marks a sold-out row; the available branch uses 2
            // for selected and 1 for unselected.
            statusSwitchButton.status = 0
            statusSwitchButton.isEnabled = false
            brandNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
            brandNameSuffixText.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
            spuNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
            spuNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
            chooseSizeTv.text = context.getText(R.string.size_sell_out2)
            chooseSizeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            chooseSizeTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
            priceText.visibility = View.GONE
            priceTag.visibility = View.GONE
            ViewUtils.setVisible(actPrice, false)
            ViewUtils.setVisible(ponitPrompt, false)
            soldOutView.visibility = View.VISIBLE
            GlideLoader.loadCroppedWithLauncherBackground(
                context,
                circleIcon,
                shoppingCartGoodsCard.skuImage,
            )

            brandNameText.text = shoppingCartGoodsCard.spuBrand
            val brandNameSuffix = !TextUtils.isEmpty(shoppingCartGoodsCard.brandSuffix)
            ViewUtils.setVisible(brandNameSuffixText, brandNameSuffix)
            brandNameSuffixText.text = shoppingCartGoodsCard.brandSuffix
            spuNameText.text = shoppingCartGoodsCard.spuName
            if (!TextUtils.isEmpty(shoppingCartGoodsCard.marketingLabelImg)) {
                promoImageView.visibility = View.VISIBLE

                Glide.with(context).load(shoppingCartGoodsCard.marketingLabelImg).centerCrop().dontAnimate()
                    .into(promoImageView)
            } else {
                promoImageView.visibility = View.GONE
            }

            stockView.visibility = View.GONE
            sizeEnterTv.visibility = View.GONE
            willSellOutTextView.visibility = View.GONE

            // For sold-out rows the spec text keeps more width: the available branch below takes
            // one more DpSizeHelper step of 30 and subtracts 60 instead of 30.
            val widthText: Int =
                DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, ScreenUtils.getScreenWidth())) - 30f.toPx()
            chooseSizeTv.maxWidth = widthText
        } else {
            chooseSizeTv.maxWidth =
                DpSizeHelper.minusDp(30f, DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, ScreenUtils.getScreenWidth()))) - 60f.toPx()
            statusSwitchButton.isEnabled = true
            if (shoppingCartGoodsCard.isSelected) {
                statusSwitchButton.status = 2
            } else {
                statusSwitchButton.status = 1
            }
            priceText.visibility = View.VISIBLE
            priceTag.visibility = View.VISIBLE
            stockView.visibility = View.VISIBLE
            soldOutView.visibility = View.GONE
            brandNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            brandNameSuffixText.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            spuNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            // isShowRedText switches both the text color and the trailing arrow icon to their
            // orange variants.
            chooseSizeTv.setTextColor(LoginHelper.queryIntConfig(if (shoppingCartGoodsCard.isShowRedText) R.color.color_E88C73 else R.color.color_999999))
            chooseSizeTv.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (shoppingCartGoodsCard.isShowRedText) R.mipmap.icon_goods_specs_orange else R.mipmap.icon_goods_specs,
                0
            )

            brandNameText.text = shoppingCartGoodsCard.spuBrand
            ViewUtils.setVisible(brandNameSuffixText, !TextUtils.isEmpty(shoppingCartGoodsCard.brandSuffix))
            brandNameSuffixText.text = shoppingCartGoodsCard.brandSuffix
            spuNameText.text = shoppingCartGoodsCard.spuName
            // With no selectSkuId the row prompts for a spec, for example the pls_select text
            // followed by specsName; otherwise it shows the chosen size name.
            chooseSizeTv.text = if (TextUtils.isEmpty(shoppingCartGoodsCard.selectSkuId)) {
                StringUtils.getString(R.string.pls_select) + shoppingCartGoodsCard.specsName
            } else {
                shoppingCartGoodsCard.showSizeName
            }
            priceText.text = StringUtils.getString(R.string.money_symbol) + shoppingCartGoodsCard.minSkuPriceStr
            // The sale price and the points prompt are mutually exclusive: a non-empty salePrice
            // shows the price, and an empty one shows the immediate-deduction text.
            ViewUtils.setVisible(actPrice, !TextUtils.isEmpty(shoppingCartGoodsCard.salePrice))
            actPrice.text = shoppingCartGoodsCard.salePrice
            ViewUtils.setVisible(ponitPrompt, TextUtils.isEmpty(shoppingCartGoodsCard.salePrice))
            ponitPrompt.text = shoppingCartGoodsCard.immediatelyDeductContent ?: ""

            GlideLoader.loadCroppedWithLauncherBackground(context, circleIcon, shoppingCartGoodsCard.skuImage)
            if (!TextUtils.isEmpty(shoppingCartGoodsCard.marketingLabelImg)) {
                promoImageView.visibility = View.VISIBLE
                Glide.with(context)
                    .load(shoppingCartGoodsCard.marketingLabelImg)
                    .centerCrop()
                    .dontAnimate()
                    .into(promoImageView)
            } else {
                promoImageView.visibility = View.GONE
            }
            // The delivery tip needs a non-empty deliverDesc and a chosen size. It checks this by
            // comparing the shown text with the prompt built above, so a row with no selectSkuId
            // never shows the tip.
            if (!TextUtils.isEmpty(shoppingCartGoodsCard.deliverDesc) && !TextUtils.equals(
                    chooseSizeTv.text,
                    StringUtils.getString(R.string.pls_select) + shoppingCartGoodsCard.specsName
                )
            ) {
                sizeEnterTv.visibility = View.VISIBLE
                sizeEnterTv.text = shoppingCartGoodsCard.deliverDesc

                // Inventory type 0 uses the dark text color; every other type uses orange.
                if (shoppingCartGoodsCard.skuInventoryType == 0) {
                    sizeEnterTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                } else {
                    sizeEnterTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                }
                sizeEnterTv.setOnClickListener(MultiTypeClickListener(shoppingCartGoodsCard, 9))
            } else {
                sizeEnterTv.visibility = View.GONE
            }
            // 即将售罄
            if (shoppingCartGoodsCard.willSellOut == 1) {
                willSellOutTextView.setText(R.string.be_about_to_sell_out)
                willSellOutTextView.visibility = View.VISIBLE
            } else {
                willSellOutTextView.visibility = View.GONE
            }
        }
        // Set outside both branches, so the spec text gets this listener in the sold-out state
        // too.
        chooseSizeTv.setOnClickListener(ActivityClickListener(2, this, shoppingCartGoodsCard))

        /**商品状态按钮*/
        binding.flGoodsStatusSwBtn.setOnClickListener(ClickHandler(1, shoppingCartGoodsCard, this))

        /**商品详情跳转*/
        binding.root.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                val event = android.support.v4.media.TrackHelper.startEvent("150660", "eventId", "150660")
                event.setType(type)
                event.setSpuId(shoppingCartGoodsCard.spuId)
                event.setSaleOut(if (shoppingCartGoodsCard.isSaleOut != 1 && shoppingCartGoodsCard.stockNum != 0) 0 else 1)
                event.setParentIndex(shoppingCartGoodsCard.parentIndex)
                event.setChildIndex(shoppingCartGoodsCard.childIndex)
                event.report()
                MallRouter.openGoodsDetail(shoppingCartGoodsCard.spuId, shoppingCartGoodsCard.rci)
            }
        }
    }


    /**
     * If the user is not logged in, it starts one-key login and stores a SizeSelectCallback
     * holding sizeLength, then returns without querying. If logged in, it queries cart status for
     * the size's spuId and skuId and shows a toast with the result.
     */
    fun checkLoginAndNotifyGoods(sizeLength: SizeLength?) {
        if (!LoginInfo.getInstance().isLogin) {
            OneKeyLoginHelper.instance.apply {
                openOneKeyLogin(context as Activity, CallbackListener(this@GoodsDetailMatchCartViewHolder, 3))
                listener = SizeSelectCallback(this@GoodsDetailMatchCartViewHolder, sizeLength, 1)
            }
            return
        }
        // Both lookups in this method get the same activity-scoped GoodsDetailViewModel instance.
        val viewModel = ViewModelProvider(context as FragmentActivity).get(
            GoodsDetailViewModel::class.java
        )
        viewModel.queryCartStatus(sizeLength?.spuId, sizeLength?.skuId, LoginInfo.getInstance().uid)
            .observe(context as GoodsDetailMatchBuyActivity, IndexedChangeObserver(4, { result: Any? ->
                val bean = result as CommonBaseBean?
                if (bean != null) {
                    // Code 2000 means success and shows the fixed success text; any other code
                    // shows the server's msg; a null result shows nothing.
                    if (bean.code == 2000) {
                        ToastUtils2.show(R.string.commit_success_notify)
                    } else {
                        ToastUtils2.show(bean.msg, false)
                    }
                }
            }))

        val viewModelProvider = ViewModelProvider(context as FragmentActivity)
            .get(GoodsDetailViewModel::class.java)
        // The push-switch result is observed with an empty observer, so its value is not used
        // here.
        viewModelProvider.updatePushSwitch()
            .observe(context as GoodsDetailMatchBuyActivity, Observer<CommonBaseBean?> { })
    }

    /**
     * If the user is logged in, the size is stamped with this row's adapter position and posted
     * for the activity to apply. If not, login starts and a listener keeps the size so the flow
     * can continue after login.
     */
    fun confirmSizeSelection(length: SizeLength) {
        if (LoginInfo.getInstance().isLogin) {
            // Clicking the status button before posting makes sure the row is selected when the
            // confirmed size arrives; an already selected card is not clicked again, so it stays
            // selected.
            if (selectedCard != null && !selectedCard!!.isSelected) {
                binding.flGoodsStatusSwBtn.performClick()
            }
            // The receiver finds the card by its row in the list.
            length.position = bindingAdapterPosition
            LiveEventBus
                .get("event_goods_detail_match_buy_sku_size_confirm", SizeLength::class.java)
                .post(length)
        } else {
            OneKeyLoginHelper.instance.apply {
                openOneKeyLogin(context as Activity, androidx.core.app.LoginAndRefreshListener(this@GoodsDetailMatchCartViewHolder, 5))
                listener = GoodsDetailMatchCartListener(this@GoodsDetailMatchCartViewHolder, length)
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun handleCardClick(view: View, card: ShoppingCartGoodsCard,
                            holder: GoodsDetailMatchCartViewHolder) {

            // Taps are ignored without a network or when FastClickUtil reports a repeat click.
            // isRequesting then drops taps while a fetch is pending.
            if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(view)) {
                if (holder.isRequesting) {
                    return
                }
                // Sold-out cards start no fetch. For others, the flag and the selected card are
                // set before the request so confirmSizeSelection can find the card later.
                if (!(card.isSaleOut == 1 || card.stockNum == 0)) {
                    holder.isRequesting = true
                    holder.selectedCard = card
                    holder.viewModel.fetchSizeInfo(card.spuId).observe(holder.context as GoodsDetailMatchBuyActivity,
                        LiveDataObserver(4, { sizeInfoData: SizeInfoData? ->
                            if (sizeInfoData != null && sizeInfoData.code == 2000) {
                                val sizeInfoNet = sizeInfoData.data
                                // The dialogs get a minimal SpuInfo built from the card: the SKU's
                                // stock, the lowest price string and a one-image list from
                                // skuImage.
                                val spuInfo =
                                    SpuInfo().apply {
                                        spuId = card.spuId
                                        stockNum = card.skuStockNum
                                        spuName = card.spuName
                                        minSkuPriceStr = card.minSkuPriceStr
                                        spuImagesUrlList = arrayListOf(card.skuImage)
                                        showStat = 1
                                    }
                                // The card's current spec value is copied into the fetched size
                                // data before it is handed to either dialog.
                                sizeInfoNet.cartRecommendedSize = card.specsValName1
                                // A null sizeDialog counts as not showing, because the test is "!=
                                // true".
                                if (holder.sizeDialog?.isShowing != true) {
                                    val context = holder.context
                                    // Size-library goods need both skuInfoVoList and tileData to
                                    // be non-empty for the size dialog; all other goods need only
                                    // skuInfoVoList for the goods dialog. A failed check shows the
                                    // no_size_info toast instead.
                                    if (sizeInfoNet.isSizeSpu == 1) {
                                        if (sizeInfoNet.skuInfoVoList.isNullOrEmpty()) {
                                            ToastUtils2.show(R.string.no_size_info)
                                        } else if (sizeInfoNet.tileData.isNullOrEmpty()) {
                                            ToastUtils2.show(R.string.no_size_info)
                                        } else {
                                            holder.sizeDialog =
                                                SizeSelectDialog(context).also {
                                                    it.isPreorder = true
                                                    it.isNoStockAllowed = false
                                                    it.mSpuInfo = spuInfo

                                                    it.dismissListener = GoodsDetailMatchSizeCallback(holder)
                                                    it.mSizeInfo = sizeInfoNet
                                                    it.chosenSize = holder.selectedSizeLength
                                                    it.refreshState()
                                                    it.eventHandler = GoodsDetailMatchCartCallback(holder, sizeInfoNet)
                                                    it.setOnDismissListener(DialogActionHandler(holder, 1))
                                                    it.refreshState()
                                                }
                                            // The tile index is set after the dialog is built and
                                            // before it is shown.
                                            holder.sizeDialog!!.selectedTileIndex = 2
                                            holder.sizeDialog!!.show()
                                            holder.onSizeInfoCallback?.invoke(holder.sizeDialog!!, sizeInfoNet)
                                        }
                                    } else { // 无尺码库
                                        if (sizeInfoNet.skuInfoVoList.isNullOrEmpty()) {
                                            ToastUtils2.show(R.string.no_size_info)
                                        } else {
                                            // This dialog is not stored in sizeDialog, so the
                                            // showing check above does not cover it.
                                            GoodsSelectDialog(context).apply {
                                                isBuyVisible = true
                                                isCartVisible = false
                                                defaultSpecName = card.specsValName1
                                                this.spuInfo = spuInfo
                                                this.mSizeInfo = sizeInfoNet
                                                selectListener = GoodsDetailMatchSkuCallback(holder)
                                                selectedSku = holder.selectedSku
                                                listener = GoodsDetailSizeListener(holder, sizeInfoNet, card)
                                                updateSizeList()
                                            }.show()
                                        }
                                    }
                                }
                            }
                            // Cleared after every emission, whether the result was a success, a
                            // failure or null. If the observer never fires, the flag stays true
                            // and later taps are ignored.
                            holder.isRequesting = false
                        }))
                }
            }
        }
    }

    /**
     * Draws a background with 2 dp corners in the given color; for example "D8D8D8" becomes
     * "#D8D8D8". A null or malformed value makes Color.parseColor throw. The exception is caught
     * and printed, and the view keeps its old background.
     */
    fun setRoundedBackgroundColor(view: View, colorHex: String?) {
        try {
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
            drawable.setColor(Color.parseColor("#$colorHex"))
            view.background = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
