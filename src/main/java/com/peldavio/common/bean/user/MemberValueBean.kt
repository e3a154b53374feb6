/*
 * Wraps MemberValueData in a CommonBaseBean subclass; data has no default, so callers must supply
 * it.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class MemberValueBean(
    var data: MemberValueData
) : CommonBaseBean()
