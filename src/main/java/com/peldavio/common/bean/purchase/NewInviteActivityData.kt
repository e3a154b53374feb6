/*
 * Holds invite stats, incentive info and share info, each defaulting to an empty object instead of
 * null.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.common.bean.share.ShareBean

data class NewInviteActivityData(
    //邀友数据
    var inviteStatsData: InviteStatsData = InviteStatsData(),
    //激励信息
    var incentiveInfo: IncentiveInfo = IncentiveInfo(),
    //分享信息
    var shareInfo: ShareBean = ShareBean()


)
