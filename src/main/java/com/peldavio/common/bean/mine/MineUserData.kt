/*
 * Mutable holder bundling a user record, asset and menu lists, order, member-card, contact and
 * banner objects.
 */
package com.peldavio.common.bean.mine

/**
 * Each property has a default value, so the class can be built with no arguments.
 */
data class MineUserData(
    // 用户
    var userVo: UserVo = UserVo(),
    // 我的资产
    var assetVos: ArrayList<AssetVo> = arrayListOf(),
    //探索入口
    var contactInfoVo: ContactInfoVo = ContactInfoVo(),
    //超级会员
    var memberCardVo: MemberCardVo = MemberCardVo(),
    //常用功能板块
    var moreMenuVos: ArrayList<MoreMenuVo> = arrayListOf(),
    //我的订单
    var orderVo: OrderVo = OrderVo(),
    //常用功能板块
    var recordsMenuVos: List<RecordsMenuVo> = arrayListOf(),
    //banner
    var mineBanner: MineBanner = MineBanner(),
)
