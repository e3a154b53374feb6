/*
 * Loads the second tab's normalState image and adds it to drawable2 for when the tab is neither
 * selected nor pressed.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

internal suspend fun loadSecondUnselectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable2: StateListDrawable
) {
    val secondUnSelectedImgUrl = tab.secondIcon?.normalState
    // If secondIcon is missing, null is passed to loadIcon; the state entry is added only inside
    // the callback.
    iconViewModel.loadIcon(secondUnSelectedImgUrl, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable2.addState(
            intArrayOf(
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed
            ),
            bitmapDrawable
        )
    })
}
