/*
 * A Glide target that puts a loaded drawable on backgroundLayout, reaching the layout through the
 * activity's viewBinding cast to ActivityStoreMemberBinding.
 */
package com.peldavio.user.member.activity

import android.graphics.drawable.Drawable
import databinding.ActivityStoreMemberBinding

/** 背景图加载回调 */
class StoreMemberBackgroundTarget(private val activity: StoreMemberActivity) :
    com.bumptech.glide.request.target.CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
) {
        (activity.viewBinding as ActivityStoreMemberBinding).backgroundLayout.background = resource
    }

    /**
     * Nothing is undone here, so the last drawable stays as the layout's background after the
     * request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
