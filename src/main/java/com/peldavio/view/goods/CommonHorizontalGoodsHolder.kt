/*
 * Sizes and fills one horizontal goods card for a RecyclerView. The constructor sets the card,
 * image, top-right icon and sell-out label to one width chosen from the layout type. The image and
 * icon height is that width divided by 0.67. bind then loads the images and picks at most one
 * sell-out label. It shows or hides each text field by whether its value is empty and attaches the
 * row click. Last, it sets the height of supportLayoutView from the given height plus an offset
 * built from which optional fields are shown.
 */
package com.peldavio.view.goods

import app.account.LoginHelper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.data.bean.Rci
import com.peldavio.view.R
import app.binding.GoodsHorizontalItemBinding
import app.common.image.GlideLoader
import app.util.convertToInt
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class CommonHorizontalGoodsHolder(val binding: GoodsHorizontalItemBinding, layoutType: Int) :
    RecyclerView.ViewHolder(binding.rootGroup) {
    init {
        val width: Int = ScreenUtils.getScreenWidth()
        val imageLayoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val iconLayoutParams = binding.iconView.layoutParams as ConstraintLayout.LayoutParams
        // Layout type 0 makes the image 42% of the value from ScreenUtils.getScreenWidth(); for example, 1080 gives
        // 453. Other types take their width from ColumnWidthHelper.columnWidth.
        val v: Int = if (layoutType == 0) (width * 0.42).toInt() else ColumnWidthHelper.columnWidth(50f, width, 3)
        imageLayoutParams.width = v
        // Height keeps a fixed ratio to width: 453 / 0.67 gives 676, and the same size goes to
        // both the image and the icon.
        val h = (v / 0.67).toInt()
        imageLayoutParams.height = h
        iconLayoutParams.width = v
        iconLayoutParams.height = h
        binding.imageView.layoutParams = imageLayoutParams
        binding.iconView.layoutParams = iconLayoutParams

        // The root row is narrowed to the image width, so the card is no wider than its picture.
        binding.rootGroup.apply {
            layoutParams = layoutParams.apply {
                this.width = v
            }
        }

        // The sell-out label spans the same width as the image.
        binding.tvSellOut.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = v
            }
        }
    }

    fun bind(
        image: String? = "",
        rightTopIcon: String? = "",
        aboutToSellOutFlag: Int? = 0,
        soldOutFlag: Int? = 0,
        brandCn: String? = "",
        brandEn: String? = "",
        goodsName: String? = "",
        url: String? = "",
        quality: String? = "",
        price: String? = "",
        height: Int? = 100,
        discountPrice: String = "",
        rci: Rci?
    ) {
        val isNewProduct: Int? = 0
        val resource = 1

        binding.imageView.apply {
            GlideLoader.loadCroppedWithLauncherBackground(context, this, image)
        }
        binding.iconView.apply {
            // The icon view is hidden when there is no icon URL, so a reused holder does not keep
            // a previous item's icon visible.
            if (ObjectUtils.isNotEmpty(rightTopIcon)) {
                visibility = View.VISIBLE
                GlideLoader.loadPlain(binding.imageView.context, this, rightTopIcon)
            } else {
                visibility = View.GONE
            }
        }

        /* 最新品 */
        binding.tvNewProduct.apply {
            visibility = if (isNewProduct == 1) View.VISIBLE else View.GONE
        }
        /* 已售罄、即将售罄 */
        binding.rootGroup.apply {
            val rootContext = context
            binding.tvSellOut.apply {
                // Only the first matching branch applies, so when both flags are 1 the
                // about-to-sell-out text wins over the sold-out text; with neither flag the label
                // is hidden.
                when {
                    resource == 0 -> {
                        text = rootContext.getString(R.string.already_sold_out)
                        visibility = View.VISIBLE
                    }
                    aboutToSellOutFlag == 1 -> {
                        text = rootContext.getString(R.string.be_about_to_sell_out)
                        visibility = View.VISIBLE
                    }
                    soldOutFlag == 1 -> {
                        text = rootContext.getString(R.string.already_sell_out)
                        visibility = View.VISIBLE
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
        /* 品牌 */
        (binding.tvSpuBrand as TextView).apply {
            ViewUtils.setVisible(this, ObjectUtils.isNotEmpty(brandCn))
            text = brandCn
        }
        binding.tvBrandBuffix.apply {
            ViewUtils.setVisible(this, ObjectUtils.isNotEmpty(brandEn))
            text = brandEn
        }
        /* 商品名 */
        binding.tvProductionName.apply {
            ViewUtils.setVisible(this, ObjectUtils.isNotEmpty(goodsName))
            text = goodsName
        }
        /* 价格 */
        binding.tvProductionPrice.apply {
            // The view is hidden for an empty or null price, so the ￥-prefixed text is only seen
            // with a non-empty price.
            ViewUtils.setVisible(this, ObjectUtils.isNotEmpty(price))
            text = "￥$price"
        }
        /* 整行监听 */
        setDebounceClickListener(binding.rootGroup as LinearLayout, HorizontalGoodsClick(this, url, rci))
        // extraHeight starts at 20 with a quality line or 0 without, loses 20 for each missing
        // brand name and gains 20 with a discount price; for example quality set, brandCn empty,
        // brandEn set and a discount gives 20 - 20 + 20 = 20.
        var extraHeight: Int
        if (TextUtils.isEmpty(quality)) {
            (binding.tvSpuColor as TextView).visibility = View.GONE
            extraHeight = 0
        } else {
            (binding.tvSpuColor as TextView).visibility = View.VISIBLE
            (binding.tvSpuColor as TextView).text = quality
            extraHeight = 20
        }
        if (TextUtils.isEmpty(brandCn)) {
            (binding.tvSpuBrand as TextView).visibility = View.GONE
            extraHeight -= 20
        } else {
            (binding.tvSpuBrand as TextView).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(brandEn)) {
            binding.tvBrandBuffix.visibility = View.GONE
            extraHeight -= 20
        } else {
            binding.tvBrandBuffix.visibility = View.VISIBLE
        }
        // With a discount price the discount line is shown and the original price switches to the
        // second color resource; without one the price uses the first color.
        if (TextUtils.isEmpty(discountPrice)) {
            binding.tvDiscountPrice.visibility = View.GONE
            binding.tvProductionPrice.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
        } else {
            binding.tvDiscountPrice.visibility = View.VISIBLE
            binding.tvDiscountPrice.text = discountPrice
            binding.tvProductionPrice.setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))
            extraHeight += 20
        }
        // A null height counts as 0; with the default 100 and the example offset of 20, the sum
        // 120 goes through convertToInt before it becomes the layout height.
        binding.supportLayoutView.layoutParams.height = ((height ?: 0) + extraHeight).convertToInt()
    }

    /**
     * This is null until a caller assigns it; a click tells it first, then opens the goods' detail.
     */
    var clickListener: ((View) -> Unit)? = null

}
