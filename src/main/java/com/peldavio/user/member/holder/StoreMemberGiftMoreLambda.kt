/*
 * Singleton handler for the more-coupons link: it tracks event 177102, then opens the coupon page.
 */
package com.peldavio.user.member.holder

import androidx.appcompat.widget.AppCompatTextView
import app.route.CouponRouter
import track.TrackEventBuilder

internal object StoreMemberGiftMoreLambda : (AppCompatTextView) -> Unit {

    override operator fun invoke(it: AppCompatTextView) {
        TrackEventBuilder("177102").track()
        CouponRouter.openCoupon()
    }
}
