package com.peldavio.event.detail.activity

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as a LiveData Observer.
 */
class FunctionObserver<T>(
    private val callback: (t: T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
