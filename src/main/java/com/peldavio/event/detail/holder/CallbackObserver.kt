/*
 * Wraps a lambda as a LiveData Observer and passes every changed value to it, including null.
 */
package com.peldavio.event.detail.holder

import androidx.lifecycle.Observer

class CallbackObserver<T>(val callback: (T?) -> Unit) : Observer<T?> {

    override fun onChanged(result: T?) {
        callback(result)
    }
}
