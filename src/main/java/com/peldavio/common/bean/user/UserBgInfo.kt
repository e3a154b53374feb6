/*
 * Serializable holder that pairs a background source with member, clothes-maintenance, contact and
 * no-login interest data, so callers can rely on every field being non-null by default.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.common.ClothesMaintainElement
import java.io.Serializable

data class UserBgInfo(
    var backSrc: String = "",
    var member: UserBgMember = UserBgMember(),
    var clothesMaintainElement: ClothesMaintainElement = ClothesMaintainElement(),
    var contactInfoVo: ContactInfo = ContactInfo(), // 联系方式
    var noLoginMemberInterests: MemberInterests = MemberInterests()
): Serializable
