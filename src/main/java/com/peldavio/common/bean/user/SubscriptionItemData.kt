/*
 * Middle level: one titled group holding its switch entries, with an empty list by default.
 */
package com.peldavio.common.bean.user

data class SubscriptionItemData(
    var title: String = "",
    var switchList: ArrayList<SubscriptionSwitchData> = arrayListOf()
)
