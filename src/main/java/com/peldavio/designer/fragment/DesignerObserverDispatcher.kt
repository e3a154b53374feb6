/*
 * Adapts a Kotlin function to a LiveData Observer. Every selector value, listed or not, passes the
 * new value to the same callback, so selector does not change what happens.
 */
package com.peldavio.designer.fragment

import androidx.lifecycle.Observer

class DesignerObserverDispatcher<T>(
    val selector: Int,
    val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(o: T) {
        when (selector) {
            0 -> callback(o)
            1 -> callback(o)
            2 -> callback(o)
            3 -> callback(o)
            4 -> callback(o)
            5 -> callback(o)
            6 -> callback(o)
            7 -> callback(o)
            8 -> callback(o)
            9 -> callback(o)
            10 -> callback(o)
            11 -> callback(o)
            12 -> callback(o)
            13 -> callback(o)
            14 -> callback(o)
            else -> callback(o)
        }
    }
}
