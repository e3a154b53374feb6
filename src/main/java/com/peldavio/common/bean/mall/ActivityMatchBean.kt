/*
 * Wraps a required, non-null ActivityMatchData payload in a CommonBaseBean response.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class ActivityMatchBean(
    var data: ActivityMatchData,
) : CommonBaseBean()
