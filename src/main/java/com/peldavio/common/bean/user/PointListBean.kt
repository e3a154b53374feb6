/*
 * Wraps a PointListData payload in the common base bean; data has no default, so it must always be
 * supplied.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class PointListBean(
        var data: PointListData
) : CommonBaseBean()
