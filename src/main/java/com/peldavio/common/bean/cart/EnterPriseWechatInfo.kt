/*
 * Wraps EnterPriseWechatData in a CommonBaseBean; data has no default, so callers must supply it.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

data class EnterPriseWechatInfo(
    var data: EnterPriseWechatData
) : CommonBaseBean()
