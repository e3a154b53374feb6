package com.peldavio.designer.fragment

import androidx.lifecycle.Observer
import com.peldavio.pay.activity.PayResultActivity

class ObserverDispatcher(
    val selector: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (selector) {
            0 -> callback(o)
            1 -> callback(o)
            2 -> callback(o)
            3 -> callback(o)
            4 -> callback(o)
            5 -> callback(o)
            6 -> callback(o)
            7 -> callback(o)
            8 -> callback(o)
            9 -> callback(o)
            // Selector 10 is the only branch that does not call callback directly;
            // PayResultActivity.invokeCallback receives both the value and callback. Unknown
            // selectors forward unchanged.
            10 -> PayResultActivity.invokeCallback(o, callback)
            11 -> callback(o)
            12 -> callback(o)
            13 -> callback(o)
            14 -> callback(o)
            15 -> callback(o)
            16 -> callback(o)
            else -> callback(o)
        }
    }
}
