/*
 * A TextWatcher whose three callbacks all do nothing, so attaching it has no effect on the text or
 * its changes.
 */
package com.peldavio.user.page.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    @SuppressLint("")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
}
