/*
 * Adapts a plain function to a lifecycle Observer, so code can register this object with observe
 * and receive each emitted value through the lambda. The integer type is kept on the object but
 * does not alter the value or how it is delivered.
 */
package com.peldavio.account.login.ui

import androidx.lifecycle.Observer

/**
 * Passes each changed value on to [callback]; [type] picks how it is handed over.
 */
class DispatchObserver(
    val type: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Every type hands info, null included, straight to callback.
     */
    override fun onChanged(info: Any?) {
        // Types 0 through 19 each have their own branch, and any other value, including negatives,
        // falls to else. Because every branch makes the identical call, adding or changing a type
        // number has no effect on what callback receives.
        when (type) {
            0 -> {
                callback(info)
            }
            1 -> {
                callback(info)
            }
            2 -> {
                callback(info)
            }
            3 -> {
                callback(info)
            }
            4 -> {
                callback(info)
            }
            5 -> {
                callback(info)
            }
            6 -> {
                callback(info)
            }
            7 -> {
                callback(info)
            }
            8 -> {
                callback(info)
            }
            9 -> {
                callback(info)
            }
            10 -> {
                callback(info)
            }
            11 -> {
                callback(info)
            }
            12 -> {
                callback(info)
            }
            13 -> {
                callback(info)
            }
            14 -> {
                callback(info)
            }
            15 -> {
                callback(info)
            }
            16 -> {
                callback(info)
            }
            17->{
                callback(info)
            }
            18 -> {
                callback(info)
            }
            19 -> {
                callback(info)
            }
            else -> {
                callback(info)
            }
        }
    }
}
