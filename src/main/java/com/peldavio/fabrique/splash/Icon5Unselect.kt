/*
 * Loads the fifth tab icon's normalState image through the view model and adds it to drawable5 as
 * the neither selected nor pressed image.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

suspend fun icon5Unselect(
    model: IconViewModel,
    tabIcon: TabIconInfo,
    drawable5: StateListDrawable,
) {
    model.loadIcon(
        tabIcon.fifthIcon?.normalState
    ) {
        val b5 = BitmapDrawable(it)
        // Of the three fifth-icon entries, an unselected, unpressed tab matches only this one.
        drawable5.addState(
            intArrayOf(
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed,
            ), b5
        )
    }
}
