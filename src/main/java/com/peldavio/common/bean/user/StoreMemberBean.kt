/*
 * Wraps a StoreMemberData in a CommonBaseBean, building a new default StoreMemberData when none is
 * passed.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class StoreMemberBean(
    var data: StoreMemberData = StoreMemberData(),
) : CommonBaseBean() {
    override fun toString(): String {
        // The data part of the output comes from StoreMemberData's own toString.
        return "StoreMemberBean(data=$data)"
    }
}
