/*
 * Wraps optional force-update data, null by default, in a CommonBaseBean response.
 */
package com.peldavio.common.udpate.data

import com.peldavio.base.bean.CommonBaseBean

data class ForceUpdateBean(
    var data: ForceUpdateData? = null
) : CommonBaseBean()
