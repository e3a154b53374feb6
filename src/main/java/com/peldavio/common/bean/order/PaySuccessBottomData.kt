/*
 * Holds src and url strings, both empty by default; unlike PaySignVo, not Serializable.
 */
package com.peldavio.common.bean.order

data class PaySuccessBottomData(
    var src: String = "",
    var url: String = ""
)
