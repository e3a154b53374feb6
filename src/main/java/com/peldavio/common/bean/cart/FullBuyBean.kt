/*
 * Wraps a FullBuyData payload in a CommonBaseBean, defaulting to an empty FullBuyData.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

data class FullBuyBean(
    var data: FullBuyData = FullBuyData()
) : CommonBaseBean()
