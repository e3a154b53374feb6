/*
 * Adapts a lambda into a LiveData Observer, forwarding each emitted value unchanged.
 */
package com.peldavio.mall.shoppingcart.activity

import androidx.lifecycle.Observer

public class CallbackObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {
    public override fun onChanged(value: T) {
        callback(value)
    }
}
