/*
 * Adapts a Kotlin function to a LiveData observer and forwards each changed value, including null,
 * to the callback. The kind number selects a branch, but every branch passes the value to the
 * callback unchanged, so callers get the same delivery whatever kind they give.
 */
package com.peldavio.event.detail.dialog

import androidx.lifecycle.Observer

class ValueChangedObserver(private val kind: Int,
                           private val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * LiveData calls this on the main thread for each new value while the observer's lifecycle
     * owner is active.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(t)
            }

            1 -> {
                callback.invoke(t)
            }

            2 -> {
                callback.invoke(t)
            }
            3 -> {
                callback.invoke(t)
            }

            4 -> {
                callback.invoke(t)
            }
            5 -> {
                callback.invoke(t)
            }
            6 -> {
                callback.invoke(t)
            }

            7 -> {
                callback.invoke(t)
            }

            8 -> {
                callback.invoke(t)
            }

            9 -> {
                callback.invoke(t)
            }

            10 -> {
                callback.invoke(t)
            }

            11 -> {
                callback.invoke(t)
            }

            12 -> {
                callback.invoke(t)
            }
            13 -> {
                callback.invoke(t)
            }
            14 -> {
                callback.invoke(t)
            }
            15 -> {
                callback.invoke(t)
            }
            16 -> {
                callback.invoke(t)
            }
            17 -> {
                callback.invoke(t)
            }
            else -> {
                // Kinds below 0 or above 17 land here and still receive the value.
                callback.invoke(t)
            }
        }
    }
}
