package com.peldavio.mall.order.bean

import com.peldavio.base.bean.CommonBaseBean

/**
 * 地址识别 bean
 */
data class  ParseAddressBean(
    var data: List<ParseAddressData>,
) : CommonBaseBean()
