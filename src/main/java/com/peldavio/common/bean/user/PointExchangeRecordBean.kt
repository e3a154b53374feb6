/*
 * Wraps PointExchangeRecordData in a CommonBaseBean subclass, defaulting to a freshly constructed
 * instance.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class PointExchangeRecordBean(
    var data: PointExchangeRecordData = PointExchangeRecordData()
) : CommonBaseBean()
