/*
 * Runnable that, when run, passes a visibility flag fixed at construction to the fragment's
 * preload helper.
 */
package com.peldavio.featured.fragment

class TigerFeaturedDelayedCallback(
    private val fragment: TigerFeaturedFragment,
    private val visible: Boolean
) : Runnable {
    override fun run() {
        fragment.preloadHelper?.reportVisibleItems(visible)
    }
}
