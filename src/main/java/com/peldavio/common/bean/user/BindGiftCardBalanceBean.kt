/*
 * Wraps a bound gift card's balance data with the shared CommonBaseBean fields.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class BindGiftCardBalanceBean(
    var data: BindGiftCardBalanceData,
) : CommonBaseBean()
