/*
 * Updates the clear button and a counter out of 40 as the signature changes. It then marks the
 * save control by comparing the text with the signature in the activity's userInfo.
 */
package com.peldavio.user.page.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

class SignatureTextWatcher(private val activity: UserInfoActivity) : TextWatcher {

    @SuppressLint("")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Unlike the nickname watcher, this check does not depend on cursor visibility. On empty
        // text only the clear button hides, and the counter keeps its last value.
        if (s.isNotEmpty()) {
            activity.viewBinding.ivClearSignature.visibility = View.VISIBLE
            activity.viewBinding.signatureTipView.text = "${s.length}/40"
        } else {
            activity.viewBinding.ivClearSignature.visibility = View.GONE
        }
        // The baseline here is activity.userInfo.signature, while the nickname watcher compares
        // against LoginInfo.
        val haveChanged = !TextUtils.equals(s.toString(), activity.userInfo.signature)
        activity.updateSaveTextColor(haveChanged)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

}
