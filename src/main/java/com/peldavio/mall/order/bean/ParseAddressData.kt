/*
 * One recognised address, split into contact and region fields with their codes; every field
 * defaults to an empty string.
 */
package com.peldavio.mall.order.bean

data class ParseAddressData(
    var mobile: String = "",
    var phone: String = "",
    var province: String = "",
    var provinceCode: String = "",
    var city: String = "",
    var cityCode: String = "",
    var county: String = "",
    var countyCode: String = "",
    var name: String = "",
    var details: String = ""
)
