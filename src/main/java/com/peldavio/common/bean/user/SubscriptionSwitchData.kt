/*
 * Leaf level: one titled switch whose pushSwitch and type are Int codes defaulting to 0.
 */
package com.peldavio.common.bean.user

data class SubscriptionSwitchData(
    var title: String = "",
    var subTitle: String = "",
    var pushSwitch: Int = 0,
    var type: Int = 0
)
