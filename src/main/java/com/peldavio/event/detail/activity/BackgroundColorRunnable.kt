/*
 * Runnable that, when run, sets the invite change-info screen's root layout background to a color
 * read through LoginHelper.queryIntConfig.
 */
package com.peldavio.event.detail.activity

import app.account.LoginHelper
import com.peldavio.event.R

class BackgroundColorRunnable(val activity: InviteChangeInfoActivity) : Runnable {

    override fun run() {
        activity.viewBinding.rootLayout.setBackgroundColor(LoginHelper.queryIntConfig(R.color.color_80000000))
    }
}
