/*
 * Loads the fifth tab icon's pressedState image through the view model and adds it to drawable5
 * for the selected state.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

suspend fun icon5Select(
    model: IconViewModel,
    tabIcon: TabIconInfo,
    drawable5: StateListDrawable,
) {
    model.loadIcon(
        tabIcon.fifthIcon?.pressedState
    ) {
        val b5 = BitmapDrawable(it)
        // Pressed is not tested here, so a selected tab shows this image whether or not it is
        // pressed.
        drawable5.addState(
            intArrayOf(
                android.R.attr.state_selected,
            ),
            b5
        )
    }
}
