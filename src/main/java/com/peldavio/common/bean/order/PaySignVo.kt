/*
 * Serializable holder for payment signing fields; every field defaults to an empty string or zero,
 * so it can be built without arguments.
 */
package com.peldavio.common.bean.order

import java.io.Serializable

data class PaySignVo(var paySign: String = "", var sign: String = "", var signType: String = "", var prepayId: String = "",
                     var appId: String = "", var partnerId: String = "", var packageName: String = "", var timestamp: Long = 0,
                     var nonceStr: String = ""): Serializable
