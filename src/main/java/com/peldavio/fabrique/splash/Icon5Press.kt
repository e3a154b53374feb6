/*
 * Loads the fifth tab icon's brightnessState image through the view model and adds it to drawable5
 * for the pressed but not selected state.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

suspend fun icon5Press(
    model: IconViewModel,
    tabIcon: TabIconInfo,
    drawable5: StateListDrawable,
) {
    model.loadIcon(
        tabIcon.fifthIcon?.brightnessState
    ) {
        val b5 = BitmapDrawable(it)
        // StateListDrawable uses the first added entry that matches, so the order of the addState
        // calls matters.
        drawable5.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                -android.R.attr.state_selected,
            ), b5
        )
    }
}
