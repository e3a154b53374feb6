/*
 * Adapts a function into a LiveData Observer that forwards each changed value to it.
 */
package com.peldavio.mall.shoppingcart.activity

import androidx.lifecycle.Observer

class Function1ObserverAdapter(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        this.callback(value)
    }
}
