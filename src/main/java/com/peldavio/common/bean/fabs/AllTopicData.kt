/*
 * Holds a title, an isLast Int, a ShareBean and a list of TopicContData items, and every field
 * defaults to empty or zero.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.common.bean.share.ShareBean

data class AllTopicData (
    var title: String = "",
    var isLast: Int = 0,
    var shareInfo: ShareBean = ShareBean(),
    var talkContList: ArrayList<TopicContData> = ArrayList()
)
