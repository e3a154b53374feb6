/*
 * Reacts to LiveData changes for the "more goods" list under a goods detail, and its type selects
 * one of two jobs. With type 0 it handles one page of results. It ends the refresh layout's
 * load-more state and drops goods already reported. Page 1 builds the whole detail item list, and
 * later pages are appended to the adapter. Any other type receives a map of spuId and status and
 * updates the wish state when the spuId is the shown goods.
 */
package com.peldavio.mall.detail.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.peldavio.common.bean.mall.SpuMallSpuListBean
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean

class SpuListObserver(
    val activity: GoodsDetailActivity,
    val type: Int,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val bean = data as SpuMallSpuListBean?
                activity.hideDialog()
                activity.moreSpuListCopy = ArrayList()
                activity.isSpuChanged = true
                if (bean == null || activity.spuId == bean.data.spuId) {
                    // A null bean, a code other than 2000, or an empty list all end loading with
                    // no more data.
                    if (bean == null || bean.code != 2000 || bean.data.searchSpuVos.size <= 0) {
                        activity.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        activity.viewBinding.refreshLayout.finishLoadMore()
                        activity.moreSpuListCopy = bean.data.searchSpuVos
                        // Page 1 is never de-duplicated, and its ids are not added to reportedIds.
                        if (bean.data.searchSpuVos.size > 0 && activity.pageNum != 1) {
                            val spuList = bean.data.searchSpuVos
                            val tabTitles = activity.reportedIds
                            // Drop goods already shown, remember the new ones
                            for (i in spuList.size - 1 downTo 0) {
                                if (tabTitles.contains(spuList[i].spuId)) {
                                    spuList.remove(spuList[i])
                                } else {
                                    tabTitles.add(spuList[i].spuId)
                                }
                            }
                        }
                    }

                    if (activity.pageNum == 1) {
                        // isSpuChanged was set true just above, and it is reset once the detail
                        // items are built.
                        if (activity.isTabSwitching && activity.isSpuChanged) {
                            activity.buildDetailItems(activity.designerList, activity.moreSpuListCopy, activity.recommendList)
                            activity.isSpuChanged = false
                        }
                    } else {
                        val spuMallSpuInfoList = activity.moreSpuListCopy
                        val infoList: MutableList<GoodsDetailItemBean> = ArrayList()
                        // On pages after the first, each goods is wrapped as an item of type 604
                        // and appended both to moreSpuList and to the adapter's data list.
                        if (spuMallSpuInfoList != null && spuMallSpuInfoList.isNotEmpty()) {
                            for (info in spuMallSpuInfoList) {
                                val item = GoodsDetailItemBean()
                                item.mallSpuInfo = info
                                item.type = 604
                                infoList.add(item)
                            }
                            activity.moreSpuList.addAll(spuMallSpuInfoList)
                        }

                        activity.viewBinding.refreshLayout.finishLoadMore()
                        activity.goodsAdapter?.run {
                            dataList.addAll(infoList)
                        }
                    }
                    // The page number advances only for a fresh, non-cached bean. Cached and null
                    // results keep the same pageNum.
                    if (bean != null && !bean.cache) {
                        activity.pageNum++
                    }
                }
            }

            else -> {
                val map = data as HashMap<*, *>
                val spuId = map["spuId"] as String?
                val status = map["status"] as Int
                // Both wish updates receive the same status, and only when the map's spuId equals
                // the shown goods.
                if (TextUtils.equals(spuId, activity.spuId)) {
                    activity.updateWishState(status)
                    activity.updateWishStatus(status)
                }
            }
        }
    }
}
