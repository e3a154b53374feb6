/*
 * Wraps one of several deferred UI actions as a Runnable, picking the action by an integer kind
 * and casting the untyped target to match. Kind 0 runs a lambda, as postToContentDelayed does.
 * Kind 1 tints a match dialog's content, kind 2 disables the size dialog's tabs, and any other
 * kind shows the purchase confirm content view.
 */
package app.dispatch

import android.view.View
import app.account.LoginHelper
import app.purchase.binding.PurchaseConfirmBinding
import com.peldavio.mall.R
import com.peldavio.mall.common.activity.DialogMatchActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import ui.binding.DialogCommonMatchBinding

class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The target must have the type its kind expects, or the cast throws ClassCastException
        // when the runnable runs.
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as DialogMatchActivity).let {
                (it.viewBinding as DialogCommonMatchBinding).clContent.setBackgroundColor(
                    LoginHelper.queryIntConfig(R.color.color_80000000)
                )
            }
            2 -> (target as SizeSelectDialog).isTabsEnabled = false
            else -> (target as PurchaseConfirmOrderActivity).let {
                (it.viewBinding as PurchaseConfirmBinding).contentView.visibility = View.VISIBLE
            }
        }
    }
}
