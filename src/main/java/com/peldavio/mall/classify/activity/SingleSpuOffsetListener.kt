/*
 * On each app bar offset change, measures the top header's visible rectangle and passes 0 to
 * setTitleVisibility when its bottom is at or above 0, otherwise 8. verticalOffset is not read.
 */
package com.peldavio.mall.classify.activity

import android.graphics.Rect
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import ui.binding.DesignerClassifyBinding

class SingleSpuOffsetListener(
    val activity: ClassifySingleSpuActivity,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        val rect = Rect()
        (activity.viewBinding as DesignerClassifyBinding).topHeader.getGlobalVisibleRect(rect)
        if (rect.bottom <= 0) {
            activity.baseBinding.titleBar.setTitleVisibility(0)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(8)
        }
    }
}
