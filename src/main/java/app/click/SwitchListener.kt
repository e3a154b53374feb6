/*
 * Routes keyboard-visibility, one-key-login-result and tab-setup callbacks through one object,
 * where the integer kind decides how target is cast and used. Each callback casts target to the
 * type its kind expects, so a mismatched kind and target throw ClassCastException when the
 * callback runs. Keyboard changes toggle a text field's cursor, failed logins open the login
 * screen, and tab setup reads labels from a list.
 */
package app.click

import app.base.callback.KeyboardHeightWatcher
import app.binding3.WriteOffAccountReasonBinding
import account.login.OneKeyLoginHelper
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.comment.activity.CommentActivity
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import com.peldavio.user.mine.MineFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.binding.ApplyRefundBinding

/**
 * One listener object standing in for several callbacks; [kind] picks what [target] is.
 */
class SwitchListener constructor(val target: Any, val kind: Int): KeyboardHeightWatcher.KeyboardListener, OneKeyLoginHelper.AuthListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kind 0 expects WriteOffAccountReasonActivity, and every other kind is cast to
     * ApplyRefundActivity.
     */
    override fun onKeyboardVisibilityChanged(visibility: Boolean) {
        when(kind){
            0 -> {
                val activity = target as WriteOffAccountReasonActivity
                (activity.viewBinding as WriteOffAccountReasonBinding).etReason.setCursorVisible(visibility)
            }
            else -> {
                val activity = target as ApplyRefundActivity
                // Only the refund screen also records the visibility on the activity, besides
                // showing or hiding the cursor.
                activity.keyboardVisible = visibility
                (activity.viewBinding as ApplyRefundBinding).etDescription.setCursorVisible(visibility)
            }
        }
    }

    /**
     * Kinds 1, 3 and 4 expect CommentActivity, GoodsSelectDialog and GoodsDetailSizeBottomView,
     * and any other kind is treated as MineFragment. Each branch opens the login screen only when
     * the one-key login did not succeed.
     */
    override fun onResult(result: Boolean) {
        when(kind){
            1 -> {
                val activity = target as CommentActivity
                if (!result) {
                    OneKeyLoginHelper.startLogin(activity.activity)
                }
            }
            3 -> {
                val dialog = target as GoodsSelectDialog
                if (!result) {
                    OneKeyLoginHelper.startLogin(dialog.context)
                }
            }
            4 -> {
                val view = target as GoodsDetailSizeBottomView
                val context = view.hostContext
                // A null host context skips the login screen even when the result is false.
                if (!result && context != null) {
                    OneKeyLoginHelper.startLogin(context)
                }
            }
            else -> {
                val fragment = target as MineFragment
                val context = fragment.context
                if (!result && context != null) {
                    OneKeyLoginHelper.startLogin(context)
                }
            }
        }
    }

    /**
     * The kind is ignored here, and target must be a list indexed by tab position, so a position
     * past its end throws IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as ArrayList<*>).let {
            // The nullable cast lets an entry be null, but any non-null entry must be a
            // CharSequence.
            tab.setText(it[position] as CharSequence?)
        }
    }

}
