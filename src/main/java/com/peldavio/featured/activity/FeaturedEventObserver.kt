/*
 * Routes one observed value to one screen: kind decides which screen type target is cast to and
 * how value is read. Each instance serves a single kind, so target and the value type must match
 * that kind or the casts throw ClassCastException. Most branches only reload data on the screen.
 * Kind 0 records per-page end-of-list flags for the campaign pager, kind 7 picks and opens a size
 * or goods dialog from a size response, and the else branch toggles a color filter.
 */
package com.peldavio.featured.activity

import android.support.v4.media.TrackHelper
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import log.Logger
import app.binding.CampaignBinding
import app.purchase.binding.PurchaseMyInvitorBinding
import app.util2.AgreementConfig
import app.click2.ToastUtils2
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.common.bean.size.SizeData
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.fabs.activity.ChangedDispatcher
import com.peldavio.featured.model.ChartViewModel
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.favorite.activity.WishListDialogCallback
import com.peldavio.mall.favorite.activity.WishListOrFootprintDialogCallback
import com.peldavio.mall.favorite.activity.WishListSizeDialogListener
import com.peldavio.mall.favorite.activity.WishListSizeListener
import com.peldavio.mall.home.fragment.MallCategorySpuFragment
import com.peldavio.mall.order.fragment.CompletedOrdersListFragment
import com.peldavio.mall.order.fragment.PendingOrderFragment
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.activity.PurchaseMyInvitorActivity
import com.peldavio.purchase.fragment.PurchaseOrderListFragment
import com.peldavio.search.activity.SearchFilterActivityNew
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Description: FeaturedEventObserver 按 kind 把事件分发给对应页面处理
 */
class FeaturedEventObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val a = target as CampaignActivity
                // Only the map's first key is read, so any other entries are ignored, and an empty
                // map makes first() throw NoSuchElementException.
                val map = value as HashMap<Int, Boolean>
                if (a.mAdapter.vpHolder != null) {
                    // The flag is stored under the page index taken from the key; for example,
                    // {2=true} stores true for page 2.
                    a.mAdapter.vpHolder.selectionStates[map.keys.first()] =
                        map.getValue(map.keys.first())
                    Logger.d("devtag", "key:${map.keys.first()}, value:${map.getValue(map.keys.first())}")
                    // Load-more is switched off only when the flagged page index is the page now
                    // showing. Flags for other pages are just stored in selectionStates.
                    if (map.keys.first() == (a.mAdapter.vpHolder.binding.secondView as ViewPager2).currentItem) {
                        Logger.d("devlog", "CAMPAIGN_SPU_VERTICAL_DATA_ISLAST setEnableLoadMore(false) ")
                        (a.viewBinding as CampaignBinding).refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            1 -> {
                val a = target as FeaturedFabsListActivity
                val designerItemInfo = value as DesignerItemInfo
                val updateContId = designerItemInfo.contId
                // A null adapter or items list gives a size of 0, so nothing is removed.
                val size = a.adapter?.items?.size ?: 0
                // Only the first item whose contId matches the changed designer is removed. The
                // break also keeps the loop from indexing past the shortened list.
                for (i in 0 until size) {
                    val eventListInfo = a.adapter?.items?.get(i)
                    if (updateContId == eventListInfo?.contId) {
                        a.adapter?.items?.removeAt(i)
                        a.adapter?.notifyDataSetChanged()
                        break
                    }
                }
            }

            2 -> {
                val a = target as FeaturedRankingActivity
                val eventItemBean = value as String?
                if (TextUtils.equals(eventItemBean, "event_login_success")) {
                    // Only the login-success marker refetches the chart, and ChangedDispatcher
                    // with kind 2 hands the result to listCallback, observed with the activity as
                    // lifecycle owner.
                    val notifyData = ChartViewModel.fetchChart(null)
                    notifyData?.observe(a, ChangedDispatcher(2, a.listCallback))
                }
            }

            3 -> {
                // Any value resets the list; the value itself is never read.
                val f = target as NewArrivalSeasonFragment
                f.resetList()
            }

            4 -> {
                val f = target as TigerFeaturedFragment
                val mark = value as String?
                if (TextUtils.equals(mark, "login_out")) {
                    // Reloads only on the logout marker; any other string is ignored.
                    f.reloadData()
                }
            }

            5 -> {
                val a = target as GoodsDetailActivity
                // The tracking event is sent only while the activity is resumed, so values that
                // arrive while it is in the background send nothing.
                if (a.isResumed) {
                    val eventData = TrackHelper.startEvent("150635", "eventId", "150635")
                    eventData.putPageType(a.pageType)
                    eventData.putSpuId(a.spuId)
                    eventData.sendEvent()
                }
            }

            6 -> {
                val a = target as GoodsMeasureActivity
                val sizeData = value as SizeData?
                a.hideDialog()
                // A response counts as a success only with non-null data and code 2000; otherwise
                // nothing follows the dialog being hidden.
                if (sizeData?.data != null && sizeData.code == 2000) {
                    // A flag of 0 shows the first-time points toast before the size is bound.
                    if (sizeData.data.acquiredPointFlag == 0) {
                        ToastUtils2.show(R.string.first_info_add_ten)
                    }
                    a.bindSizeBean(sizeData.data)
                    // Posts on this key so that size dialogs listening for it can refresh.
                    LiveEventBus.get("event_update_size_dialog", String::class.java)
                        .post("event_update_size_dialog")
                }
            }

            7 -> {
                val a = target as WishListActivity
                val requestFlagType = value as SizeInfoData?
                a.hideDialog()
                // A null or non-2000 response shows the slow-network toast instead.
                if (requestFlagType != null && requestFlagType.code == 2000) {
                    a.sizeInfo = requestFlagType.data
                    // A good response has three outcomes: no SKUs shows a toast, isSizeSpu == 1
                    // opens SizeSelectDialog with a length chosen in advance, and any other SKU
                    // list opens GoodsSelectDialog.
                    if (a.sizeInfo.skuInfoVoList == null || a.sizeInfo.skuInfoVoList.isNullOrEmpty()) {
                        ToastUtils2.show(StringUtils.getString(R.string.no_size_info), false)
                    } else if (a.sizeInfo.isSizeSpu == 1) {
                        if (a.sizeInfo.tileData.isEmpty()) {
                            ToastUtils2.show(StringUtils.getString(R.string.no_size_info), false)
                            return
                        }

                        var hasSelected = false
                        // Tags each visited sku with its group and its position, and stops a
                        // group's scan at its first size equal to recommendedSize. A match in a
                        // later group replaces an earlier one. For example, with groups
                        // [[S,M],[L]] and M recommended, M is tagged (0,1) and chosen, and L is
                        // still tagged (1,0).
                        for (outer in 0 until a.sizeInfo.tileData.size) {
                            val lengths = a.sizeInfo.tileData[outer].skuList
                            for (i in 0 until lengths.size) {
                                val length = lengths[i]
                                length.sizeCircumferenceIndex = outer
                                length.sizeLengthIndex = i
                                if (length.size == a.sizeInfo.recommendedSize) {
                                    // 选中推荐
                                    a.sizeLength = length
                                    hasSelected = true
                                    break
                                }
                            }
                        }

                        // With no match, the first sku of the first group is used; if that skuList
                        // is empty, this throws IndexOutOfBoundsException.
                        if (!hasSelected) {
                            // 选中第零组第零个
                            a.sizeLength = a.sizeInfo.tileData[0].skuList[0]
                        }

                        // The dialog is kept in a.sizeDialog, and all fields are set before
                        // refreshState, so its state reflects the spu, the size info and the flags
                        // above.
                        a.sizeDialog = SizeSelectDialog(a).apply {
                            isPreorder = true
                            isNoStockAllowed = false
                            dismissListener = a.sizeSelectListener
                            mSpuInfo = a.spuInfo
                            mSizeInfo = a.sizeInfo
                            eventHandler = WishListSizeListener(a)
                            addOnDismissListener(WishListDialogCallback())
                            selectedTileIndex = 2
                            refreshState()
                        }
                        Logger.d("devdevdev", "sizeLength = ${a.sizeLength.size}")
                        a.sizeDialog?.show()
                    } else if (a.sizeInfo.skuInfoVoList != null && !a.sizeInfo.skuInfoVoList.isNullOrEmpty()) {
                        // This dialog is not stored on the activity; it is built, filled through
                        // updateSizeList and shown at once.
                        GoodsSelectDialog(a).apply {
                            isBuyVisible = true
                            isCartVisible = false
                            spuInfo = a.spuInfo
                            mSizeInfo = a.sizeInfo
                            selectListener = a.skuSelectListener
                            listener = WishListSizeDialogListener(a)
                            addOnDismissListener(WishListOrFootprintDialogCallback(0))
                            updateSizeList()
                            show()
                        }
                    } else {
                        ToastUtils2.show(StringUtils.getString(R.string.no_size_info2), false)
                    }
                } else {
                    ToastUtils2.show(a.getActivity(), a.getString(R.string.network_connection_slow_please_repty))
                }
            }

            8 -> {
                val f = target as MallCategorySpuFragment
                val mark = value as String?
                if (TextUtils.equals(mark, "event_login_success")) {
                    // Reloads the spu list only after the login-success marker.
                    f.loadSpuList()
                }
            }

            9 -> {
                val f = target as CompletedOrdersListFragment
                // Kinds 9, 10 and 14 ignore the value and reload orders, passing true.
                f.getOrdersData(true)
            }

            10 -> {
                val f = target as PendingOrderFragment
                f.loadOrders(true)
            }

            11 -> {
                val f = target as ShoppingCartActivity
                // Refreshing is handed to ShoppingCartActivity's delayed refresh for this
                // instance.
                ShoppingCartActivity.refreshAfterDelay(f)
            }

            12 -> {
                val f = target as PurchaseGoodsDetailActivity
                f.requestGoodsData()
            }

            13 -> {
                // Shows AgreementConfig.lastUrl in the name view, whatever the value carries.
                val f = target as PurchaseMyInvitorActivity
                (f.viewBinding as PurchaseMyInvitorBinding).tvName.text = AgreementConfig.lastUrl
            }

            14 -> {
                val f = target as PurchaseOrderListFragment
                f.loadOrders(true)
            }

            else -> {
                // Any kind without its own branch lands here, so target must then be a
                // SearchFilterActivityNew. A selected color adds its id and a deselected one
                // removes it, then the filter count is reloaded.
                val a = target as SearchFilterActivityNew
                val colorDataItem = value as SpuFilterColorVo
                if (colorDataItem.isSelect) {
                    a.colorIdList.add(colorDataItem.colorId)
                } else {
                    a.colorIdList.remove(colorDataItem.colorId)
                }
                a.loadFilterCount()
            }
        }
    }
}
