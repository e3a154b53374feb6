/*
 * Holds one activity banner. bind loads the activity image into the content view and attaches a
 * debounced handler that tracks the tap and opens the activity's schema.
 */
package com.peldavio.user.member.holder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.user.StoreMemberActivityInfo
import app.binding6.CommonTextBinding
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener

class StoreMemberActivityItemHolder : RecyclerView.ViewHolder {
    val binding: CommonTextBinding

    constructor(binding: CommonTextBinding) : super(binding.constraintRoot) {
        this.binding = binding
    }


    fun bind(activityInfo: StoreMemberActivityInfo) {
        binding.apply {
            // contentView must be an AppCompatImageView, or this cast throws ClassCastException.
            GlideLoader.loadPlain(constraintRoot.context, contentView as AppCompatImageView, activityInfo.img)
            (contentView as AppCompatImageView).setDebounceClickListener(StoreMemberActivityClickLambda(activityInfo, this@StoreMemberActivityItemHolder))
        }
    }
}
