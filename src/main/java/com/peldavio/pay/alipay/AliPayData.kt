/*
 * Payment parameters from the server, and orderInfo goes to PayCore.aliPay.
 */
package com.peldavio.pay.alipay

data class AliPayData(var appId: String, var orderInfo: String)
