/*
 * Loads the fourth tab's brightnessState image and adds it to drawable4 as the look for a tab that
 * is pressed but not selected.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadFourthPressIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable4: StateListDrawable
) {
    iconViewModel.loadIcon(tab.fourthIcon?.brightnessState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        // The negated selected attribute stops this entry from matching once the tab is selected.
        drawable4.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                -android.R.attr.state_selected
            ),
            bitmapDrawable
        )
    })
}
