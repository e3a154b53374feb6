/*
 * Wraps one PaySuccessBottomData in data, defaulting to an empty instance, on top of
 * CommonBaseBean.
 */
package com.peldavio.common.bean.order

import com.peldavio.base.bean.CommonBaseBean

data class PaySuccessBottomBean(
    var data: PaySuccessBottomData = PaySuccessBottomData()
) : CommonBaseBean()
