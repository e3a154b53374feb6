/*
 * Keeps a touched view's scrolling parent from intercepting the gesture and does a per-screen
 * action on press, with `type` choosing the host. When `type` is 0 the host is cast to
 * WriteOffAccountReasonActivity. Any other value casts it to ApplyRefundActivity.
 */
package app.click

import android.view.MotionEvent
import android.view.View
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.refund.activity.ApplyRefundActivity

class DisallowInterceptTouchListener(val activity: CommonActivity<*>, val type: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                (activity as WriteOffAccountReasonActivity).run {
                    // Press both blocks parent interception and selects reason type 3, so touching
                    // the view also picks that reason.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        selectReasonType(3)
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        // Move repeats the block so the parent cannot take over partway through a
                        // drag; up then hands interception back.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after this.
                return false
            }

            else -> {
                (activity as ApplyRefundActivity).run {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        viewBinding.etDescription.isCursorVisible = true
                        // Setting the selection to the text length puts the cursor after the last
                        // character, e.g. index 5 for a five-character text.
                        viewBinding.etDescription.setSelection(viewBinding.etDescription.text.toString().length)
                    }
                }
                return false
            }
        }
    }
}
