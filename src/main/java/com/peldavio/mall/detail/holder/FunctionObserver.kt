/*
 * Adapts a lambda into an Observer, forwarding each changed value to it.
 */
package com.peldavio.mall.detail.holder

import androidx.lifecycle.Observer

class FunctionObserver(val function: (model: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
