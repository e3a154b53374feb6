/*
 * Receives the result of a comment like request. Code 2000 marks the primary comment (likeType 1)
 * or the reply (likeType 2) as liked in the adapter. Any other result resets heartView to the
 * plain heart icon and toasts the server message.
 */
package com.peldavio.featured.activity

import androidx.lifecycle.Observer
import app.click2.ToastUtils2
import com.airbnb.lottie.LottieAnimationView
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.featured.R

class CommentLikeObserver(val likeType: Int, val activity: CampaignActivity, val itemPosition: Int, val subItemPosition: Int, val heartView: LottieAnimationView) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as CommonBaseBean?
        if (data?.code == 2000) {
            // On success, any other likeType leaves the adapter unchanged.
            when (likeType) {
                1 -> activity.mAdapter.updatePrimaryLike(itemPosition, 1)
                2 -> activity.mAdapter.updateSecondaryLike(itemPosition, subItemPosition, 1)
            }
        } else {
            heartView.setImageResource(R.mipmap.icon_heart_comment)
            ToastUtils2.show(activity.getActivity(), data?.msg)
        }
    }
}
