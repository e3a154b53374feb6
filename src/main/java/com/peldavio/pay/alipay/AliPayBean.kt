/*
 * Server response wrapper whose data holds the Alipay payment parameters.
 */
package com.peldavio.pay.alipay

import com.peldavio.base.bean.CommonBaseBean

data class AliPayBean(var data: AliPayData) : CommonBaseBean()
