/*
 * Notice response bean: CommonBaseBean plus NoticeData, which defaults to an empty list with zero
 * interval.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NoticeBean(
    var data: NoticeData = NoticeData()
) : CommonBaseBean() {
}
