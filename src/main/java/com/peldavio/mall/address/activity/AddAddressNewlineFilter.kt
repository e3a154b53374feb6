package com.peldavio.mall.address.activity

import android.text.InputFilter
import android.text.Spanned

/**
 * Strips every newline from inserted text, typed or pasted.
 */
class AddAddressNewlineFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        return source.toString().replace("\n", "")
    }
}
