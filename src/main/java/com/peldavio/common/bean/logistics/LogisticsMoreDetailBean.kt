/*
 * Wraps a LogisticsMoreDetailData payload under data, as a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.logistics

import com.peldavio.base.bean.CommonBaseBean

data class LogisticsMoreDetailBean(
        var data: LogisticsMoreDetailData
) : CommonBaseBean()
