/*
 * Describes one reward entry by title, time text and description, all defaulting to empty strings.
 */
package com.peldavio.common.bean.event

data class MyInviteRewardItemData(
    var rewardTitle : String = "",
    var time : String = "",
    var desc : String = ""
)
