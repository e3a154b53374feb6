package com.peldavio.purchase.fragment

/**
 * Jumps the fragment's shared return animation, if any, to its end.
 */
class CapaStopAction(private val fragment: PurchaseGoodsBannerImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.animator?.end()
    }
}
