/*
 * Carries one ExchangeLotteryData as the data of a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

data class ExchangeLotteryBean(
    var data: ExchangeLotteryData = ExchangeLotteryData()
) : CommonBaseBean()
