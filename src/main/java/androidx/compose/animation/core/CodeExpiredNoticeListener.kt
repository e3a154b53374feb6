package androidx.compose.animation.core

import app.click2.CommonDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.data.manager.TrackerDataManager

/**
 * The listener of a notice dialog that has only its confirm button: the dialog closes itself, so
 * confirming asks nothing more.
 */
class CodeExpiredNoticeListener : MessageDialogListener {

    override fun onConfirm(dialog: CommonDialog) {
    }

    companion object {
        /**
         * Puts the id of the page now opened on the shared tracking payload, so the events sent from
         * it carry it: 4 a goods page (spuId), 5 a designer page, 6 a campaign (its subject id), 8 a
         * user page (the user it shows), 9 an after-sale (refund) page.
         */
        @JvmStatic
        fun setTrackerPageId(type: Int, id: String?) {
            val data = TrackerDataManager.getTrackerData()
            when (type) {
                4 -> data.spuId = id
                5 -> data.designerId = id
                6 -> data.subjectId = id
                8 -> data.to_uid = id
                9 -> data.asId = id
            }
        }
    }
}
