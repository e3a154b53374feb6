/*
 * Adapts a Kotlin lambda to a LiveData Observer by forwarding every changed value to callback.
 */
package com.peldavio.fabs.activity

import androidx.lifecycle.Observer

class Function1Observer<T>(val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
