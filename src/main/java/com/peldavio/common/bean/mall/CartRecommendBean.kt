/*
 * Wraps a ResponseData payload in the shared CommonBaseBean response type.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class CartRecommendBean(
    var data: ResponseData = ResponseData()
) : CommonBaseBean()
