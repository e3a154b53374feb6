/*
 * Binds one cart goods card into a full-buy list row and runs that row's size-selection flow.
 * bindDataToItem picks between a sold-out layout and an in-stock layout, and attaches the row's
 * click listeners. When the row is clicked, handleItemClick fetches size info through the
 * activity-scoped CartViewModel and opens a SizeSelectDialog or a GoodsSelectDialog. The chosen
 * size then goes through postSizeConfirm, or stock notification goes through
 * checkLoginAndNotifyGoods; both route through one-key login when the user is logged out. The
 * holder's mutable fields (selectedSizeLength, selectedSku, sizeDialog and clickBlocked) carry
 * state between a binding and the dialogs it opens.
 */
package com.peldavio.mall.shoppingcart.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.account.login.ui.IndexedChangeObserver
import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.comment.activity.LiveDataDispatchObserver
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.designer.holder.MultiTypeClickListener
import com.peldavio.designer.holder.SwitchClickListener
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.featured.holder.SizeSelectCallback
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import app.click2.ToastUtils2
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.display.DensityUtil
import app.common.image.GlideLoader
import app.user.listener.CallbackListener
import account.login.OneKeyLoginHelper
import app.account.LoginHelper.queryIntConfig
import app.route.MallRouter
import track.TrackEventBuilder
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import ui.binding.CartFullBuyBinding
import cart.viewmodel.CartViewModel

/**
 * The context must be a FullGoodsBuyActivity, because the viewModel initializer casts it during
 * construction and throws ClassCastException for any other context. holderPosition is fixed when
 * the holder is built and feeds tracking and the dialog tile index; it is separate from the
 * position passed to bindDataToItem.
 */
