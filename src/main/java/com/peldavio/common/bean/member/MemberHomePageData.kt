/*
 * Holds one record of member interest and equity fields, each with a default so an instance can be
 * built with no arguments, and defines two integer flag constants.
 */
package com.peldavio.common.bean.member

import com.peldavio.common.bean.designer.VideoSrcInfo
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is a mutable var with a non-null default, and each instance gets its own empty
 * equityList.
 */
data class MemberHomePageData(
    var interestsName: String = "",
    var interestsNameIcon: VideoSrcInfo = VideoSrcInfo(),
    var interestsType:String="",
    var interestsId:String="",
    var interestsDes: String = "",
    var growthDes: String = "",
    var userInterestsValue: Int = 0,
    var interestsTopValue: Int = 0,
    var interestsImage: String = "",
    var interestsSelected: Int = 0,
    var equityList: ArrayList<EquityGroup> = arrayListOf(),
    var maxLevel: Int = 0,
    var levelDesc: String = "",
    var ruleUrl: String = "",
    var validityPeriod: String = "" //会员有效期
) : Serializable {
    companion object {
        /**
         * The two flag values are zero and one.
         */
        const val MEMBER_NO = 0
        const val MEMBER_YES = 1
    }
}
