package com.peldavio.comment.activity

import android.view.View
import com.peldavio.fabrique.main.activity.MainActivity

/**
 * Click listener whose kind picks the job and the type target is cast to. Kind 4 is the message
 * tab's icon in MainActivity.
 */
class MultiDispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            4 -> (target as MainActivity).selectTab(3)
        }
    }
}
