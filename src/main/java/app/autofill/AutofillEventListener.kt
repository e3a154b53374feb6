/*
 * A single autofill callback for API 26 and up, attached to or detached from an AutofillHolder's
 * manager, whose event handler only passes events on to the base class.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.annotation.RequiresApi

@RequiresApi(26)
@PublishedApi
internal object AutofillEventListener: AutofillManager.AutofillCallback() {
    /**
     * Since this is an object, the same instance is registered on every manager it is given.
     */
    fun registerCallback(autofill: AutofillHolder) {
        autofill.autofillManager
            .registerCallback(this)
    }

    fun unregisterCallback(autofill: AutofillHolder) {
        autofill.autofillManager
            .unregisterCallback(this)
    }

    override fun onAutofillEvent(view: View, virtualId: Int, event: Int) {
        super.onAutofillEvent(view, virtualId, event)
    }

}
