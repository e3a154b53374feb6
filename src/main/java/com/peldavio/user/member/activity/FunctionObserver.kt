/*
 * Adapts a function to an Observer, passing each changed value to it.
 */
package com.peldavio.user.member.activity

import androidx.lifecycle.Observer

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
