package login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding3.LoginBinding
import com.blankj.utilcode.util.ColorUtils
import com.peldavio.account.R

/**
 * Watches the phone and code fields of the login screen: the clear buttons follow the focused
 * field's text, the get-code button is enabled once the phone number has [maxLength] digits, and
 * the login button once a code is typed as well. Any edit hides the code error message.
 */
class InputWatcher(private val binding: LoginBinding) {

    /** Digits of a full phone number for the selected area code. */
    @JvmField
    var maxLength = 11

    @JvmField
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateClearButtons()
            if (binding.tvCodeMsg.visibility == View.VISIBLE) {
                binding.tvCodeMsg.visibility = View.INVISIBLE
            }
            val phoneReady = binding.etPhoneNum.text.toString().trim().length == maxLength
            binding.rlCode.isEnabled = phoneReady
            binding.tvGetCode.isEnabled = phoneReady
            binding.btnLogin.isEnabled = phoneReady && binding.etCode.text.toString().trim().isNotEmpty()
        }
    }

    @JvmField
    val focusListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        val line = if (view === binding.etPhoneNum) binding.linePhone else binding.lineCode
        line.setBackgroundColor(ColorUtils.getColor(if (hasFocus) R.color.color_031C24 else R.color.color_e6e6e6))
        updateClearButtons()
    }

    private fun updateClearButtons() {
        binding.ivClearPhoneNum.visibility =
            if (binding.etPhoneNum.hasFocus() && binding.etPhoneNum.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.ivClearCode.visibility =
            if (binding.etCode.hasFocus() && binding.etCode.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
