/*
 * Sizes and fills one card of a two-column goods grid in a RecyclerView. When the holder is built,
 * its image area, banner, mask and labels are sized once. After that the static bind fills the
 * card from loose arguments: either a designer-topic layout, or a product layout whose cover is a
 * single image or a swipeable banner. The clicks and page changes set up in bind are forwarded to
 * the nullable lambda fields, so callers set those before or after binding. isWished is shared
 * between bind, the wish icon click and updateWishStatus, which sends the change to the server
 * asynchronously.
 */
package com.peldavio.view.goods

import app.account.LoginHelper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import banner.ImageBannerAdapter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.data.bean.Rci
import com.youth.banner.listener.OnPageChangeListener
import com.peldavio.view.R
import app.goods.GoodsItemBinding
import app.util.convertToInt
import app.common.image.GlideLoader
import log.Logger
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import app.spu.DesignerSpuApi
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import ext.addBannerLifecycleObserverOnce

/**
 * Holds the view binding and the callbacks that bind's listeners call. The card's size is fixed in
 * the itemWidth initializer when the holder is constructed.
 */
class CommonGoodsHolder(val binding: GoodsItemBinding) :
    RecyclerView.ViewHolder(
        binding.root,
    ) {

    /**
     * Called with true 500 ms after a multi-image banner is bound with isShowHeaderGuide set.
     */
    var onCheckedChange: ((isChecked: Boolean) -> Unit)? = null
    var onSpuIdClick: ((spuId: String) -> Unit)? = null
    /**
     * Called on item clicks when the card was bound with fromDesignerPage true.
     */
    var onViewClick: ((view: View) -> Unit)? = null
    /**
     * Called on item clicks, and on taps on the banner, when the card was bound as a product.
     */
    var onItemClick: ((view: View) -> Unit)? = null
    var onLongClick: ((view: View) -> Unit)? = null
    /**
     * Receives the subscribe-button action code chosen in bind, not a list position: 2 for sold
     * out, 1 for restock reminder, 0 for add to cart.
     */
    var onPositionChanged: ((position: Int) -> Unit)? = null
    /** Told the page of the cover banner each time the user slides to one. */
    var onSlide: ((index: Int) -> Unit)? = null
    /** 带 position 的点击 */
    var onItemClickWithPosition: ((view: View, position: Int) -> Unit)? = null

    /**
     * banner 数据适配器
     */
    var bannerAdapter: ImageBannerAdapter? = null

    /**
     * Mirrors the wish icon. bind sets it from welfare, and each tap on the mark flips it before
     * the request is sent.
     */
    var isWished = true

    /**
     * Computed once at construction. As a side effect it writes layout params so that the image,
     * icon, banner, mask, root and sell-out label share one column width. The block's result is
     * that width.
     */
    val itemWidth: Int = run {
        val itemView = binding.root
        val itemTotalColumnCount = 2
        // Usable width is the screen width minus two 20f margins, run through convertToInt. It is
        // then split into 2 columns with 15.0f spacing.
        val duplicateParentStateWidth = ScreenUtils.getScreenWidth() - 20f.convertToInt() - 20f.convertToInt()
        val width = ColumnWidthHelper.columnWidth(15.0f, duplicateParentStateWidth, itemTotalColumnCount)
        val imageViewParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val iconViewParams =
            binding.iconView.layoutParams as ConstraintLayout.LayoutParams
        imageViewParams.width = width
        // The cover is 1.5 times as tall as it is wide, truncated, so a 500 wide column gives a
        // height of 750.
        imageViewParams.height = (1.5 * imageViewParams.width).toInt()
        iconViewParams.width = width
        iconViewParams.height = imageViewParams.height
        binding.imageView.layoutParams = imageViewParams
        binding.iconView.layoutParams = iconViewParams
        // The banner and the mask sit over the same cover box, so they get the same width and
        // height as the image.
        binding.banner.layoutParams = binding.banner.layoutParams.apply { this.width = width; height = imageViewParams.height }
        binding.maskLayout.layoutParams = binding.maskLayout.layoutParams.apply { this.width = width; height = imageViewParams.height }
        // The root view is set to exactly one column wide so that the grid lays cards out side by
        // side.
        val layoutARams = itemView.layoutParams
        layoutARams.width = width
        itemView.layoutParams = layoutARams

        (binding.sellOutLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
        }.also {
            // The sell-out label spans the full card width.
            binding.sellOutLabel.layoutParams = it
        }

        width
    }

    companion object {

        /**
         * Builds a JSON body with uid (only when logged in), spuId and status, where status is 1
         * to wish and 0 to unwish. The request is queued without waiting for it.
         * WishToggleCallback gets both holders, and a null spuId becomes an empty string for it.
         */
        @JvmStatic
        fun updateWishStatus(
            holder: CommonGoodsHolder,
            callbackHolder: CommonGoodsHolder,
            spuId: String?,
            wishStatus: Boolean,
        ) {
            val jsonObject = JSONObject()
            if (LoginInfo.getInstance().isLogin) {
                jsonObject.put("uid", LoginInfo.getInstance().uid)
            }
            // On Android's JSONObject, putting a null value removes the key, so a null spuId
            // leaves spuId out of the body.
            jsonObject.put("spuId", spuId)
            jsonObject.put("status", if (wishStatus) 1 else 0)
            ApiClient.getInstance().create(DesignerSpuApi::class.java).changeWishSpu(
                AppHelper.jsonObjectToBody(jsonObject)
            ).enqueue(
                WishToggleCallback(
                    callbackHolder,
                    holder,
                    spuId ?: "",
                    wishStatus
                )
            )
        }

        /**
         * Must be called on every rebind, because each listener it sets captures this call's
         * arguments, and later calls replace the earlier ones. The designer branch and the product
         * branch both end with the shared click, category, discount, height and subscribe-button
         * setup.
         */
        @JvmStatic
        fun bind(
            holder: CommonGoodsHolder,
            picUrl: String? = "",
            actId: String? = "",
            newProduct: Int? = 0,
            stockStatus: Int? = 1,
            productIsAboutToSellOut: Int? = 0,
            productIsReplenish: Int? = 0,
            screenAccess: Int? = 1,
            markShowFlag: Boolean = false,
            brandCn: String? = "",
            brandEn: String? = "",
            spuName: String? = "",
            spuId: String? = "",
            category: String? = "",
            useCpsDesignerStyle: Boolean = false,
            isShowWelfareLine: Boolean = true,
            welfare: Int? = 0,
            showPrice: String? = "",
            topicPicHeight: Int = 100,
            isShowHeaderGuide: Boolean = false,
            spuImgList: ArrayList<String> = ArrayList(),
            any: Any? = null,
            fromDesignerPage: Boolean = false,
            discountPrice: String = "",
            showPvPrice: Boolean = false,
            isShowSellOut: Boolean = true,
            rci: Rci? = null,
        ) {
            val binding = holder.binding
            // These two lines switch which text block is shown. The designer branch below hides
            // textLayout again.
            ViewUtils.setVisible(binding.themeLayout, fromDesignerPage)
            ViewUtils.setVisible(binding.textLayout, !fromDesignerPage)

            val itemView = binding.root

            val rlMask = binding.maskLayout
            val tvMarketPrice = binding.productPrice
            val iconView = binding.iconView
            val imageView = binding.imageView
            val bannerView = binding.banner

            // 设计师专题判断
            if (fromDesignerPage) {
                // The designer layout needs any to be a MallSpuInfo, otherwise this cast throws.
                val mallSpuInfo = any as MallSpuInfo
                ViewUtils.setVisible(bannerView, false)
                ViewUtils.setVisible(rlMask, false)
                GlideLoader.loadCroppedWithLauncherBackground(imageView.context, imageView,
                    mallSpuInfo.topicImage
                )
                ViewUtils.setVisible(binding.textLayout, false)

                binding.themeTitle.text = mallSpuInfo.mainTitle
                binding.themeContent.text = mallSpuInfo.subTitle
                iconView.visibility = View.GONE
            } else {
                // 图片轮播判断
                if (spuImgList.isEmpty()) {
                    ViewUtils.setVisible(bannerView, false)
                    ViewUtils.setVisible(rlMask, false)
                    GlideLoader.loadCroppedWithLauncherBackground(imageView.context, imageView,
                        picUrl
                    )
                } else if (spuImgList.size <= 1) {
                    ViewUtils.setVisible(bannerView, false)
                    ViewUtils.setVisible(rlMask, false)
                    GlideLoader.loadCroppedWithLauncherBackground(imageView.context, imageView,
                        spuImgList[0]
                    )
                } else {
                    ViewUtils.setVisible(bannerView, true)
                    // A new adapter, keyed by spuId, replaces the holder's previous one on every
                    // bind that shows more than one image.
                    holder.bannerAdapter = ImageBannerAdapter(itemView.context, spuId ?: "")
                    bannerView.setAdapter(holder.bannerAdapter, false)
                    // The item context must be a LifecycleOwner, or this cast throws. The observer
                    // is added only on the first bind of this holder's banner.
                    bannerView.addBannerLifecycleObserverOnce(itemView.context as LifecycleOwner)
                    holder.bannerAdapter?.setData(spuImgList)

                    // 关闭无限循环 (setAdapter above)
                    // Keeps roughly half the pages plus one off screen, e.g. 5 images gives a
                    // limit of 3.
                    bannerView.viewPager2?.apply { offscreenPageLimit = (spuImgList.size / 2 + 1) }
                    // The ViewPager2's first child is its inner RecyclerView. Nested scrolling is
                    // turned off on it so that it does not take part in the outer list's nested
                    // scrolling.
                    val bannerRecyclerView =
                        bannerView.viewPager2?.getChildAt(0)
                    bannerRecyclerView?.isNestedScrollingEnabled = false
                    // A tap on any banner page is routed to the item view's click listener, which
                    // is set further down in this method.
                    bannerView.adapter?.setOnBannerListener { data, pos ->
                        holder.itemView.performClick()
                    }
                    // 如果设置了指定展示的图片，则移动到指定的图片
                    if (any is MallSpuInfo) {
                        // Restores the page saved on the data object by the page listener below,
                        // so a recycled card reopens where the user left it. For example,
                        // bannerIndex 2 with 4 images opens page 2.
                        if (ObjectUtils.isNotEmpty(any.spuId) && spuImgList.size >= any.bannerIndex) {
                            bannerView.setCurrentItem(any.bannerIndex, false)
                        }
                    } else if (any is SpuInfo) {
                        if (ObjectUtils.isNotEmpty(any.spuId) && spuImgList.size >= any.bannerIndex) {
                            bannerView.setCurrentItem(any.bannerIndex, false)
                        }
                    }
                    // 记录当前展示的图片位置
                    bannerView.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Writes the selected page back to the data object, which the check above
                        // reads on the next bind, then tells onSlide.
                        override fun onPageSelected(position: Int) {
                            if (any is MallSpuInfo) {
                                any.bannerIndex = position
                            } else if (any is SpuInfo) {
                                any.bannerIndex = position
                            }
                            holder.onSlide?.invoke(position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                    // Inside this branch the list always holds more than one image, so only
                    // isShowHeaderGuide decides this.
                    if (isShowHeaderGuide && spuImgList.size > 1) {
                        Logger.d("devlog", "showGuide")
                        bannerView.postDelayed({
                            holder.onCheckedChange?.invoke(spuImgList.size > 1)
                        }, 500L)
                    }
                }

                // actId is used as the image source for the overlay icon, and the icon is hidden
                // when actId is empty.
                if (ObjectUtils.isNotEmpty(actId)) {
                    iconView.visibility = View.VISIBLE
                    GlideLoader.loadPlain(imageView.context, iconView, actId)
                } else {
                    iconView.visibility = View.GONE
                }
                // 加新品标签
                val newProductBadge = binding.newProductBadge
                ViewUtils.setVisible(newProductBadge, newProduct == 1)

                // 加售罄标签
                val sellOutLabel = binding.sellOutLabel
                // Only the first matching case shows. Sold out wins over about to sell out, which
                // wins over restocked. For example, stockStatus 0 together with productIsReplenish
                // 1 shows the sold-out text. isShowSellOut can only hide the label.
                when {
                    stockStatus == 0 -> {
                        sellOutLabel.text = itemView.context.getString(R.string.already_sold_out)
                        ViewUtils.setVisible(sellOutLabel, isShowSellOut)
                    }
                    productIsAboutToSellOut == 1 -> {
                        sellOutLabel.text = itemView.context.getString(R.string.be_about_to_sell_out)
                        ViewUtils.setVisible(sellOutLabel, isShowSellOut)
                    }
                    productIsReplenish == 1 -> {
                        sellOutLabel.text = itemView.context.getString(R.string.already_sell_out)
                        ViewUtils.setVisible(sellOutLabel, isShowSellOut)
                    }
                    else -> sellOutLabel.visibility = View.GONE
                }

                val markView = binding.markView
                ViewUtils.setVisible(markView, markShowFlag)
                // Only a welfare value of 0 counts as not wished. Any other value, null included,
                // shows the wish icon.
                if (welfare == 0) {
                    markView.setImageResource(R.mipmap.unwish_icon)
                    holder.isWished = false
                } else {
                    markView.setImageResource(R.mipmap.wish_icon)
                    holder.isWished = true
                }
                // The icon and isWished are updated at once, before the server replies. wishStatus
                // carries the new state that is sent to the server.
                setDebounceClickListener(markView) {
                    val wishStatus = !holder.isWished
                    holder.isWished = !holder.isWished
                    if (holder.isWished) {
                        markView.setImageResource(R.mipmap.wish_icon)
                    } else {
                        markView.setImageResource(R.mipmap.unwish_icon)
                    }
                    updateWishStatus(
                        holder,
                        holder,
                        spuId,
                        wishStatus
                    )
                }
                val tvBrand = binding.spuBrand
                ViewUtils.setVisible(tvBrand, ObjectUtils.isNotEmpty(brandCn))
                tvBrand.text = brandCn

                val tvBuy = binding.brandBadge
                ViewUtils.setVisible(tvBuy, ObjectUtils.isNotEmpty(brandEn))
                tvBuy.text = brandEn

                val tvTitle = binding.productName
                ViewUtils.setVisible(tvTitle, ObjectUtils.isNotEmpty(spuName))
                tvTitle.text = spuName

                ViewUtils.setVisible(tvMarketPrice, ObjectUtils.isNotEmpty(showPrice))
                // The ￥ prefix is written even when the price view is hidden for an empty
                // showPrice.
                tvMarketPrice.text = "￥$showPrice"
            }

            // Set for both layouts, so the banner's forwarded taps also land here.
            setDebounceClickListener(itemView) { view ->
                if (fromDesignerPage) {
                    holder.onViewClick?.invoke(view)
                } else {
                    holder.onItemClick?.invoke(view)
                }
            }

            val tvIcon: TextView = binding.spuColor
            // headerHeight grows by 20 for each extra row shown: 20 for the category and 20 for
            // the discount price.
            var extraHeight = 20
            var headerHeight = 0
            if (TextUtils.isEmpty(category)) {
                tvIcon.visibility = View.GONE
            } else {
                tvIcon.visibility = View.VISIBLE
                tvIcon.text = category
                headerHeight += 20
            }

            val tvDiscountPrice: AppCompatTextView = binding.discountPrice
            if (TextUtils.isEmpty(discountPrice)) {
                tvDiscountPrice.visibility = View.GONE
                // Without a discount the market price uses the dark color. With a discount it uses
                // grey, next to the discount price.
                tvMarketPrice.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            } else {
                tvDiscountPrice.visibility = View.VISIBLE
                tvDiscountPrice.text = discountPrice
                tvMarketPrice.setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))
                headerHeight += 20
            }
            val layoutParams = binding.themeLayout.layoutParams
            // For example, topicPicHeight 100 with both the category and the discount shown gives
            // 140 before convertToInt.
            layoutParams.height = (topicPicHeight + headerHeight).convertToInt()
            // 显示按钮时，文字区域高度按按钮与折扣价重新计算
            if (useCpsDesignerStyle) {
                // In CPS style, headerHeight is replaced rather than added to. A shown welfare
                // line gives 20, and showPvPrice adds another 20, so with both the text area is
                // 100 + 40 = 140.
                if (!isShowWelfareLine) {
                    extraHeight = 0
                }
                headerHeight = if (showPvPrice) {
                    extraHeight + 20
                } else {
                    extraHeight
                }
            }
            val textParams = binding.textLayout.layoutParams
            textParams.height = (topicPicHeight + headerHeight).convertToInt()
            val subscribeBtn = binding.subscribeButton
            ViewUtils.setVisible(subscribeBtn, useCpsDesignerStyle)
            var subscribeType: Int
            // Uses the same priority as the sell-out label, except that the about-to-sell-out flag
            // does not change the button here.
            when {
                stockStatus == 0 -> {
                    subscribeType = 2
                    subscribeBtn.text = StringUtils.getString(R.string.remove_invalid_goods)
                }
                productIsReplenish == 1 -> {
                    subscribeType = 1
                    subscribeBtn.text = StringUtils.getString(R.string.reminder_of_replenishment)
                }
                else -> {
                    subscribeType = 0
                    subscribeBtn.text = StringUtils.getString(R.string.add_to_cart)
                }
            }
            // Clicks within 1000 ms of each other are debounced. The subscribeType passed on is
            // the one captured in this bind.
            subscribeBtn.setDebounceClickListener(1000L) {
                holder.onPositionChanged?.invoke(subscribeType)
            }
        }
    }

}
