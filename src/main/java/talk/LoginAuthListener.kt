package talk

import account.login.OneKeyLoginHelper
import android.content.Context

/**
 * Answer of the one-key login opened from the topic page's publish button: when one-key login
 * fails, the regular login page opens instead.
 */
class LoginAuthListener(private val context: Context) : OneKeyLoginHelper.AuthListener {
    override fun onResult(success: Boolean) {
        if (!success) {
            OneKeyLoginHelper.startLogin(context)
        }
    }
}
