/*
 * Wraps a Kotlin function as a LiveData-style Observer, passing each emitted value, null included,
 * straight to the callback.
 */
package com.peldavio.account.login.ui

import androidx.lifecycle.Observer

/**
 * Observer shared by several screens; [type] tells which screen it was created for,
 * every one of them forwards the value to [callback].
 */
class ChangeObserver(private val type: Int, private val callback: (o: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Every branch, including else, invokes the callback with the same value, so the value of
        // type changes nothing at present; giving one screen its own handling means editing that
        // branch alone.
        when (type) {
            0 -> {
                callback.invoke(o)
            }
            1 -> {
                callback.invoke(o)
            }
            2 -> {
                callback.invoke(o)
            }
            3 -> {
                callback.invoke(o)
            }
            4 -> {
                callback.invoke(o)
            }
            5 -> {
                callback.invoke(o)
            }
            6 -> {
                callback.invoke(o)
            }
            7 -> {
                callback.invoke(o)
            }
            8 -> {
                callback.invoke(o)
            }
            9 -> {
                callback.invoke(o)
            }
            10 -> {
                callback.invoke(o)
            }
            else -> {
                callback.invoke(o)
            }
        }
    }
}
