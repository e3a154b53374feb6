/*
 * Carries a titled list of topic entries, along with share details and an integer share flag.
 */
package com.peldavio.common.bean.featured

import com.peldavio.common.bean.share.ShareBean

data class SpecialTopicListData(
    var title: String = "",
    var specialList: ArrayList<SpecialTopicData> = arrayListOf(),

    var shareModel: ShareBean = ShareBean(),
    var showShare: Int = 0,
)
