/*
 * Completes a wish removal once the status update reports back: the dialog is closed and the
 * result message is shown in every case. On code 2000, the entry is dropped from the adapter's
 * list and the display flags are rebuilt for the remaining items. The view and the activity count
 * are then refreshed, and a state-change event is broadcast.
 */
package com.peldavio.mall.favorite.adapter

import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.mall.favorite.activity.WishListActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.CommonDialog
import app.click2.ToastUtils2

class WishRemoveObserver(
    val dialog: CommonDialog,
    val adapter: WishItemAdapter,
    val position: Int,
    val spuId: String
) : Observer<Any> {
    
    override fun onChanged(t: Any) {
        // Any value other than a CommonStringBean makes this cast throw.
        val result = t as CommonStringBean
        dialog.dismiss()
        if (result.code == 2000) {
            // Uses the position captured when the dialog opened, so it must still index the same
            // entry.
            adapter.items.removeAt(position)
            adapter.items.run {

                forEach {
                    // Flags are first reset from each item's own data, so pairings made before the
                    // removal do not carry over.
                    it.isHasRelateColor = !it.relateColorCountDescription.isNullOrEmpty()
                    it.isHasDiscountPrice = !it.salePrice.isNullOrEmpty()
                }
                // Items sit two per row; a flag on one item is copied to its row partner
                for (i in indices) {
                    if (this[i].isHasRelateColor) {
                        // Odd indices pair with the one before and even indices with the one
                        // after. With three items, a flag on index 2 has no partner, while a flag
                        // on index 1 also sets index 0.
                        if (i % 2 == 1 && i - 1 >= 0) {
                            this[i - 1].isHasRelateColor = true
                        } else if (i % 2 == 0 && i + 1 < size) {
                            this[i + 1].isHasRelateColor = true
                        }
                    }

                    if (this[i].isHasDiscountPrice) {
                        if (i % 2 == 1 && i - 1 >= 0) {
                            this[i - 1].isHasDiscountPrice = true
                        } else if (i % 2 == 0 && i + 1 < size) {
                            this[i + 1].isHasDiscountPrice = true
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            (adapter.context as WishListActivity).wishCount--
            (adapter.context as WishListActivity).updateTitleCount()
            ToastUtils2.show(result.msg, false)
            val map = hashMapOf<String, Any>()
            map["spuId"] = spuId
            map["status"] = 0
            // Other listeners on this bus key receive the spuId with status 0.
            LiveEventBus.get("event_wish_state_changed", HashMap::class.java).post(map)
        } else {
            ToastUtils2.show(result.msg, false)
        }
    }
}
