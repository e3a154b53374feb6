/*
 * Keeps the feedback activity's confirm button enabled only while the activity reports content,
 * re-checking it on every text edit; the before and after callbacks do nothing.
 */
package com.peldavio.message.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher

class ExperienceFeedbackTextWatcher(private val activity: ExperienceFeedbackActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.viewBinding.tvSure.isEnabled = activity.hasContent()
    }
}
