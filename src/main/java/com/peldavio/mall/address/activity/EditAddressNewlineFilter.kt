/*
 * Deletes each newline from inserted text, whether typed or pasted, and returns the rest with its
 * spans; it walks from the end so deletions never shift unvisited characters.
 */
package com.peldavio.mall.address.activity

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class EditAddressNewlineFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val out = SpannableStringBuilder(source, start, end)
        for (i in out.length - 1 downTo 0) if (out[i] == '\n') out.delete(i, i + 1)
        return out
    }
}
