/*
 * Turns a choice in a card's option dialog into a delete confirmation: any selected index opens a
 * MessageDialog whose DesignerFollowDialogListener gets the same position, adapter, item and
 * owner, while cancelling reports an exposure with type 1 through the owner.
 */
package app.designer

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.SelectDialogListener
import com.peldavio.view.R
import app.click2.CommonDialog

class DeleteConfirmListener(private val position: Int, private val context: Context, private val adapter: RecyclerView.Adapter<*>?, private val info: DesignerItemInfo, private val owner: DesignerItemAction) :
    SelectDialogListener<Any> {

    override fun onItemSelected(dialog: CommonDialog?, index: Int) {
        val builder = MessageDialog(context)
        builder.titleView.text = StringUtils.getString(R.string.confirm_to_delete)
        builder.messageView.text = StringUtils.getString(R.string.delete_content_desc)
        builder.listener = DesignerFollowDialogListener(position, context, adapter, info, owner)
        builder.showDialog()
        // The option dialog is closed only after the confirmation is shown, and a null dialog is
        // skipped.
        dialog?.dismiss()
    }

    override fun onCancel(dialog: CommonDialog) {
        owner.reportContentShow(info, position, 1);
    }

}
