/*
 * Handles the result of an un-like request. On code 2000 it re-enables the pressed view, lowers
 * supportCount by one, sets supportStatus to 0 and redraws the like view; other results change
 * nothing here.
 */
package com.peldavio.featured.activity

import android.view.View
import androidx.lifecycle.Observer
import app.binding.CampaignBinding
import com.peldavio.base.bean.CommonBaseBean

/*取消点赞*/
class SupportUndoObserver(val view: View, val activity: CampaignActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as CommonBaseBean?
        if (data?.code == 2000) {
            view.isEnabled = true
            // A null supportCount becomes 0.
            activity.contComment?.supportCount = activity.contComment?.supportCount?.minus(1) ?: 0
            activity.contComment?.supportStatus = 0
            (activity.viewBinding as CampaignBinding).likeView.setContComment(activity.contComment)
        }
    }
}
