/*
 * Describes an association group with its own product fields, an integer type and a mutable list
 * of AssociatedItemVo entries.
 */
package com.peldavio.common.bean.mall.detail

data class AssociatedVo (
    // 关联名称
    var associatedName: String = "",
    // 商品主图
    var coverImage: String = "",
    // 商品ID
    var spuId: String = "",
    // 关联类型
    var type: Int = 0,
    // 关联商品的主标题
    var associatedItemTitle: String = "",
    // 关联商品的数组
    var itemVos: ArrayList<AssociatedItemVo> = arrayListOf(),
    // 自定义选中状态
    var isSelect: Boolean = false
)
