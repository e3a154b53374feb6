package com.peldavio.account.dispatch

import app.route.WebRouter

/**
 * Deep links without a module: the url parameter opens in the web page.
 */
class H5JumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        WebRouter.openWebView(url)
        return true
    }
}
