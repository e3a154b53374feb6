package com.peldavio.search.activity

import track.TrackEventBuilder

/**
 * Click events of the search screens, sent through the app's tracker.
 */
object StatisticsManager {
    /**
     * Reports a click on [element] (named [elementName]) of [module] on [page]; [position] is the
     * tab the screen was opened from.
     */
    @JvmStatic
    fun logActionClick(page: String, module: String, element: String, elementName: String, position: Int) {
        TrackEventBuilder(element)
            .put("page", page)
            .put("module", module)
            .put("elementName", elementName)
            .setPosition(position)
            .reportClick()
    }
}
