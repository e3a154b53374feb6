/*
 * Describes one vote choice: its name, image, link, vote count as a number and as text.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class EventVoteItemInfo(
    var itemsId: String = "",
    var itemsName: String = "",
    var pointStr: String = "",// 票数的文案
    var point: Int = 0,
    var image: String = "",
    var isVote: Int = 0,
    var jumpLink: String = "",
) : Serializable
