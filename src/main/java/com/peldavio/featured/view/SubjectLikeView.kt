/*
 * Shows a like icon and a capped like count for one CampaignContComment and forwards taps on its
 * root to an outside listener. setContComment refreshes the icon, the count and the click handler.
 * The listener is read at tap time, so it may be set before or after.
 */
package com.peldavio.featured.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.CampaignContComment
import com.peldavio.featured.R
import app.goods.LikeViewButtonBinding
import viewutil.ViewUtils

/**
 * @desc: 专题点赞view
 */
class SubjectLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LikeViewButtonBinding = LikeViewButtonBinding.inflate(LayoutInflater.from(context), this)

    var likeClickListener: LikeClickListener? = null
        private set

    init {
        // Until setContComment runs, the view shows the unlike icon.
        binding.iconLiked.setImageResource(R.mipmap.subject_unlike_icon)
    }

    interface LikeClickListener {
        fun onLike(view: View)
    }

    @SuppressLint("SetTextI18n")
    fun setContComment(data: CampaignContComment?) {
        // Only supportStatus 1 shows the focused heart; any other value, or null data, shows the
        // plain one.
        if (data?.supportStatus == 1) {
            binding.iconLiked.setImageResource(R.mipmap.icon_heart_comment_focus)
        } else {
            binding.iconLiked.setImageResource(R.mipmap.icon_heart_comment)
        }
        // Null data or a null count is treated as 0 here and below. For example, 1500 displays
        // 999+ and 42 displays 42.
        ViewUtils.setVisible(binding.likedNumText, (data?.supportCount ?: 0) > 0)
        if ((data?.supportCount ?: 0) > 999) {
            binding.likedNumText.text = "999+"
        } else {
            binding.likedNumText.text = data?.supportCount.toString()
        }

        // Each call replaces the root's click handler; a tap with no listener set does nothing.
        binding.root.setOnClickListener {
            likeClickListener?.onLike(it)
        }
    }

    fun setLikeClickListener(onLikeClickListener: LikeClickListener) {
        likeClickListener = onLikeClickListener
    }
}
