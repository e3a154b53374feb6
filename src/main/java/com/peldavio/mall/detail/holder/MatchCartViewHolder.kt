/*
 * Holds one card row on the goods-match screen and drives buying from it. A tap goes through
 * onCartClick, which fetches the SPU's size data through the activity-scoped CartViewModel. It
 * then opens either a size dialog or a SKU picker, seeded from the holder's earlier selection
 * fields and given callback objects built with this holder. confirmSize and notifyGoods act only
 * when the user is logged in; otherwise they open one-key login and hand the pending size to the
 * login helper's listener. The requesting flag keeps one size fetch in flight per holder.
 */
package com.peldavio.mall.detail.holder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import cart.viewmodel.CartViewModel
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.comment.activity.DispatchingCallback
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.DialogDispatchHandler
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsMatchActivity
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.ItemMatchCartBinding

class MatchCartViewHolder constructor(
    val context: Context,
    val binding: ItemMatchCartBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built from the activity, so every holder on the same GoodsMatchActivity shares one
     * CartViewModel; the cast throws ClassCastException at construction for any other context.
     */
    val viewModel: CartViewModel =
        ViewModelProvider(context as GoodsMatchActivity).get(CartViewModel::class.java)

    /**
     * Last SKU choice, passed to the SKU picker as its preselection.
     */
    @JvmField var selectedSku: SkuInfo? = null
    /**
     * Size to preselect, passed as chosenSize when the size dialog is built.
     */
    @JvmField var pendingSize: SizeLength? = null
    /**
     * Kept so that a repeated tap opens no second size dialog while this one is showing.
     */
    @JvmField var sizeDialog: SizeSelectDialog? = null
    /**
     * True from the start of a size fetch until its observer next fires, whatever the result;
     * onCartClick returns early while it is set.
     */
    var requesting = false

    fun confirmSize(sizeLength: SizeLength) {
        // When logged out, nothing is posted: login opens, and the helper's listener is then
        // replaced with one holding this holder and the size.
        if (LoginInfo.getInstance().isLogin()) {
            // The receiver finds the card by its row in the list.
            sizeLength.position = bindingAdapterPosition
            // Subscribers get this same SizeLength with position set; position is -1
            // (RecyclerView.NO_POSITION) if the holder is not bound.
            LiveEventBus.get("event_match_buy_sku_size_confirm", SizeLength::class.java)
                .post(sizeLength)
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity, DispatchCallback(this, 2))
            OneKeyLoginHelper.instance.listener = SizeSelectCallback(this, sizeLength, 0)
        }
    }

    fun notifyGoods(sizeLength: SizeLength?) {
        if (LoginInfo.getInstance().isLogin()) {
            // A null sizeLength sends null spu and sku ids; the reply is observed with the
            // activity as lifecycle owner.
            ViewModelProvider(context as FragmentActivity).get(GoodsDetailViewModel::class.java)
                .queryCartStatus(
                    sizeLength?.spuId,
                    sizeLength?.skuId,
                    LoginInfo.getInstance().uid
                ).observe(context as GoodsMatchActivity,
                    Observer {
                        it?.let {
                            // Only code 2000 counts as success; any other code shows the server's
                            // msg, and a null reply shows nothing.
                            if (it.code == 2000) {
                                ToastUtils2.show(R.string.commit_success_notify)
                            } else {
                                ToastUtils2.show(it.msg, false)
                            }
                        }
                    }
                )

            // context was already cast to FragmentActivity above, so this returns the same
            // GoodsDetailViewModel instance; the empty observer subscribes and ignores the result.
            ViewModelProvider(context).get(GoodsDetailViewModel::class.java).updatePushSwitch()
                .observe(context as GoodsMatchActivity,
                    Observer { }
                )
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(
                context as Activity,
                DispatchingCallback(this@MatchCartViewHolder, 2)
            )
            OneKeyLoginHelper.instance.listener = ActionCallback(0, this, sizeLength)
        }
    }

    /**
     * Called with the new size dialog and its size data right after the dialog shows; when null,
     * nothing is called.
     */
    var sizeInfoCallback: ((SizeSelectDialog, SizeInfo) -> Unit)? = null

    /**
     * ringColor is hex without '#'. For example, "FF0000" becomes #FF0000 and is painted as a
     * filled background with 2dp corners. An unparseable value is logged, and the background stays
     * as it was.
     */
    fun setBorderColor(target: View, ringColor: String) {
        try {
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
            drawable.setColor(Color.parseColor("#$ringColor"))
            target.background = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun onCartClick(view: View, data: ShoppingCartGoodsCard, holder: MatchCartViewHolder) {
            // Returns before any request when offline, on a fast repeat tap, while a fetch is
            // running, or when the card is sold out or has zero stock.
            if (!NetworkChecker.checkNetwork() || FastClickUtil.isFastClick(view) || holder.requesting || data.isSaleOut == 1 || data.stockNum == 0) {
                return
            }

            holder.requesting = true
            holder.viewModel.fetchSizeInfo(data.spuId)
                .observe(holder.context as GoodsMatchActivity, Observer {
                    // A null reply or any code other than 2000 opens no dialog; inside run, this
                    // is the fetched size data.
                    if (it != null && it.code == 2000) {
                        it.data.run {
                            // The dialogs take an SpuInfo, so one is built from the card, with
                            // stock from the SKU stock and a one-image list.
                            val spuInfo = SpuInfo()
                            spuInfo.spuId = data.spuId
                            spuInfo.stockNum = data.skuStockNum
                            spuInfo.spuName = data.spuName
                            spuInfo.minSkuPriceStr = data.minSkuPriceStr
                            spuInfo.spuImagesUrlList = arrayListOf(data.skuImage)
                            spuInfo.showStat = 1
                            this.cartRecommendedSize = data.specsValName1
                            // isShowing != true also passes when no size dialog has been built
                            // yet.
                            if (holder.sizeDialog?.isShowing != true) {
                                // Sized goods open the size dialog, other goods the SKU picker
                                if (isSizeSpu == 1) {
                                    // The size dialog needs both the SKU list and the tile data;
                                    // the picker below needs only the SKU list.
                                    if (skuInfoVoList.isNullOrEmpty() || tileData.isNullOrEmpty()) {
                                        ToastUtils2.show(R.string.no_size_info)
                                    } else {
                                        holder.sizeDialog =
                                            SizeSelectDialog(holder.context).apply {
                                                isPreorder = true
                                                isNoStockAllowed = false
                                                this.mSpuInfo = spuInfo
                                                dismissListener = MatchCartSizeCallback(holder)
                                                mSizeInfo = this@run
                                                chosenSize = holder.pendingSize
                                                refreshState()
                                                eventHandler = MatchCartCallback(holder, this@run)
                                                setOnDismissListener(DialogDispatchHandler(
                                                    holder,
                                                    1
                                                ))
                                                refreshState()
                                            }
                                        holder.sizeDialog?.selectedTileIndex = 2
                                        holder.sizeDialog?.show()
                                        // The !! holds because sizeDialog was assigned just above.
                                        holder.sizeInfoCallback?.invoke(holder.sizeDialog!!, this)
                                    }
                                } else {
                                    if (skuInfoVoList.isNullOrEmpty()) {
                                        ToastUtils2.show(R.string.no_size_info)
                                    } else {
                                        // This dialog is not stored on the holder, so the
                                        // isShowing check above does not stop a second one from
                                        // opening.
                                        GoodsSelectDialog(holder.context).apply {
                                            isCartVisible = false
                                            isBuyVisible = true
                                            defaultSpecName= data.specsValName1
                                            this.spuInfo = spuInfo
                                            this.mSizeInfo = this@run
                                            selectListener = MatchCartSkuCallback(holder)
                                            selectedSku = holder.selectedSku
                                            listener =
                                                MatchCartSizeListener(holder, this@run, data)
                                            updateSizeList()
                                        }.show()
                                    }
                                }
                            }
                        }
                    }
                    holder.requesting = false
                })
        }
    }
}
