/*
 * Holds one serializable entry of the member home data. The integer type field and the companion
 * codes are plain values that nothing here checks, and every field has a default, so absent data
 * leaves zeros, false, empty strings or empty lists.
 */
package com.peldavio.common.bean.member

import com.peldavio.common.bean.mall.MallSpuInfo
import java.io.Serializable

/**
 * Java serialization of an instance also writes its lists, so MemberActivityPubInfo, MallSpuInfo,
 * MemberHomePageData and EquityGroup must be Serializable too or writing fails at runtime.
 */
data class MemberHomeData(
    var type: Int = 0, // 首页数据分类项
    var interactionTitle: String = "", // 互动标题
    var interactionList: ArrayList<MemberActivityPubInfo> = arrayListOf(), // 互动活动列表
    var activityTitle: String = "", // 活动标题
    var activityList: ArrayList<MemberActivityPubInfo> = arrayListOf(), // 互动活动列表
    var title: String = "", // 推荐标题
    var goodsVos: ArrayList<MallSpuInfo> = arrayListOf(), // 商品数据
    var isLast: Boolean = false, // 是否是推荐列表最后一项
    var showTitle: Boolean = false, // 显示标题
    var equityTitle: String = "",
    var equitySubTitle: String = "",
    var equitySubRightTitle: String = "",
    var equityH5Url: String = "",
    var memberHomePages: ArrayList<MemberHomePageData> = arrayListOf(),
    var birthDay: String = "",
    var interestsBelong: Int = 0,
    var interestsId: String = "",
    var show: Boolean = false, // 是否显示已经填过的信息
    var equityList: ArrayList<EquityGroup> = ArrayList(),
    var cardStatus: Int = 0, // 卡状态
) : Serializable {
    /**
     * These constants are inlined at compile time, so changing a value means recompiling every
     * caller.
     */
    companion object {
        const val MEMBER_HOME_DATA_CARD = 0
        const val MEMBER_HOME_DATA_EQUITY = 1
        const val MEMBER_HOME_DATA_INTERACTION = 2
        const val MEMBER_HOME_DATA_ACTIVITY = 3
        const val MEMBER_HOME_DATA_LIKE = 4
        const val MEMBER_HOME_DATA_PRIVILEGE = 5
        /**
         * Set apart from 0 to 5, so new codes can be added below it without clashing.
         */
        const val ITEM_END = 99
    }
}
