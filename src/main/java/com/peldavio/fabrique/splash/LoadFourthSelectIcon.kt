/*
 * Loads the fourth tab's pressedState image and adds it to drawable4 as the look for a selected
 * tab.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadFourthSelectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable4: StateListDrawable
) {
    iconViewModel.loadIcon(tab.fourthIcon?.pressedState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        // Only state_selected is required, so this entry matches whether or not the tab is also
        // pressed.
        drawable4.addState(
            intArrayOf(
                android.R.attr.state_selected
            ),
            bitmapDrawable
        )
    })
}
