/*
 * Refreshes the held fragment when an emission carries the login-success key; null and any other
 * value are ignored.
 */
package com.peldavio.designer.fragment

import android.text.TextUtils

import androidx.lifecycle.Observer

class DesignerLoginObserver(val fragment: DesignerFragment): Observer<String?> {
    override fun onChanged(value: String?) {
        val mEventKey = value as String?
        if (TextUtils.equals(mEventKey, "event_login_success")) {
            fragment.refreshData()
        }
    }
}
