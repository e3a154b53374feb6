/*
 * Response bean for history data; data has no default, so callers must supply it.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewArrivalHistoryBean(var data: NewArrivalHistoryData) : CommonBaseBean()
