/*
 * Observes a style-save response. When its code is 2000, it shows a success toast, hands the
 * selected styles back to the calling screen as result 101 and closes the activity.
 */
package com.peldavio.user.page.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.user.R
import app.click2.ToastUtils2

class DressStyleSaveObserver<T>(
    private val activity: DressStyleActivity,
    private val selectStyleList: ArrayList<*>
) : Observer<T> {

    override fun onChanged(t: T) {
        val bean = t as CommonBaseBean?
        if (bean == null || bean.code != 2000) {
            return
        }
        ToastUtils2.show(R.string.save_success)
        val backIntent = Intent()
        backIntent.setClass(activity, UserInfoActivity::class.java)
        backIntent.putExtra("style_list", selectStyleList)
        activity.setResult(101, backIntent)
        activity.finish()
    }
}
