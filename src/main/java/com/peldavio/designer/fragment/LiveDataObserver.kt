/*
 * Observer that hands every value it receives straight to the supplied callback.
 */
package com.peldavio.designer.fragment

import androidx.lifecycle.Observer

class LiveDataObserver<T> constructor(private val kind: Int,
                                   private val callback: (T) -> Unit): Observer<T> {

    override fun onChanged(data: T) {
        // Every branch, including else, makes the same call, so the value of kind never changes
        // what happens.
        when (kind) {
            0 -> callback(data)
            1 -> callback(data)
            2 -> callback(data)
            3 -> callback(data)
            4 -> callback(data)
            5 -> callback(data)
            6 -> callback(data)
            7 -> callback(data)
            8 -> callback(data)
            9 -> callback(data)
            10 -> callback(data)
            11 -> callback(data)
            12 -> callback(data)
            else -> callback(data)
        }
    }
}
