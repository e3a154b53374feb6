/*
 * Serializable named group of SpuPropVo values; the list defaults to empty, but name has no
 * default.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class SpuPropVoList(var valuesList: List<SpuPropVo> = ArrayList(),
                         var name:String) :Serializable{
    /**
     * Each value's Int selected field defaults to 0.
     */
    data class SpuPropVo (
            var selected: Int = 0,
            var name: String) :Serializable

}
