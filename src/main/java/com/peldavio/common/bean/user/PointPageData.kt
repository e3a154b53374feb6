/*
 * Adds a PointInfo list with no default to CommonBaseBean.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class PointPageData(
    var pointInfoVoList: List<PointInfo>
) : CommonBaseBean()
