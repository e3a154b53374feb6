/*
 * Watches the main search box and cuts input back to 50 characters with a toast when it reaches
 * 51. It then updates two icons: the clear icon shows whenever there is text, and ivTusou shows
 * only when the box is empty and activity.tuSouSwitch is true.
 */
package com.peldavio.search.activity

import android.text.Editable
import android.text.TextWatcher
import com.peldavio.search.R
import viewutil.ViewUtils
import app.click2.ToastUtils2

class SearchInputWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //限制输入字符长度
        if (s?.length == 51) {
            ToastUtils2.show(activity.activity, activity.getString(R.string.most_input50), 2000)
            activity.viewBinding.etSearch.setText(s?.subSequence(0, 50))
            activity.viewBinding.etSearch.setSelection(50)
        }
        //动态控制清除按钮的显示隐藏
        ViewUtils.setVisible(activity.viewBinding.ivClose, (s?.length ?: 0) > 0)
        ViewUtils.setVisible(activity.viewBinding.ivTusou, ((s?.length ?: 0) <= 0 && activity.tuSouSwitch))
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
