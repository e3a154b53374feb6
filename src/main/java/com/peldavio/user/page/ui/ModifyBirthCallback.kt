/*
 * Applies the server reply to a birthday change. Only a non-null CommonBaseBean with code 2000
 * shows the activity's birthday, reveals its row and posts the value under "birthday_success".
 */
package com.peldavio.user.page.ui

import android.view.View
import com.peldavio.base.bean.CommonBaseBean
import com.jeremyliao.liveeventbus.LiveEventBus

internal class ModifyBirthCallback(
    private val activity: UserInfoActivity
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val commonBase = result as CommonBaseBean?
        if (commonBase != null) {
            if (commonBase.code == 2000) {
                activity.viewBinding.tvBirth.setText(activity.birthday)
                activity.viewBinding.birthValueLayout.visibility = View.VISIBLE
                LiveEventBus.get("birthday_success", String::class.java).post(activity.birthday)
            }
        }
    }
}
