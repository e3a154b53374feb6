package login

import app.binding3.LoginBinding
import helper.InputWatcherHelper

/**
 * Watches the phone and code fields of the login screen: the clear buttons follow the focused
 * field's text, the get-code button is enabled once the phone number has [maxLength] digits, and
 * the login button once a code is typed as well. Any edit hides the code error message.
 */
class InputWatcher(binding: LoginBinding) : InputWatcherHelper(
    binding.etPhoneNum, binding.etCode, binding.tvCodeMsg, binding.tvGetCode, binding.rlCode, binding.btnLogin,
    binding.linePhone, binding.lineCode, binding.ivClearPhoneNum, binding.ivClearCode
)
