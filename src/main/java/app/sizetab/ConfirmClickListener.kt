package app.sizetab

import android.view.View
import app.util2.FastClickUtil

class ConfirmClickListener(val dialog: SizeSelectDialog2) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return

        dialog.selectedSize?.let {
            dialog.dismiss()
        }
        // The owner handles the size (or its absence) and is told the dialog chose.
        dialog.trackListener?.onSizeClick(dialog.selectedSize)
        dialog.mListener?.onSelected()
    }
}
