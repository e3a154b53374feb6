/*
 * Reacts to LiveData changes for the goods detail recommend tabs. Every path ends in a fetch of
 * page 1 for the activity's spuId. With type 0 it stores the tab list from the bean, or clears it
 * when there is none. Any other type ignores the value it receives and schedules a fresh,
 * non-cached fetch 300 ms later.
 */
package com.peldavio.mall.detail.activity

import androidx.lifecycle.Observer
import com.peldavio.common.bean.mall.SpuMallRecommendBean
import app.dispatch.postToContentDelayed

class RecommendObserver(
    val activity: GoodsDetailActivity,
    val type: Int,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val bean = data as SpuMallRecommendBean?
                if (bean != null && bean.data.recommendTabList.size > 0) {
                    // The tab list is replaced only when it has at least one tab.
                    activity.recommendList = bean.data.recommendTabList
                } else {
                    activity.recommendList.clear()
                }
                // Both branches fetch the same page 1 params, and they differ only in the cache
                // flag. A non-empty result passes on the bean's cache flag, while a null or empty
                // one always fetches with false.
                if (bean != null && bean.data.recommendTabList.size > 0) {
                    val isCache: Boolean = bean.cache
                    val recommendViewModel = activity.recommendViewModel
                    recommendViewModel.fetchDataWithCache(recommendViewModel.buildParams(1, activity.spuId), isCache)
                } else {
                    val recommendViewModel = activity.recommendViewModel
                    recommendViewModel.fetchDataWithCache(recommendViewModel.buildParams(1, activity.spuId), false)
                }
            }

            else -> {
                val status = data as String?
                activity.postToContentDelayed(300L) {
                    activity.recommendViewModel.fetchDataWithCache(activity.recommendViewModel.buildParams(1, activity.spuId), false)
                }
            }
        }
    }
}
