/*
 * Adapts a lambda to a LiveData Observer, passing each nullable Boolean value straight through.
 */
package com.peldavio.mall.detail.view

import androidx.lifecycle.Observer

class ObserverCallback(
    private val callback: (Boolean?) -> Unit
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        callback.invoke(value)
    }
}
