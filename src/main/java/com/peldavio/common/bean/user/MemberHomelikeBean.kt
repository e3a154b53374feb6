/*
 * Wraps MemberHomeData in a CommonBaseBean subclass, defaulting data to a new MemberHomeData().
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.member.MemberHomeData

data class MemberHomelikeBean(
    var data: MemberHomeData = MemberHomeData()
) : CommonBaseBean()
