/*
 * Each function asks IconViewModel.loadIcon for one icon state of the first or second tab, and its
 * callback adds the bitmap to the shared StateListDrawable under one state spec. A state is added
 * only if loadIcon invokes the callback. The first tab gets pressed, unselected and selected
 * entries; the second gets pressed and selected.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.peldavio.common.bean.splash.TabIconInfo

// The first and second tabs' icon states, in the form of the third to fifth tabs' loaders: pressed
// but not selected, selected, and neither.

internal suspend fun loadFirstPressIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable: StateListDrawable
) {
    // The pressed entry uses brightnessState, and its spec excludes selected, so a selected tab
    // that is pressed still shows the selected image.
    iconViewModel.loadIcon(tab.firstIcon?.brightnessState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable.addState(intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_selected), bitmapDrawable)
    })
}

internal suspend fun loadFirstUnselectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable: StateListDrawable
) {
    iconViewModel.loadIcon(tab.firstIcon?.normalState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable.addState(intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed), bitmapDrawable)
    })
}

internal suspend fun loadFirstSelectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable: StateListDrawable
) {
    // The selected entry takes pressedState. No two of these specs match the same state set, so
    // the order in which the loads finish does not decide which bitmap shows.
    iconViewModel.loadIcon(tab.firstIcon?.pressedState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable.addState(intArrayOf(android.R.attr.state_selected), bitmapDrawable)
    })
}

internal suspend fun loadSecondPressIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable: StateListDrawable
) {
    iconViewModel.loadIcon(tab.secondIcon?.brightnessState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable.addState(intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_selected), bitmapDrawable)
    })
}

internal suspend fun loadSecondSelectIcon(
    iconViewModel: IconViewModel,
    tab: TabIconInfo,
    drawable: StateListDrawable
) {
    iconViewModel.loadIcon(tab.secondIcon?.pressedState, { bitmap ->
        val bitmapDrawable = BitmapDrawable(bitmap)
        drawable.addState(intArrayOf(android.R.attr.state_selected), bitmapDrawable)
    })
}
