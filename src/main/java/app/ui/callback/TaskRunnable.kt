/*
 * A Runnable that, for operation 0, hands payload as a Typeface to a FontCallback. Otherwise it
 * reads a String from payload's Ref.ObjectRef and submits it to a ReportActivity.
 */
package app.ui.callback

import android.graphics.Typeface
import com.peldavio.user.page.ui.ReportActivity
import kotlin.jvm.internal.Ref
import androidx.core.content.res.ResourcesCompat

class DialogInteractionTask(private val operation: Int, private val receiver: Any, private val payload: Any) : Runnable {
    override fun run() {
        when (operation) {
            0 -> (receiver as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
            else -> {
                val reportActivity = receiver as ReportActivity
                val bundle = payload as Ref.ObjectRef<*>
                // A null element becomes an empty string before submitReport.
                reportActivity.submitReport(bundle.element as String? ?: "")
            }
        }
    }
}
