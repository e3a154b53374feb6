/*
 * Watches the designer filter search box, capping input at 50 characters. Otherwise it filters the
 * designer list by the trimmed text and shows the clear icon only while there is text.
 */
package com.peldavio.search.activity

import android.text.Editable
import android.text.TextWatcher
import com.peldavio.search.R
import viewutil.ViewUtils
import app.click2.ToastUtils2

class SearchFilterDesignerInputWatcher(private val activity: SearchFilterDesignerActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing the 51st character shows a toast and writes back the first 50. That setText fires
        // this callback again with 50 characters, which then takes the filtering branch.
        if (s != null && s.length == 51) {
            ToastUtils2.show(activity.activity, activity.getString(R.string.most_input50), 2000)
            activity.viewBinding.etSearch.setText(s.subSequence(0, 50))
            activity.viewBinding.etSearch.setSelection(50)
        } else {
            val editCode = activity.viewBinding.etSearch.text.toString().trim()
            activity.filterDesigners(editCode)
            ViewUtils.setVisible(activity.viewBinding.ivClose, s != null && s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
