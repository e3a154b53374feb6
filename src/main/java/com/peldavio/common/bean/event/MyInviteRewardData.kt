/*
 * Holds titled invite summary entries and a titled reward list; every field defaults to empty or
 * false.
 */
package com.peldavio.common.bean.event

data class MyInviteRewardData (
    var summaryTitle : String = "",
    var rewardTitle : String = "",
    var summary : ArrayList<InviteSummary> = arrayListOf(),
    var rewardList : ArrayList<MyInviteRewardItemData> = arrayListOf(),
    var isLast: Boolean = false
)
