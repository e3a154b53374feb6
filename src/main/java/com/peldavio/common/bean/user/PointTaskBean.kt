/*
 * Extends CommonBaseBean with one PointTaskData payload, defaulting to a new PointTaskData().
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class PointTaskBean(
    var data: PointTaskData = PointTaskData()
) : CommonBaseBean()
