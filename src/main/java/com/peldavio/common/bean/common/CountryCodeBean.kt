package com.peldavio.common.bean.common

import com.peldavio.base.bean.CommonBaseBean

//国家地区代码数据
data class CountryCodeBean(
    var data: CountryCodeData = CountryCodeData()
): CommonBaseBean()
