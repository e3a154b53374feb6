/*
 * Loads the third tab's pressedState image and adds it to drawable3 as the look for a selected
 * tab.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadThirdSelectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable3: StateListDrawable
) {
    iconViewModel.loadIcon(tab.thirdIcon?.pressedState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        // Because only state_selected is required, this entry also covers a selected tab that is
        // being pressed.
        drawable3.addState(
            intArrayOf(
                android.R.attr.state_selected
            ),
            bitmapDrawable
        )
    })
}
