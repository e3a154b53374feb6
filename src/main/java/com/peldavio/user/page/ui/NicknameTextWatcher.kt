/*
 * Updates the nickname screen on each edit. The clear button and a counter out of 24 show while
 * the text is non-empty and the cursor is visible. The save control's colour is then set by
 * comparing the text with the nickname cached in LoginInfo.
 */
package com.peldavio.user.page.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.peldavio.common.bean.login.LoginInfo

class NicknameTextWatcher(private val activity: UserInfoActivity) : TextWatcher {

    @SuppressLint("")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty() && activity.viewBinding.etNickName.isCursorVisible) {
            activity.viewBinding.ivClearNickName.visibility = View.VISIBLE
            activity.viewBinding.nickNameTipView.text = "${s.length}/24"
        } else {
            activity.viewBinding.ivClearNickName.visibility = View.GONE
        }
        // Typing back the saved nickname resets haveChanged to false. For example, "Ann" edited to
        // "Anna" gives true, and then back to "Ann" gives false.
        val haveChanged = !TextUtils.equals(s.toString(), LoginInfo.getInstance().nickname)
        activity.updateSaveTextColor(haveChanged)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

}
