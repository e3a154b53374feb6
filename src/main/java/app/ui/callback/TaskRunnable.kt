package app.ui.callback

import android.graphics.Typeface
import com.peldavio.user.page.ui.ReportActivity
import kotlin.jvm.internal.Ref
import app.ui.callback.f_2

/**
 * operation 0 needs a Typeface payload. Any other value needs a ReportActivity and an ObjectRef
 * holding a nullable String. A mismatch throws ClassCastException.
 */
class DialogInteractionTask(private val operation: Int, private val receiver: Any, private val payload: Any) : Runnable {
    override fun run() {
        when (operation) {
            0 -> (receiver as f_2.e_2).d(payload as Typeface)
            else -> {
                val reportActivity = receiver as ReportActivity
                val bundle = payload as Ref.ObjectRef<*>
                reportActivity.submitReport(bundle.element as String?)
            }
        }
    }
}
