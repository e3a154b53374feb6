/*
 * Holds one item's text, image, link and status strings, each defaulting to empty or zero, so
 * Kotlin also gives it a no-argument constructor.
 */
package com.peldavio.common.bean.member

import java.io.Serializable

data class EquityItem(
    var equityName: String = "",
    var equityIcon: String = "",
    var equityStatus: Int = 0,
    var equityValue: String = "",
    var equityContent: String = "",
    var equityId: Int = 0,
    var equityTitle: String = "",
    var semanticEquityName: String = "",
    var popStr: String = "",
    var descStr: String = "",
    var schema: String = "",
    var equityBgImage: String = "",
    var unlockText: String = "",
    var topicDescStr: String = "",
) : Serializable {
    /**
     * Named status codes; equityStatus defaults to the closed value 0.
     */
    companion object {
        const val EQUITY_STATE_CLOSE = 0
        const val EQUITY_STATE_OPEN = 1
    }
}
