/*
 * Holds two text values, content and goForStroll, both defaulting to empty strings.
 */
package com.peldavio.common.bean.cart

data class CartCollectionVo(
    var content: String = "",
    var goForStroll: String = ""
)
