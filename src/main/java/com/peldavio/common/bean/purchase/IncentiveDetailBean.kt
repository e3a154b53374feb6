/*
 * Wraps an incentive detail payload in CommonBaseBean, defaulting data to an empty page.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

data class IncentiveDetailBean(
    var data: IncentiveDetailData = IncentiveDetailData()
) : CommonBaseBean()
