/*
 * Holds a growth total and its GrowthValueData list, defaulting to 0 and empty.
 */
package com.peldavio.common.bean.user

data class MemberValueData(
    var myGrowthValue: Int = 0,//当前用户成长值数量
    var growthList: ArrayList<GrowthValueData> = arrayListOf(),
)
