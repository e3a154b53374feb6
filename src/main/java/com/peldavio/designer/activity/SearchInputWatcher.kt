/*
 * Watches the designer search field, capping input at 50 characters and refiltering the designer
 * list on every other change.
 */
package com.peldavio.designer.activity

import android.text.Editable
import android.text.TextWatcher
import app.click2.ToastUtils2
import viewutil.ViewUtils
import com.peldavio.designer.R

class SearchInputWatcher(
    private val activity: DesignerSingleCooperationSearchFilterActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * 监听了终端输入框事件
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Exactly 51 characters shows a 2000 ms toast, cuts the text back to 50 and moves the
        // cursor to the end; that setText calls this watcher again with 50 characters, which then
        // filters.
        if (s?.length == 51) {
            ToastUtils2.show(
                activity.activity,
                activity.getString(R.string.most_input50),
                2000
            )
            activity.binding.etSearch.setText(s.subSequence(0, 50))
            activity.binding.etSearch.setSelection(50)
        } else {
            // Filtering uses the trimmed text, while the close button follows the untrimmed
            // length, so spaces alone still show it.
            val editString: String = activity.binding.etSearch.text.toString().trim()
            activity.filterDesigners(editString)
            ViewUtils.setVisible(activity.binding.flClose, (s?.length ?: 0) > 0)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
