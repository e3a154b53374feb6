/*
 * Loads the fourth tab icon's normalState image through the view model and adds it to drawable4 as
 * the image shown when neither selected nor pressed.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

suspend fun icon4Unselect(
    model: IconViewModel,
    tabIcon: TabIconInfo,
    drawable4: StateListDrawable,
) {
    model.loadIcon(
        tabIcon.fourthIcon?.normalState
    ) {
        val b4 = BitmapDrawable(it)
        // A negated attribute matches only when that state is absent.
        drawable4.addState(
            intArrayOf(
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed,
            ), b4
        )
    }
}
