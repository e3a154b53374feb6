/*
 * Groups a title with a mutable CampaignSpuInfo list, both empty by default.
 */
package com.peldavio.common.bean

import java.util.ArrayList

data class CampaignSpuBean(
    var title: String = "",
    var spuList: ArrayList<CampaignSpuInfo> = ArrayList()
)
