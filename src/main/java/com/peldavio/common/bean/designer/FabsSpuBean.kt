/*
 * Response bean whose data defaults to an empty FabsSpuData, not null.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class FabsSpuBean(
    var data: FabsSpuData = FabsSpuData()
): CommonBaseBean()
