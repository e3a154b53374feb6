/*
 * Holds a type code and a lift item list that starts empty.
 */
package com.peldavio.common.bean

data class LiftData(
    var type: Int = 0,
    var liftList: ArrayList<LiftItem> = arrayListOf()
)
