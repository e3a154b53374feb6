/*
 * Sets up a 376dp-wide dialog for member gift coupons. Init inflates the layout, gives the close
 * icon `SwitchClickListener` with code 19, and looks up the title and list views for callers to
 * fill.
 */
package sizeselect

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import app.click2.SwitchClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.R
import com.peldavio.user.member.dialog.CouponListAdapter
import config.DialogConfig
import app.display.DensityUtil

class StoreMemberGiftCouponDialog(context: CommonActivity<*>?) :
    CommonDialog.ActionDialog<StoreMemberGiftCouponDialog>(context) {
    /**
     * Not created in init; the caller must assign it before it is read.
     */
    lateinit var memberDialog: CouponListAdapter

    lateinit var titleView: TextView
    lateinit var recyclerView: RecyclerView

    init {
        setContentView(R.layout.dialog_store_member_gift_coupon_layout)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setWidth(DensityUtil.dpToPx(376.0f))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(SwitchClickListener(this, 19))
        titleView = findViewById(R.id.tv_title)
        // No layout manager or adapter is set here; the caller must set both before the list can
        // show rows.
        recyclerView = findViewById(R.id.rv)
    }
}
