/*
 * Drives the title bar from app bar scrolling for two screens, picked by kind. Kind 0 measures the
 * page title view of a ClassifyLevelOneSpuActivity, and any other kind measures a header of a
 * DesignerSingleSpuActivity. In both cases a visible rectangle whose bottom is at or above 0
 * passes 0 to setTitleVisibility, and anything lower passes 8. verticalOffset is ignored, so only
 * the measured view position counts.
 */
package com.peldavio.mall.classify.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.common.base.CommonActivity
import com.google.android.material.appbar.AppBarLayout
import ui.binding.ClassifyLevelOneBinding
import ui.binding.DesignerClassifyBinding

class ToolbarVisibilityListener(
    val activity: CommonActivity<*>,
    val kind: Int,
) : AppBarLayout.OnOffsetChangedListener {
    // Shows the title bar content once the header has scrolled out of sight.
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        when (kind) {
            0 -> {
                val host = activity as ClassifyLevelOneSpuActivity
                val rect = Rect()
                (host.viewBinding as ClassifyLevelOneBinding).tvPageTitle.getGlobalVisibleRect(rect)
                // Example: a title whose visible bottom is at 120 px passes 8. Once scrolling
                // brings that bottom to 0, 0 is passed.
                if (rect.bottom <= 0) {
                    host.baseBinding.titleBar.setTitleVisibility(0)
                } else {
                    host.baseBinding.titleBar.setTitleVisibility(8)
                }
            }
            else -> {
                val host = activity as DesignerSingleSpuActivity
                val rect = Rect()
                // isNoDesigner (the page title shows instead of the designer header) picks which
                // header's position decides the title visibility.
                if (host.isNoDesigner) {
                    (host.viewBinding as DesignerClassifyBinding).topHeader.getGlobalVisibleRect(rect)
                } else {
                    (host.viewBinding as DesignerClassifyBinding).clDesignerHeader.getGlobalVisibleRect(rect)
                }
                // The same bottom-edge test as kind 0, applied to whichever header was measured
                // above.
                if (rect.bottom <= 0) {
                    host.baseBinding.titleBar.setTitleVisibility(0)
                } else {
                    host.baseBinding.titleBar.setTitleVisibility(8)
                }
            }
        }
    }
}
