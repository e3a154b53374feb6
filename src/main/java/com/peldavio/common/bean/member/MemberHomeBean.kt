/*
 * Extends CommonBaseBean with a data field that defaults to a new MemberHomeData.
 */
package com.peldavio.common.bean.member

import com.peldavio.base.bean.CommonBaseBean

data class MemberHomeBean(
    var data: MemberHomeData = MemberHomeData(),
) : CommonBaseBean()
