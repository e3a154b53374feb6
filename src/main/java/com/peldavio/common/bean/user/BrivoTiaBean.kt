package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

/**
 * Response wrapper whose data defaults to an empty BrivoTiaData, so it is never null.
 */
data class BrivoTiaBean(
    var data: BrivoTiaData = BrivoTiaData()
):CommonBaseBean()
