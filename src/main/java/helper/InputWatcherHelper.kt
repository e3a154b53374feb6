package helper

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding3.BindPhoneNumBinding
import com.blankj.utilcode.util.ColorUtils
import com.peldavio.account.R

/**
 * Watches the phone and code fields of the bind-phone and login screens: the clear buttons follow
 * the focused field's text, get-code (and [codeRow], where the screen has one) is enabled once the
 * phone number has [maxLength] digits, and [submitView] once a code is typed as well. Any edit
 * hides the code error message.
 */
open class InputWatcherHelper(
    private val etPhoneNum: EditText,
    private val etCode: EditText,
    private val tvCodeMsg: TextView,
    private val tvGetCode: TextView,
    private val codeRow: View?,
    private val submitView: TextView,
    private val linePhone: View,
    private val lineCode: View,
    private val ivClearPhoneNum: View,
    private val ivClearCode: View,
) {

    /** The bind-phone screen, whose submit button is given. */
    constructor(binding: BindPhoneNumBinding, submitView: TextView) : this(
        binding.etPhoneNum, binding.etCode, binding.tvCodeMsg, binding.tvGetCode, null, submitView,
        binding.linePhone, binding.lineCode, binding.ivClearPhoneNum, binding.ivClearCode
    )

    /** Digits of a full phone number for the selected area code. */
    @JvmField
    var maxLength = 11

    @JvmField
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateClearButtons()
            if (tvCodeMsg.visibility == View.VISIBLE) {
                tvCodeMsg.visibility = View.INVISIBLE
            }
            val phoneReady = etPhoneNum.text.toString().trim().length == maxLength
            codeRow?.isEnabled = phoneReady
            tvGetCode.isEnabled = phoneReady
            submitView.isEnabled = phoneReady && etCode.text.toString().trim().isNotEmpty()
        }
    }

    @JvmField
    val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        val line = if (view === etPhoneNum) linePhone else lineCode
        line.setBackgroundColor(ColorUtils.getColor(if (hasFocus) R.color.color_031C24 else R.color.color_e6e6e6))
        updateClearButtons()
    }

    private fun updateClearButtons() {
        ivClearPhoneNum.visibility =
            if (etPhoneNum.hasFocus() && etPhoneNum.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        ivClearCode.visibility =
            if (etCode.hasFocus() && etCode.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
