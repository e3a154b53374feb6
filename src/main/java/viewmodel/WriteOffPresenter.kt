package viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import com.peldavio.common.dialog.MessageDialog

/**
 * ViewModel of its screen; the screen makes its requests itself, so it holds no state.
 */
class WriteOffPresenter : ViewModel() {

    /** Shows [msg] in a message dialog that keeps only its confirm button. */
    fun showErrorDialog(activity: Activity, msg: String?) {
        val dialog = MessageDialog(activity)
        dialog.messageView.text = msg
        dialog.cancelView.visibility = View.GONE
        dialog.show()
    }
}
