package com.peldavio.event.detail.activity

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as a LiveData Observer. Because of "in T", an observer of a supertype can be used
 * where one of a subtype is needed.
 */
class FunctionObserver<in T>(
    private val callback: (t: T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
