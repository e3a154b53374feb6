/*
 * Pairs a step's text with its time string; both default empty.
 */
package com.peldavio.common.bean

data class InvitorStep(
    var text: String = "",
    var time: String = "",
)
