/*
 * Observer that forwards every LiveData value to callback. Every branch of the when, including
 * else, makes the same call, so kind does not change the result.
 */
package com.peldavio.fabs.fragment

import androidx.lifecycle.Observer

/**
 * 将 LiveData 的变化转发给 callback，kind 区分注册该 Observer 的位置
 */
class ObserverDispatcher<T>(
    val kind: Int,
    val callback: (T) -> Unit
) : Observer<T> {
    /**
     * The value is passed on as received, including a null when T allows one.
     */
    override fun onChanged(t: T) {
        when (kind) {
            0 -> { callback(t) }
            1 -> { callback(t) }
            2 -> { callback(t) }
            3 -> { callback(t) }
            4 -> { callback(t) }
            5 -> { callback(t) }
            6 -> { callback(t) }
            7 -> { callback(t) }
            else -> { callback(t) }
        }
    }
}
