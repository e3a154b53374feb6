package com.peldavio.common.bean.mine

/**
 * 我的订单
 */
data class OrderVo(
    // 订单
    var itemsVos: ArrayList<ItemsVo> = arrayListOf(),
    // 跟多入口
    var more : String = "",
    // 更多跳转
    var schema : String = "",
    // 标题
    var title : String = "",

)
