/*
 * Holds member data (home page and member lists, birthday, message and URL text, two integer
 * codes) as a Serializable data class whose fields default to empty or zero.
 */
package com.peldavio.common.bean.member

import java.io.Serializable
import java.util.ArrayList

data class MemberInfo(
    var memberHomePages: ArrayList<MemberHomePageData> = ArrayList(),
    var birthDay: String = "",
    var interestsBelong: Int = 0,
    var equityMsg: String = "",
    var memberH5Url: String = "",
    var memberList: ArrayList<MemberHomeData> = ArrayList(),
    var cardStatus: Int = 0
) : Serializable {
    /**
     * The four constants run from 0 to 3, declared highest first.
     */
    companion object {
        const val MEMBER_LEAVE_BLACK = 3
        const val MEMBER_LEAVE_GOLD = 2
        const val MEMBER_LEAVE_SILVER = 1
        const val MEMBER_LEAVE_COPPER = 0
    }
}
