/*
 * Adapts a lambda to a LiveData Observer, passing every emitted value to function, null included.
 * type does not change behaviour, since each branch, else included, makes the same call. Type 3
 * and type 42 both end in function.invoke(t).
 */
package com.peldavio.comment.activity

import androidx.lifecycle.Observer

class FunctionObserver(
    private val type: Int,
    private val function: (t: Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                function.invoke(t)
            }
            1 -> {
                function.invoke(t)
            }
            2 -> {
                function.invoke(t)
            }
            3 -> {
                function.invoke(t)
            }
            4 -> {
                function.invoke(t)
            }
            5 -> {
                function.invoke(t)
            }
            6 -> {
                function.invoke(t)

            }
            7 -> {
                function.invoke(t)
            }
            8 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }

    }
}
