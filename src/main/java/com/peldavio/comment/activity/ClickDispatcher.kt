package com.peldavio.comment.activity

import android.view.View
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserInfoPickerListener
import app.util2.FastClickUtil

/**
 * Click listener shared by several screens; [type] selects the action and [target] is the object
 * the action runs on.
 */
class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // UserInfoActivity: the avatar opens the picker (WeChat avatar, album or camera).
            24 -> {
                val activity = target as UserInfoActivity
                if (!FastClickUtil.isFastClick(v)) {
                    UploadImageDialog(activity, UserInfoPickerListener(activity)).apply {
                        wechatView.visibility = View.VISIBLE
                        show()
                    }
                }
            }
        }
    }
}
