/*
 * Wraps a single read-only TalkContData, which defaults to a newly built instance.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.base.bean.CommonBaseBean

data class TalkContBean(
    val data: TalkContData = TalkContData()
) : CommonBaseBean()
