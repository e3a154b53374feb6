/*
 * Loads the fourth tab's normalState image and adds it to drawable4 as the look for an idle tab.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadFourthUnselectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable4: StateListDrawable
) {
    iconViewModel.loadIcon(tab.fourthIcon?.normalState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        // This entry matches only when the tab is neither selected nor pressed.
        drawable4.addState(
            intArrayOf(
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed
            ),
            bitmapDrawable
        )
    })
}
