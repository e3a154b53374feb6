/*
 * Holds one SizeBean, in data, on top of the CommonBaseBean base.
 */
package com.peldavio.common.bean.size

import com.peldavio.base.bean.CommonBaseBean

data class SizeData(
        /**
         * 详细数据
         */
        var data: SizeBean
): CommonBaseBean()
