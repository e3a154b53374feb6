/*
 * One entry of three strings; its fab is text, unlike the Int fab in the data classes.
 */
package com.peldavio.common.bean.user

data class FabValueItem(
    var scenesName: String,
    var time: String,
    var fab: String
)
