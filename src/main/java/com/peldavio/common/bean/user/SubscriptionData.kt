/*
 * Top of the subscription tree: titles, uid and its groups, all defaulting to empty.
 */
package com.peldavio.common.bean.user

data class SubscriptionData(
    var title: String = "",
    var subTitle: String = "",
    var uid: String = "",
    var groupList: ArrayList<SubscriptionItemData> = arrayListOf()
)
