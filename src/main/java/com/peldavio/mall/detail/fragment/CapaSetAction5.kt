/*
 * Ends the fragment's animator if set, jumping it to its final values.
 */
package com.peldavio.mall.detail.fragment

internal class CapaSetAction5(private val _this: GoodsBannerImageFragment) : Function0<Unit> {
    override fun invoke() {
        _this.animator?.end()
    }
}
