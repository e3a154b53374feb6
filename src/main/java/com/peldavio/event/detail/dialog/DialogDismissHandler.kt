/*
 * Runs a follow-up action when a dialog closes, chosen by kind. Kind 0 builds tracking data for
 * the lottery share dialog and may upload it. Kind 1 clears the shopping cart holder's current
 * card. Any other kind reports the size dialog's selected SKU to its listener.
 */
package com.peldavio.event.detail.dialog

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import sizeselect.PointGoodsSelectDialog
import app.click2.CommonDialog

class DialogDismissHandler(private val target: Any, private val kind: Int) : CommonDialog.OnDismissListener {
    override fun onDismiss(commonDialog: CommonDialog) {
        when (kind) {
            0 -> {
                val builder = target as LotteryShareDialogBuilder
                val trackerData = TrackerDataManager.createTrackerData()
                val id: String = builder.eventId
                // The event id is copied only when it is non-empty, so an empty id leaves the
                // tracker data's default in place.
                if (!TextUtils.isEmpty(id)) {
                    trackerData.eventId = id
                }
                // Uploading needs both the collect switch state to equal 1 and the route parameter
                // check to return false.
                if (
                    EventCollectSwitch.state == 1 &&
                    !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                ) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.upload(bean)
                }
            }

            1 -> {
                val holder = target as ShoppingCartViewHolder
                holder.currentCard = null
            }

            else -> {
                val dialog = target as PointGoodsSelectDialog
                // With no listener set, nothing is reported; selectedSku is passed as it stands,
                // even when nothing was chosen.
                dialog.onNoSelectSizeListener?.onSelected(dialog.selectedSku)
            }
        }
    }
}
