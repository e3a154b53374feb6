/*
 * Toggles the title bar's title as the app bar scrolls, for one of two hosts picked by type: 0
 * casts the host to DesignerSingleCooperationActivity, any other value to
 * SimilarSingleSpuActivity. In both cases the bar title appears only after the page's tvPageTitle
 * has scrolled above the top of the screen, so one title takes the other's place.
 */
package com.peldavio.designer.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.order.activity.SimilarSingleSpuActivity
import com.google.android.material.appbar.AppBarLayout

/**
 * 普通的offsetLister监听事件
 */
class SingleCooperationOffsetListener(
    private val activity: CommonActivity<*>,
    private val type: Int,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when(type){
            0->{
                val rect = Rect()
                (activity as DesignerSingleCooperationActivity).viewBinding.tvPageTitle.getGlobalVisibleRect(rect)
                // A visible bottom of 0 or less means tvPageTitle has left the screen.
                if (rect.bottom <= 0) {
                    //展示标题
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            else->{
                // Same check against SimilarSingleSpuActivity's tvPageTitle; a host of any other
                // class throws ClassCastException here.
                val rect = Rect()
                (activity as SimilarSingleSpuActivity).viewBinding.tvPageTitle.getGlobalVisibleRect(rect)
                if (rect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }
    }
}
