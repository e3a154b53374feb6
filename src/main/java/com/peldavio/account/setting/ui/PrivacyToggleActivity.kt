/*
 * Shows one switch whose starting state is read from CacheStore under "need_personal", checked
 * when nothing is stored, and passes later changes to PrivacyToggleListener.
 */
package com.peldavio.account.setting.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.track.EventTracker
import app.cache.CacheStore
import app.binding3.ConstraintSwitchBinding

class PrivacyToggleActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {
    override fun getActivityNumber(): String {
        return ""
    }

    override fun getViewBinding(): ViewBinding? {
        // attachToParent is true, so the layout is added under baseBinding.root as it is inflated.
        return ConstraintSwitchBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        (viewBinding as ConstraintSwitchBinding).switchWidget.isChecked = CacheStore.getBoolean("need_personal", true)
        (viewBinding as ConstraintSwitchBinding).switchWidget.setOnCheckedChangeListener(PrivacyToggleListener())
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
    }

    override fun tracker() {
        EventTracker.track(eventId = "173500")
    }

    companion object {
        const val defaultFlag = 0
    }
}
