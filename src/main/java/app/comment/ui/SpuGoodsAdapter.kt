/*
 * Lists MallSpuInfo goods in a RecyclerView and, when the list is not empty, adds one footer row
 * after them. getItemViewType gives each goods row its position as view type and the footer
 * Int.MAX_VALUE, and onCreateViewHolder uses that type to build either a footer SimpleViewHolder
 * or a GoodsViewHolder over a GoodsItemBinding. onBindViewHolder fills goods rows from dataList
 * and gives each row a GoodsItemClickHandler that holds the row's goods, holder, position,
 * selectList and the listener passed in. The footer row never gets data bound to it.
 */
package app.comment.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GoodsItemBinding
import app.common.image.GlideLoader
import click.dispatch.GoodsItemClickHandler
import click.dispatch.GoodsViewHolder
import com.peldavio.comment.R
import com.peldavio.comment.fragment.SelectChangeListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.data.bean.BindingInflater
import viewutil.ViewUtils
import views.ViewFinder

/**
 * showMode and spuId are not used here except to be passed unchanged to every GoodsViewHolder.
 */
class SpuGoodsAdapter(
    context: CommonActivity<*>,
    mItemClickListener: SelectChangeListener,
    private val showMode: Int,
    private val spuId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = arrayListOf<MallSpuInfo>()
    /**
     * The list object held here at bind time is handed to that row's click handler; assigning a
     * new list later only reaches rows that are bound again.
     */
    var selectList = arrayListOf<MallSpuInfo>()
    /**
     * The activity is cast to Context, so the activity passed in must be a Context at runtime or
     * construction throws ClassCastException.
     */
    private val context = context as Context
    /**
     * The assignment has no cast, so SelectChangeListener must be a subtype of
     * GoodsViewHolder.GoodsItemClickListener.
     */
    private val itemClickListener: GoodsViewHolder.GoodsItemClickListener = mItemClickListener

    override fun getItemCount(): Int {
        // Three goods give four rows, with the footer at position 3; an empty list gives zero rows
        // and no footer at all.
        if (dataList.size > 0) {
            return dataList.size + 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Data rows use their position as view type; the footer row alone uses Int.MAX_VALUE.
        if (viewType == Int.MAX_VALUE) {
            // The footer holder wraps a binding created by BindingInflater and is never bound with
            // goods data.
            return SimpleViewHolder(
                BindingInflater.inflateBinding(
                    context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)"
                )
            )
        }
        // Goods rows inflate item_more_goods with the parent's layout params and leave attaching
        // to RecyclerView.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_more_goods, parent, false)
        // Each child is looked up in turn; the id of the first missing one is reported below
        var missingId = R.id.brand_name_suffix_text
        val brandNameSuffixText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
        if (brandNameSuffixText != null) {
            missingId = R.id.brand_name_text
            val brandNameText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
            if (brandNameText != null) {
                missingId = R.id.fl_goods_status_sw_btn
                // The status frame is only checked for presence; it is not passed into the
                // binding.
                if ((ViewFinder.findChildViewById(missingId, itemView) as FrameLayout?) != null) {
                    missingId = R.id.goods_color_text
                    val goodsColorText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (goodsColorText != null) {
                        missingId = R.id.goods_name_text
                        val goodsNameText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                        if (goodsNameText != null) {
                            missingId = R.id.goods_status_sw_btn
                            val goodsStatusSwBtn =
                                ViewFinder.findChildViewById(missingId, itemView) as GoodsStatusSwitchButton?
                            if (goodsStatusSwBtn != null) {
                                missingId = R.id.iv_icon
                                val ivIcon = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                                if (ivIcon != null) {
                                    missingId = R.id.sku_img
                                    val skuImg = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                    if (skuImg != null) {
                                        missingId = R.id.tv_price
                                        val tvPrice = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                        if (tvPrice != null) {
                                            missingId = R.id.tv_price_tips
                                            val tvPriceTips =
                                                ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                            if (tvPriceTips != null) {
                                                // Reached only when every required child was found;
                                                // the root cast to ConstraintLayout throws
                                                // ClassCastException if the layout's root is another
                                                // type.
                                                val binding = GoodsItemBinding(
                                                    itemView as ConstraintLayout, brandNameSuffixText,
                                                    brandNameText, goodsColorText, goodsNameText,
                                                    goodsStatusSwBtn, ivIcon, skuImg, tvPrice, tvPriceTips
                                                )
                                                return GoodsViewHolder(binding, showMode, spuId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that failed, so a layout without
        // goods_status_sw_btn, for example, produces a message naming that resource.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GoodsViewHolder rows are filled; the footer's SimpleViewHolder matches no branch
        // and is left as inflated.
        when (holder) {
            is GoodsViewHolder -> {
                // A GoodsViewHolder only exists for positions below dataList.size, so this index
                // stays in range.
                val goodsInfo = dataList[position]
                // selectList and the listener are read once here, so the handler below keeps the
                // objects that were current at this bind.
                val localList = selectList
                val listener = itemClickListener
                with(holder.binding) {
                    val iconUrl = goodsInfo.marketingLabelImg
                    // The label is shown only for a non-null, non-empty URL, and hidden otherwise
                    // so a recycled row does not keep its previous label.
                    if (iconUrl != null && iconUrl.isNotEmpty()) {
                        ViewUtils.setVisible(ivIcon, true)
                        GlideLoader.loadCroppedWithLauncherBackground(root.context, ivIcon, iconUrl)
                    } else {
                        ViewUtils.setVisible(ivIcon, false)
                    }
                    // Each bind installs a new handler in place of the previous one; the handler
                    // keeps the position from this bind.
                    holder.itemView.setOnClickListener(
                        GoodsItemClickHandler(
                            goodsInfo, holder, position, localList, listener
                        )
                    )
                    GlideLoader.loadCroppedWithLauncherBackground(root.context, skuImg, goodsInfo.coverImage)
                    brandNameText.text = goodsInfo.spuBrand
                    with(brandNameSuffixText){
                        // TextUtils.isEmpty covers both null and "", and either one removes the
                        // suffix from the layout.
                        visibility = if (TextUtils.isEmpty(goodsInfo.brandSuffix)) View.GONE else View.VISIBLE
                        text = goodsInfo.brandSuffix
                    }

                    goodsNameText.text = goodsInfo.spuName
                    goodsColorText.apply {
                        text = goodsInfo.relateColorCountDescription
                        // The colour description is shown only when it is non-empty.
                        ViewUtils.setVisible(this, goodsInfo.relateColorCountDescription.isNotEmpty())
                    }
                    // The lowest SKU price gets a yuan sign in front: "99" becomes "￥99".
                    tvPrice.text = "￥${goodsInfo.minSkuPriceStr}"
                    tvPriceTips.apply {
                        val tipContent = goodsInfo.salePrice
                        // The sale-price line is visible only for non-empty text, for example
                        // "199".
                        val show = tipContent.isNotEmpty()
                        ViewUtils.setVisible(this, show)
                        text = goodsInfo.salePrice
                    }
                    goodsStatusSwBtn.apply {
                        // Only status 2 maps to setStatus(2); every other value, including 0 or 3,
                        // falls back to setStatus(1).
                        if (goodsInfo.status == 2) {
                            setStatus(2)
                        } else {
                            setStatus(1)
                        }
                    }
                }
            }
        }
    }


    /**
     * Every data position gets its own view type, and the footer gets Int.MAX_VALUE, so a footer
     * holder is never reused for a data row.
     */
    override fun getItemViewType(position: Int): Int {
        // With three goods, positions 0 to 2 return 0 to 2, and position 3, the footer, returns
        // Int.MAX_VALUE.
        if (position >= dataList.size) {
            return Int.MAX_VALUE
        }
        return position
    }

}
