/*
 * Holds ten optional string fields for a dispatch query; each stays null until set, so callers
 * must null-check.
 */
package com.peldavio.common.bean.dispatch

data class TQuery(
    var id: String? = null,
    var type: String? = null,
    var url: String? =  null,
    var contId: String? = null,
    var needLogin: String? = null,
    var likeId: String? = null,
    var orderId: String? = null,
    var skuId: String? = null,
    var dl: String? = null,
    var brandId: String? = null
)
