/*
 * Holds titles, rule text, a MatchSpuInfo list and empty-state text; every field defaults,
 * allowing construction without arguments.
 */
package com.peldavio.common.bean.mall

import java.util.ArrayList

data class ActivityMatchData(
    var modelTitle: String = "", //标题
    var subTitle: String = "", //副标题
    var ruleLabel: String = "",
    var ruleRemark: String = "", //规则
    var orderActCollocationItemsVos: ArrayList<MatchSpuInfo> = arrayListOf(), //搭配购商品列表
    var emptyText: String = "", //空文案
    var refreshType: Int = 0, //刷新类型
)
