/*
 * Extends CommonBaseBean with a data field that defaults to a new MemberInfo.
 */
package com.peldavio.common.bean.member

import com.peldavio.base.bean.CommonBaseBean

data class MemberBean(
    var data: MemberInfo = MemberInfo(),
) : CommonBaseBean()
