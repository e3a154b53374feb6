package com.peldavio.account.login.ui

import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean

/**
 * Result of saving the dress styles picked on StyleActivity. Only a saved selection (code 2000)
 * leaves the page; a null or failed result keeps it open so the user can try again.
 */
class StyleResultObserver(private val activity: StyleActivity, private val type: Int) : Observer<CommonBaseBean?> {
    override fun onChanged(value: CommonBaseBean?) {
        if (value != null && value.code == 2000) {
            activity.finishAndNavigate()
        }
    }
}
