/*
 * Loads the third tab's normalState image and adds it to drawable3 as the look for an idle tab.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadThirdUnselectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable3: StateListDrawable
) {
    iconViewModel.loadIcon(tab.thirdIcon?.normalState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        // Negating both attributes keeps this spec separate from the pressed and selected ones, so
        // the order they are added in does not matter.
        drawable3.addState(
            intArrayOf(
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed
            ),
            bitmapDrawable
        )
    })
}
