/*
 * Adapts a LiveData Observer to a plain callback. Every kind, listed or not, passes the received
 * value unchanged to callback, so kind labels the observer without changing what it does. A null
 * value is passed on as null.
 */
package com.peldavio.comment.activity

import androidx.lifecycle.Observer

/**
 * LiveData 的稳定 [Observer]：[kind] 区分具体业务，收到的值原样交给 [callback]。
 */
class TypedLiveDataObserver(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            4 -> callback(value)
            5 -> callback(value)
            6 -> callback(value)
            7 -> callback(value)
            8 -> callback(value)
            9 -> callback(value)
            10 -> callback(value)
            11 -> callback(value)
            12 -> callback(value)
            13 -> callback(value)
            14 -> callback(value)
            15 -> callback(value)
            16 -> callback(value)
            else -> callback(value)
        }
    }
}