class CartFullBuyViewHolder(
    val context: Context,
    val binding: CartFullBuyBinding,
    val holderPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Invoked right after a SizeSelectDialog is shown, with that dialog and the size info it was
     * built from; while this stays null, nobody is notified.
     */
    var onSizeInfoSelected: ((SizeSelectDialog?, SizeInfo?) -> Unit)? = null
    /**
     * The ViewModel is scoped to the activity, so every holder in the same activity shares one
     * CartViewModel instance.
     */
    val viewModel: CartViewModel =
        ViewModelProvider(context as FullGoodsBuyActivity)[CartViewModel::class.java]

    /**
     * Passed as chosenSize when a SizeSelectDialog is built.
     */
    @JvmField var selectedSizeLength: SizeLength? = null
    /**
     * Passed as selectedSku when a GoodsSelectDialog is built.
     */
    @JvmField var selectedSku: SkuInfo? = null
    /**
     * Kept so that a second click does not open another SizeSelectDialog while this one is
     * showing.
     */
    @JvmField var sizeDialog: SizeSelectDialog? = null

    @SuppressLint("SetTextI18n")
    fun bindDataToItem(position: Int, bean: ShoppingCartGoodsCard?) {
        // With a null bean the views keep whatever a previous binding left in them.
        if (bean == null) {
            return
        }
        // Row clicks open goods detail only when the network check passes, and the tracking event
        // is sent before navigating.
        binding.root.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                val trackEvent = TrackEventBuilder("170223")
                trackEvent.setSpuId(bean.spuId)
                trackEvent.setPosition(this.holderPosition)
                trackEvent.track()
                MallRouter.openGoodsDetail(bean.spuId, bean.rci)
            }
        }
        val groupPosition = bean.groupPosition
        // The activity banner appears only on the first item of a group or on a group of one, so
        // each group shows it once.
        if (groupPosition == 1 || bean.groupSize == 1) {
            // The banner is also hidden when activityContent is null or has an empty activityId.
            if (bean.activityContent == null || bean.activityContent.activityId.isEmpty()) {
                binding.activityLayout.visibility = View.GONE
            } else {
                binding.activityLayout.visibility = View.VISIBLE
                val content = bean.activityContent.content
                binding.tvActivityContent.text = content
                val typeName = bean.activityContent.typeName
                binding.tvBuyGive.text = typeName
                // Group type 2 draws the tag in the fixed grey D8D8D8 with grey content text;
                // other types use the server's typeColor for the tag.
                if (bean.groupType == 2) {
                    setRoundedBackground(binding.tvBuyGive, "D8D8D8")
                    binding.tvActivityContent.setTextColor(queryIntConfig(R.color.color_d8d8d8))
                } else {
                    setRoundedBackground(binding.tvBuyGive, bean.activityContent.typeColor)
                    binding.tvActivityContent.setTextColor(queryIntConfig(R.color.color_031C24))
                }
                val goForStroll = bean.activityContent.goForStroll
                binding.tvArrow.text = goForStroll
                // The arrow is shown only when supportSpuList is 1 and activityId is non-empty;
                // its text is the same goForStroll value already set above.
                if (bean.activityContent
                        .supportSpuList == 1 && !TextUtils.isEmpty(bean.activityContent.activityId)
                ) {
                    binding.tvArrow.text = bean.activityContent.goForStroll
                    ViewUtils.setVisible(binding.tvArrow, true)
                } else {
                    ViewUtils.setVisible(binding.tvArrow, false)
                }
            }
        } else {
            binding.activityLayout.visibility = View.GONE
        }
        // The group top view follows the same first-in-group or single-item rule as the banner.
        if (bean.groupPosition == 1 || bean.groupSize == 1) {
            binding.groupTopView.visibility = View.VISIBLE
        } else {
            binding.groupTopView.visibility = View.GONE
        }
        // The row position is stored in the bean, so listeners that hold only the bean can read
        // it.
        bean.position = position
        val inventoryStatus = bean.isSaleOut
        val markImg = binding.markImg
        val ivSkuImage = binding.ivSkuImage
        val ivSoldOut = binding.ivSoldOut
        val ivCartEmpty = binding.ivCartEmpty
        val priceText = binding.tvPrice
        val tvSpuName = binding.tvSpuName
        val tvSpuBrand = binding.tvSpuBrand
        val tvHaveToOut = binding.tvHaveToOut
        val markImg2 = binding.ivMarketingLabel
        val brandSuffix = binding.brandNameSuffixText
        val statusSwitch = binding.statusSwitch
        val deliverDesc = binding.tvDeliverDesc
        val tvGoodsSpecs = binding.tvGoodsSpecs
        // The sold-out layout applies when isSaleOut is 1 or stockNum is 0; the status switch is
        // set to 0 and disabled. handleItemClick ignores clicks on the same condition.
        if (inventoryStatus == 1 || bean.stockNum == 0) {
            statusSwitch.status = 0
            statusSwitch.isEnabled = false
            tvSpuBrand.setTextColor(queryIntConfig(R.color.color_d8d8d8))
            brandSuffix.setTextColor(queryIntConfig(R.color.color_d8d8d8))
            tvSpuName.setTextColor(queryIntConfig(R.color.color_d8d8d8))
            tvSpuName.setTextColor(queryIntConfig(R.color.color_d8d8d8))
            tvGoodsSpecs.text = context.getText(R.string.size_sell_out2)
            // The promotion text is cleared here so that a recycled row does not show the previous
            // item's promotion.
            binding.tvPromotionInfo.text = ""
            // The trailing specs icon is removed, so sold-out rows show no arrow next to the
            // sold-out label.
            tvGoodsSpecs.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvGoodsSpecs.setTextColor(queryIntConfig(R.color.color_d8d8d8))
            priceText.visibility = View.GONE
            ivCartEmpty.visibility = View.GONE
            ivSoldOut.visibility = View.VISIBLE
            GlideLoader.loadCroppedWithLauncherBackground(
                context,
                ivSkuImage,
                bean.skuImage
            )
            tvSpuBrand.text = bean.spuBrand
            ViewUtils.setVisible(brandSuffix, !TextUtils.isEmpty(bean.brandSuffix))
            brandSuffix.text = bean.brandSuffix
            tvSpuName.text = bean.spuName
            if (!TextUtils.isEmpty(bean.marketingLabelImg)) {
                markImg2.visibility = View.VISIBLE
                Glide.with(context).load(bean.marketingLabelImg).centerCrop().dontAnimate().into(markImg2)
            } else {
                markImg2.visibility = View.GONE
            }
            markImg.visibility = View.GONE
            deliverDesc.visibility = View.GONE
            tvHaveToOut.visibility = View.GONE
            // The specs label width is ScreenUtils.getScreenWidth() minus 210dp. The in-stock branch below subtracts
            // another 60dp. For example, with ScreenUtils.getScreenWidth() at 1080 and density 3, the limit is 1080 -
            // 630 = 450px here and 1080 - 810 = 270px in stock.
            val goodsSpecsWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(60f) - DensityUtil.dp2px(120f) -
                DensityUtil.dp2px(30f)
            tvGoodsSpecs.maxWidth = goodsSpecsWidth
        } else {
            val goodsSpecsWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(60f) - DensityUtil.dp2px(120f) -
                DensityUtil.dp2px(30f) - DensityUtil.dp2px(60f)
            tvGoodsSpecs.maxWidth = goodsSpecsWidth
            // For in-stock rows the switch is re-enabled, because a recycled holder may still be
            // disabled from a sold-out binding.
            statusSwitch.isEnabled = true
            // Switch status 2 marks a selected item and 1 an unselected one.
            if (bean.isSelected) {
                statusSwitch.status = 2
            } else {
                statusSwitch.status = 1
            }
            priceText.visibility = View.VISIBLE
            ivCartEmpty.visibility = View.VISIBLE
            markImg.visibility = View.VISIBLE
            ivSoldOut.visibility = View.GONE
            tvSpuBrand.setTextColor(queryIntConfig(R.color.color_031C24))
            brandSuffix.setTextColor(queryIntConfig(R.color.color_031C24))
            tvSpuName.setTextColor(queryIntConfig(R.color.color_031C24))
            // isShowRedText switches both the specs text colour and its trailing icon to the
            // orange variants.
            tvGoodsSpecs.setTextColor(if (bean.isShowRedText) queryIntConfig(R.color.color_E88C73) else queryIntConfig(R.color.color_999999))
            tvGoodsSpecs.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (bean.isShowRedText) R.mipmap.icon_goods_specs_orange else R.mipmap.icon_goods_specs,
                0
            )
            tvSpuBrand.text = bean.spuBrand
            ViewUtils.setVisible(brandSuffix, !TextUtils.isEmpty(bean.brandSuffix))
            brandSuffix.text = bean.brandSuffix
            tvSpuName.text = bean.spuName
            // With no selectSkuId the label reads the select prompt followed by specsName;
            // otherwise it shows showSizeName.
            val goodsSpecs = if (TextUtils.isEmpty(bean.selectSkuId)) {
                StringUtils.getString(R.string.pls_select) + bean.specsName
            } else bean.showSizeName
            tvGoodsSpecs.text = goodsSpecs
            priceText.text = StringUtils.getString(R.string.money_symbol) + bean.minSkuPriceStr
            val tvPromotionInfo = binding.tvPromotionInfo
            // A null deduct content becomes empty text, so old promotion text is never left
            // behind.
            val immediatelyDeductContent = bean.immediatelyDeductContent ?: ""
            tvPromotionInfo.text = immediatelyDeductContent
            GlideLoader.loadCroppedWithLauncherBackground(
                context,
                ivSkuImage,
                bean.skuImage
            )
            if (!TextUtils.isEmpty(bean.marketingLabelImg)) {
                markImg2.visibility = View.VISIBLE
                Glide.with(context).load(bean.marketingLabelImg).centerCrop().dontAnimate().into(markImg2)
            } else {
                markImg2.visibility = View.GONE
            }
            // The delivery description shows only when it is non-empty and the specs label is not
            // the select prompt. Comparing against the prompt string hides it until a SKU is
            // chosen.
            if (!TextUtils.isEmpty(bean.deliverDesc) && !TextUtils.equals(
                    tvGoodsSpecs.text, StringUtils.getString(R.string.pls_select) + bean.specsName
                )
            ) {
                deliverDesc.visibility = View.VISIBLE
                deliverDesc.text = bean.deliverDesc
                // skuInventoryType 0 uses the dark text colour; any other value uses orange.
                if (bean.skuInventoryType == 0) {
                    deliverDesc.setTextColor(queryIntConfig(R.color.color_031C24))
                } else {
                    deliverDesc.setTextColor(queryIntConfig(R.color.color_E88C73))
                }
                deliverDesc.setOnClickListener(MultiTargetClickListener(bean, 14))
            } else {
                deliverDesc.visibility = View.GONE
            }
            // Only willSellOut equal to 1 shows the about-to-sell-out label.
            if (bean.willSellOut == 1) {
                tvHaveToOut.setText(R.string.be_about_to_sell_out)
                tvHaveToOut.visibility = View.VISIBLE
            } else {
                tvHaveToOut.visibility = View.GONE
            }
        }
        // Both listeners are attached after either branch, so sold-out rows also receive them; the
        // codes 5 and 3 are passed through unchanged.
        tvGoodsSpecs.setOnClickListener(
            SwitchClickListener(
                5,
                this,
                bean
            )
        )
        binding.clickArea.setOnClickListener(
            MultiTypeClickListener(
                3,
                bean,
                this
            )
        )
    }


    /**
     * 选择尺码之后后续操作
     */
    fun postSizeConfirm(sizeLength: SizeLength?) {
        // When logged in, a non-null size is posted on the full-buy size-confirm event; a null
        // size posts nothing.
        if (LoginInfo.getInstance().isLogin) {
            sizeLength?.let { LiveEventBus.get("event_full_buy_sku_size_confirm", SizeLength::class.java).post(it) }
        } else {
            // When logged out, one-key login opens. The login listener is a SizeSelectCallback
            // only when sizeLength is non-null; otherwise the listener is set to null.
            val loginHelper = OneKeyLoginHelper.instance
            loginHelper.openOneKeyLogin(context as Activity, CallbackListener(this, 5))
            loginHelper.listener = sizeLength?.let { SizeSelectCallback(this, it, 2) }
        }
    }

    /**
     * Requests a notification for the given SKU, or asks the user to log in first and retries
     * afterwards.
     */
    fun checkLoginAndNotifyGoods(sizeLength: SizeLength?) {
        val login = LoginInfo.getInstance().isLogin
        if (login) {
            val activity = context as FragmentActivity
            // spuId and skuId become null when sizeLength is null, and they are passed on like
            // that to queryCartStatus.
            val detailViewModel = ViewModelProvider(activity)[GoodsDetailViewModel::class.java]
            val spuId = sizeLength?.spuId
            val skuId = sizeLength?.skuId
            val uid = LoginInfo.getInstance().uid
            // Each call adds new observers bound to the activity lifecycle. Code 2000 shows the
            // success toast; any other code shows the server message.
            detailViewModel.queryCartStatus(spuId, skuId, uid).observe(
                context as FullGoodsBuyActivity,
                LiveDataDispatchObserver(11) {
                    if (it is CommonBaseBean) {
                        if (it.code == 2000) {
                            ToastUtils2.show(R.string.commit_success_notify)
                        } else {
                            ToastUtils2.show(it.msg, false)
                        }
                    }
                })
            // updatePushSwitch is observed with an empty observer, so its LiveData is active while
            // the activity lives even though the result is ignored.
            ViewModelProvider(context as FragmentActivity)[GoodsDetailViewModel::class.java].updatePushSwitch()
                .observe(context as FullGoodsBuyActivity, TaggedObserver(11) {})
        } else {
            val loginHelper = OneKeyLoginHelper.instance
            loginHelper.openOneKeyLogin(context as Activity, DispatchCallback(this, 6))
            // After a successful login this method runs again with the same size; a false result
            // does nothing.
            loginHelper.listener = OneKeyLoginHelper.LoginStateListener { if (it) checkLoginAndNotifyGoods(sizeLength) }
        }
    }

    /**
     * A '#' is prepended before parsing, so colorString must be hex digits without '#': "D8D8D8"
     * becomes "#D8D8D8".
     */
    fun setRoundedBackground(textView: View, colorString: String?) {
        try {
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
            // A null or malformed colour makes parseColor throw IllegalArgumentException, for
            // example with "#null". The catch then leaves the view's background unchanged.
            drawable.setColor(Color.parseColor("#$colorString"))
            textView.background = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set while a size-info request is in flight, so that repeated clicks are ignored until the
     * observer runs.
     */
    var clickBlocked = false

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun handleItemClick(v: View, bean: ShoppingCartGoodsCard, holder: CartFullBuyViewHolder) {
            // Clicks are ignored when the network check fails, on a fast repeat click, while a
            // request is pending, or when the item is sold out or out of stock.
            if (!NetworkChecker.checkNetwork() ||
                FastClickUtil.isFastClick(v) ||
                holder.clickBlocked ||
                bean.isSaleOut == 1 ||
                bean.stockNum == 0
            ) {
                return
            }
            holder.clickBlocked = true
            val trackEvent = TrackEventBuilder("170220")
            trackEvent.setSpuId(bean.spuId)
            trackEvent.setPosition(holder.holderPosition)
            trackEvent.track()
            val spuId = bean.spuId
            // The observer runs on each emission of the size-info LiveData and always clears
            // clickBlocked at its end.
            holder.viewModel.fetchSizeInfo(spuId).observe(holder.context as FullGoodsBuyActivity,
                IndexedChangeObserver(
                    10
                ) {
                    if (it is SizeInfoData) {
                        if (it.code == 2000) {
                            val sizeInfo = it.data
                            // A minimal SpuInfo is built from the card's own fields, with the SKU
                            // image as the only image and showStat set to 1.
                            val spuInfo = SpuInfo()
                            spuInfo.spuId = spuId
                            spuInfo.stockNum = bean.skuStockNum
                            spuInfo.spuName = bean.spuName
                            spuInfo.minSkuPriceStr = bean.minSkuPriceStr
                            val imageList = ArrayList<String>()
                            imageList.add(bean.skuImage)
                            spuInfo.spuImagesUrlList = imageList
                            spuInfo.showStat = 1
                            // The card's specsValName1 is handed to the dialog as the recommended
                            // size.
                            sizeInfo.cartRecommendedSize = bean.specsValName1
                            // Skip while the size dialog is already on screen
                            if (holder.sizeDialog == null || !holder.sizeDialog!!.isShowing) {
                                // When isSizeSpu is 1, SizeSelectDialog is used and needs both
                                // skuInfoVoList and tileData to be non-empty. Any other value uses
                                // GoodsSelectDialog, which needs only skuInfoVoList.
                                if (sizeInfo.isSizeSpu == 1) {
                                    if (!sizeInfo.skuInfoVoList.isNullOrEmpty() && !sizeInfo.tileData.isNullOrEmpty()) {
                                        holder.sizeDialog = SizeSelectDialog(holder.context).apply {
                                            this.isPreorder = true
                                            this.isNoStockAllowed = false
                                            this.mSpuInfo = spuInfo
                                            this.selectedTileIndex = holder.holderPosition
                                            this.dismissListener =
                                                CartFullBuySizeListener(holder)
                                            this.mSizeInfo = sizeInfo
                                            this.chosenSize = holder.selectedSizeLength
                                            // refreshState runs here with only the data set, and
                                            // runs again below after the event handler and dismiss
                                            // listener are attached.
                                            this.refreshState()
                                            this.eventHandler =
                                                CartSizeDialogListener(holder, sizeInfo)
                                            this.setOnDismissListener(CartDialogListener(holder, 0))
                                            this.refreshState()
                                        }
                                        // This overwrites the holderPosition value assigned inside
                                        // apply, so the dialog opens with tile index 2.
                                        holder.sizeDialog!!.selectedTileIndex = 2
                                        holder.sizeDialog!!.show()
                                        // The callback receives the dialog only after show() has
                                        // been called.
                                        holder.onSizeInfoSelected?.invoke(holder.sizeDialog, sizeInfo)
                                    } else {
                                        ToastUtils2.show(R.string.no_size_info)
                                    }
                                } else {
                                    if (!sizeInfo.skuInfoVoList.isNullOrEmpty()) {
                                        //判断当前是否有尺寸信息，有则选中
                                        GoodsSelectDialog(holder.context)
                                            .apply {
                                                // This dialog shows the buy action and hides the
                                                // add-to-cart action, and preselects specsValName1
                                                // as the default spec.
                                                this.isBuyVisible = true
                                                this.isCartVisible = false
                                                this.defaultSpecName =
                                                    bean.specsValName1
                                                this.spuInfo = spuInfo
                                                this.mSizeInfo = sizeInfo
                                                this.selectListener =
                                                    CartSkuSelectListener(holder)
                                                this.selectedSku = holder.selectedSku
                                                this.listener = CartSizeSelectListener(
                                                    holder,
                                                    sizeInfo,
                                                    bean
                                                )
                                                // The size list is rebuilt after all fields are
                                                // assigned and before showing, so it reflects
                                                // spuInfo, mSizeInfo and selectedSku.
                                                this.updateSizeList()
                                                this.show()
                                            }
                                    } else {
                                        ToastUtils2.show(R.string.no_size_info)
                                    }
                                }
                            }
                        }
                    }
                    // This runs for every emission, including failure codes and non-SizeInfoData
                    // values, so the row becomes clickable again after any response.
                    holder.clickBlocked = false
                })
        }
    }
}
