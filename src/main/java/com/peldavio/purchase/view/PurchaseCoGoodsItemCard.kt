/*
 * A product card for purchase lists. The constructor inflates one layout, adds it as a child,
 * looks up nine required child views and wraps them in a ConstraintBinding; if any lookup fails,
 * construction aborts. Callers then fill the card through the setters, which reach each view
 * through the binding's generic slots and cast it back to its concrete type. Clicks set on the
 * card are forwarded to the binding's layout, and the order status code decides whether the status
 * label shows and with which text.
 */
package com.peldavio.purchase.view

import com.blankj.utilcode.util.StringUtils
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.purchase.R
import app.common.image.GlideLoader
import ui.binding.ConstraintBinding
import viewutil.ViewUtils
import views.ViewFinder

class PurchaseCoGoodsItemCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This is always assigned by the time construction returns, because the init block either
     * builds it or throws, so the setters can be called at any point after construction.
     */
    lateinit var binding: ConstraintBinding

    var orderId: String? = null
    var spuId: String? = null

    init {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.purchase_view_co_goods_item_card, this, false)
        addView(view)
        // Tracks the id of the view being looked up so a missing one can be reported
        var id = R.id.co_brand_name_suffix_text
        // Each lookup runs only if every earlier one succeeded. When all succeed, the binding is
        // built and return@run skips the throw, so the throw runs only when a view was null, with
        // id still naming that view. For example, if co_goods_img is absent, id is co_goods_img at
        // the throw and its resource name appears in the message.
        run {
            val brandNameSuffixText = ViewFinder.findChildViewById(id, view) as TextView?
            if (brandNameSuffixText != null) {
                id = R.id.co_brand_name_text
                val brandNameText = ViewFinder.findChildViewById(id, view) as TextView?
                if (brandNameText != null) {
                    id = R.id.co_goods_img
                    val goodsImg = ViewFinder.findChildViewById(id, view) as ImageView?
                    if (goodsImg != null) {
                        id = R.id.co_goods_img_mask
                        val goodsImgMask = ViewFinder.findChildViewById(id, view) as ImageView?
                        if (goodsImgMask != null) {
                            id = R.id.co_goods_name_text
                            val goodsNameText = ViewFinder.findChildViewById(id, view) as TextView?
                            if (goodsNameText != null) {
                                id = R.id.co_goods_price_text
                                val goodsPriceText = ViewFinder.findChildViewById(id, view) as TextView?
                                if (goodsPriceText != null) {
                                    id = R.id.co_goods_price_text2
                                    val goodsPriceText2 = ViewFinder.findChildViewById(id, view) as TextView?
                                    if (goodsPriceText2 != null) {
                                        id = R.id.co_goods_specs_text
                                        val goodsSpecsText = ViewFinder.findChildViewById(id, view) as TextView?
                                        if (goodsSpecsText != null) {
                                            id = R.id.tv_order_state
                                            val tvOrderState = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                            if (tvOrderState != null) {
                                                // The cast requires the layout's root element to be
                                                // a ConstraintLayout; otherwise a ClassCastException
                                                // is thrown instead of the missing-view error.
                                                binding = ConstraintBinding(
                                                    view as ConstraintLayout,
                                                    brandNameSuffixText,
                                                    brandNameText,
                                                    goodsImg,
                                                    goodsImgMask,
                                                    goodsNameText,
                                                    goodsPriceText,
                                                    goodsPriceText2,
                                                    goodsSpecsText,
                                                    tvOrderState,
                                                    2
                                                )
                                                return@run
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }

    fun setSkuId(skuId: String?) {
    }

    /**
     * The URL is loaded into the binding's bottom view, so that slot must hold an ImageView or the
     * cast fails.
     */
    fun setSkuImg(skuImgUrl: String?) {
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.bottomView as ImageView, skuImgUrl)
    }


    /**
     * Both prices get the money_symbol string prepended with no spacing or formatting, so
     * originalPrice "99.00" shows as the symbol directly followed by 99.00.
     */
    fun setPrices(originalPrice: String, salePrice: String) {
        (binding.extraView2 as TextView).text = StringUtils.getString(R.string.money_symbol) + originalPrice
        (binding.extraView3 as TextView).text = StringUtils.getString(R.string.money_symbol) + salePrice
    }

    fun setSkuSpecs(skuSpecs: String) {
        (binding.extraView4 as TextView).text = skuSpecs
    }

    fun setGoodsCountText(num: Int) {

    }


    fun setSpuName(spuName: String?) {
        (binding.extraView1 as TextView).text = spuName
    }


    fun setBrandName(brandName: String?) {
        (binding.midView as TextView).text = brandName
    }


    fun setIsOrderListItem(orderListItem: Boolean) {
    }

    /**
     * This is overridden so that listeners land on the binding's layout rather than on the card
     * itself; passing null clears that layout's listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.layout.setOnClickListener(l)
    }


    /**
     * A null or empty suffix hides the view, and because the text is still assigned, the old text
     * is cleared too.
     */
    fun setBrandNameSuffix(brandNameSuffix: String?) {
        ViewUtils.setVisible(binding.topView as TextView, !TextUtils.isEmpty(brandNameSuffix))
        (binding.topView as TextView).text = brandNameSuffix
    }

    fun setOrderStatus(orderStatus: Int) {
        // Codes 1, 3 and 4 hide the status label, while 2, 5, 6 and 7 show it with a fixed string
        // resource. Any other value matches no branch and leaves the label as the previous call
        // set it, so calling with 6 and then 9 still shows the has_finished text.
        when (orderStatus) {
            1 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, false)
            }
            2 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, true)
                (binding.extraView5 as AppCompatTextView).text = StringUtils.getString(R.string.waiting_for_send)
            }
            3 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, false)
            }
            4 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, false)
            }
            5 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, true)
                (binding.extraView5 as AppCompatTextView).text = StringUtils.getString(R.string.waiting_for_get)
            }
            6 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, true)
                (binding.extraView5 as AppCompatTextView).text = StringUtils.getString(R.string.has_finished)
            }
            7 -> {
                ViewUtils.setVisible(binding.extraView5 as AppCompatTextView, true)
                (binding.extraView5 as AppCompatTextView).text = StringUtils.getString(R.string.has_closed)
            }
        }

    }


}
