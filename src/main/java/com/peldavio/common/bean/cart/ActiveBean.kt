package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

/**
 * 促销
 */
data class ActiveBean(
    var data: ActiveData = ActiveData()
) : CommonBaseBean()
