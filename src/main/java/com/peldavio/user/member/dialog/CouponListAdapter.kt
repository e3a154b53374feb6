/*
 * Binds a list of coupon items into inflated coupon rows, filling the money, name and description
 * text and showing the bottom time row only when the item has a time string. Each row's root gets
 * a debounced click handler built from the item, an empty spu id and the row's holder. That
 * handler tracks the tap and then either opens the coupon's schema or starts login first.
 */
package com.peldavio.user.member.dialog

import com.blankj.utilcode.util.StringUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.coupon.CouponItemData
import databinding.StoreGiftCouponBinding
import ext.setVisible
import app.util2.setDebounceClickListener

class CouponListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is no custom setter here, so assigning a new list does not refresh the rows; the
     * caller must notify the adapter itself.
     */
    var couponItems: List<CouponItemData> = ArrayList()

    override fun getItemCount(): Int = couponItems.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = StoreGiftCouponBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CouponViewHolder.
        val viewHolder = holder as CouponViewHolder
        val data = couponItems[position]
        viewHolder.run {
            vb.moneyText.text = data.couponMoney
            vb.nameText.text = data.couponName
            vb.descText.text = data.desc
            vb.rootLayout.setDebounceClickListener(DialogCouponBindLambda(data, "", viewHolder))
            // Visibility is set in both branches because recycled rows would otherwise keep the
            // previous item's state; a null or empty timeStr hides the row.
            if (StringUtils.isEmpty(data.timeStr)) {
                vb.bottomLayout.setVisible(false)
            } else {
                vb.bottomLayout.setVisible(true)
                vb.useTimeText.text = data.timeStr.toString()
            }
        }
    }
}
