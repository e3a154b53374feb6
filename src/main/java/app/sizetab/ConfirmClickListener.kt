package app.sizetab

import android.view.View
import app.util2.FastClickUtil

class ConfirmClickListener(val dialog: SizeSelectDialog2) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return

        dialog.selectedSize?.let {
            dialog.dismiss()
        }
        dialog.mListener.onSelect(dialog.selectedSize)
    }
}
