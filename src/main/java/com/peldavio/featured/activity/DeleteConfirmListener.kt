/*
 * Runs the deletion when the delete item in the long-press dialog is chosen.
 */
package com.peldavio.featured.activity

import com.peldavio.common.dialog.SelectDialogListener
import app.click2.CommonDialog

class DeleteConfirmListener(
    private val activity: CampaignActivity,
    private val position: Int,
    private val subPosition: Int,
    private val commentId: String
) : SelectDialogListener<Any> {
    /**
     * selectPosition is ignored because CommentLongClickListener gives the dialog a single item;
     * type 3 is passed to deleteCommit and the dialog is then dismissed.
     */
    override fun onItemSelected(dialog: CommonDialog, selectPosition: Int) {
        activity.deleteCommit(position, subPosition, commentId, 3)
        dialog.dismiss()
    }
}
