/*
 * Runnable whose run performs one of three actions picked by actionType: 0 binds a
 * SizeSelectDialog scroll bar to a RecyclerView, 1 does the same for SizeSelectDialog2, and any
 * other value resets the SearchActivity result fragments, reruns the goods search and sends a
 * tracking event. target and actionParam are cast to the types each case expects, so a mismatched
 * pair throws ClassCastException when run.
 */
package com.peldavio.mall.detail.dialog

import androidx.recyclerview.widget.RecyclerView
import app.callback.BaseActivity2
import app.sizetab.SizeSelectDialog2
import com.peldavio.search.activity.SearchActivity
import track.TrackEventBuilder

class DelayedActionRunnable(
    val target: Any, // 用于实现 run() 方法
    val actionParam: Any?, // 用于存储 case 的特定参数
    val actionType: Int // 用于区分是哪一个 case
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                val typeParam = actionParam as RecyclerView
                (target as SizeSelectDialog).scrollBar?.bindRecyclerView(typeParam)
            }
            1 -> {
                val typeParam = actionParam as RecyclerView
                (target as SizeSelectDialog2).scrollBar?.bindRecyclerView(typeParam)
            }
            else -> {
                // A null keyword is searched as an empty string, and fragments that are null are
                // skipped by the safe calls.
                val keyword = actionParam as String?
                val activity = (target as SearchActivity)
                activity.singleFragment?.resetFilters()
                activity.singleFragment?.resetSort()
                activity.singleFragment?.searchGoods(1, 0, keyword ?: "")
                val mDesignerSearchFragment = activity.designerFragment
                mDesignerSearchFragment?.resetList()
                val mUserSearchFragment = activity.userFragment
                mUserSearchFragment?.clearList()
                val mSearchFabsFragment = activity.fabsFragment
                mSearchFabsFragment?.resetList()
                // 上报埋点事件
                val builder: TrackEventBuilder =
                    android.support.v4.media.TrackHelper.startEvent("180210", "eventId", "180210")
                // The event reports activity.mEditString, not actionParam.
                builder.setKeyword(activity.mEditString)
                builder.setPosition(0)
                builder.send()
            }
        }
    }
}
