/*
 * Serializable holder for a campaign item's p, rule and type values.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class CampaignSpuInfoRci(
    var p: Int = 0,
    var rule: String = "",
    var type: Int = 0,
) : Serializable
