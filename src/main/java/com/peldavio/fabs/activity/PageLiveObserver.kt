package com.peldavio.fabs.activity

import androidx.lifecycle.Observer

/**
 * 把观察到的值原样交给 [handler] 的 [Observer]。
 *
 * @param kind 调用点编号，不影响分发。
 * @param handler 收到数据时执行的回调。
 */
@Suppress("UNUSED_PARAMETER")
class PageLiveObserver(
    private val kind: Int,
    private val handler: (Any?) -> Unit,
) : Observer<Any?> {

    /**
     * Every value is passed on unchanged, null included; kind plays no part in dispatch.
     */
    override fun onChanged(t: Any?) {
        handler(t)
    }
}
