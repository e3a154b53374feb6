/*
 * Sends every click to FeaturedSingleSpuActivity.share, whatever view was clicked.
 */
package com.peldavio.featured.activity

import android.view.View

class SingleSpuClickListener(
    val activity: FeaturedSingleSpuActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.share()
    }
}
