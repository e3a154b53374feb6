/*
 * Builds an action dialog for store member gift coupons. The init block sets the content layout
 * and default config and sets the width to toInt(376F). It then wires the close icon to an
 * IndexedClickListener and caches the title and list views.
 */
package com.peldavio.user.member.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.bean.coupon.StoreMemberGiftCouponData
import com.peldavio.user.R
import com.peldavio.user.member.activity.StoreMemberActivity
import config.DialogConfig
import app.util.toInt

class StoreMemberGiftCouponDialog(activity: StoreMemberActivity?) :
    CommonDialog.ActionDialog<StoreMemberGiftCouponDialog>(activity) {

    private var data: StoreMemberGiftCouponData = StoreMemberGiftCouponData()
    var titleView: TextView
    var recyclerView: RecyclerView
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CouponListAdapter

    init {
        // This must come before the findViewById calls below, since those views come from this
        // layout.
        setContentLayout(R.layout.dialog_store_member_gift_coupon_layout)
        config = DialogConfig.DEFAULT
        setWidth(toInt(376F))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(IndexedClickListener(this, 23))
        titleView = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv)
    }
}
