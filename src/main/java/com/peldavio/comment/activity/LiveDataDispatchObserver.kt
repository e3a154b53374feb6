/*
 * Observer that passes every value LiveData emits, null included, straight to callback.
 */
package com.peldavio.comment.activity

import androidx.lifecycle.Observer

class LiveDataDispatchObserver(val index: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        callback(list)
    }
}
