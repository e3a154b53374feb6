/*
 * Drives a user page's collapsing header from the app bar scroll offset. Each offset change sets
 * status bar flags on the activity window and fades header views on the activity's view binding.
 * Each call is computed from the current offset and the fixed scroll range alone.
 */
package com.peldavio.user.page.ui

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(
    private val activity: UserPageActivity,
    private val maxScrollRange: Float
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is 0 only when the bar is fully expanded, so any collapse adds the light
        // status bar flag, which gives dark status bar icons.
        if (verticalOffset != 0) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // Fade the collapsed header in and the expanded controls out while scrolling
        activity.viewBinding.run {
            flHeadBg.alpha = abs((verticalOffset / maxScrollRange))
            tvUserTitle.alpha = abs((verticalOffset / maxScrollRange))
            btnBack.alpha = 1f - abs((verticalOffset / maxScrollRange))
            btnMore.alpha = 1f - abs((verticalOffset / maxScrollRange))
            // Example: with a range of 300 and an offset of -300 the ratio is 1, so the buttons
            // reach alpha 0 and are removed; at -150 they sit at 0.5 and stay visible.
            if (1f - abs((verticalOffset / maxScrollRange)) <= 0f) {
                btnBack.visibility = View.GONE
                btnMore.visibility = View.INVISIBLE
            } else {
                btnBack.visibility = View.VISIBLE
                btnMore.visibility = View.VISIBLE
            }
        }
    }
}
