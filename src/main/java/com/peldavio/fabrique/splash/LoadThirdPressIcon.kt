/*
 * Loads the third tab's brightnessState image and adds it to drawable3 as the look for a tab that
 * is pressed but not selected.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadThirdPressIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable3: StateListDrawable
) {
    // The entry is added from loadIcon's callback, so it exists only once loadIcon calls back with
    // a bitmap.
    iconViewModel.loadIcon(tab.thirdIcon?.brightnessState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable3.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                -android.R.attr.state_selected
            ),
            bitmapDrawable
        )
    })
}
