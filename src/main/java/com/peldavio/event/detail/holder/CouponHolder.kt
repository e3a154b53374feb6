/*
 * Binds one coupon row. The static bindCoupon copies money, name and description from
 * CouponItemData into the CouponItemBinding views. It also sets a debounced tap on the root that
 * opens the coupon's link, and shows the bottom time row only when timeStr is non-empty.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.coupon.CouponItemData
import app.binding5.CouponItemBinding
import ext.visible
import android.net.Uri
import com.peldavio.account.dispatch.DeepLinkDispatcher
import app.util2.setDebounceClickListener

/**
 * 优惠卷
 */
class CouponHolder(
    val binding: CouponItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {

        /**
         * Static and stateless, so a recycled holder gets fresh texts and a fresh click listener
         * on every call.
         */
        @JvmStatic
        fun bindCoupon(holder: CouponHolder, data: CouponItemData) {
            holder.binding.apply {
                tvCouponMoney.text = data.couponMoney
                tvCouponName.text = data.couponName
                tvDesc.text = data.desc
                // A tap opens the coupon's own link.
                rootLayout.setDebounceClickListener {
                    // The context comes from the tapped view, and data.schema is parsed at tap
                    // time, not at bind time.
                    DeepLinkDispatcher.handleUri(it.context, Uri.parse(data.schema))
                }
                // 时间（有效期的时间）
                if (StringUtils.isEmpty(data.timeStr)) {
                    // Visibility of the bottom row follows the StringUtils.isEmpty check on timeStr.
                    rlBottom.visible(false)
                } else {
                    // Visibility must be set back to true, because an earlier coupon without a
                    // time may have hidden this recycled row.
                    rlBottom.visible(true)
                    val dateTime: String = data.timeStr.toString()
                    tvTime.text = dateTime
                }
            }
        }
    }
}
