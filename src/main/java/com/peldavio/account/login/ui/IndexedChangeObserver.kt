package com.peldavio.account.login.ui

import androidx.lifecycle.Observer

// Forwards every change to the callback; the index only tells the shared instances apart.
class IndexedChangeObserver(private val index: Int, private val callback: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }

}
