package app.click

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import app.binding3.WriteOffAccountReasonBinding
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity

/**
 * Shows the title bar once the header view has scrolled out of sight, hides it otherwise.
 */
class ScrollVisibilityListener(val activity: WriteOffAccountReasonActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val activity = this.activity
        // r starts at all zeros. If the call leaves r untouched, bottom stays 0 and the title bar
        // is shown.
        val r = Rect()
        (activity.viewBinding as WriteOffAccountReasonBinding).tvTitle.getGlobalVisibleRect(r)
        // A bottom at or above the top of the screen means the header has scrolled fully out of
        // view.
        if (r.bottom <= 0) {
            activity.baseBinding.titleBar.setShow(0)
        } else {
            activity.baseBinding.titleBar.setShow(8)
        }
    }
}
