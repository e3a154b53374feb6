/*
 * Holds a vote module's title, integer settings and choice items; defaults allow building an empty
 * instance.
 */
package com.peldavio.common.bean

data class EventVoteInfo(
    var title: String = "",
    var moduleId: String = "",
    var showResultType: Int = 0,
    var chooseType: Int = 0,
    var isAbleVote: Int = 0,
    var multipleChooseNumber: Int = 0,
    var voteItems: ArrayList<EventVoteItemInfo> = arrayListOf()
)
