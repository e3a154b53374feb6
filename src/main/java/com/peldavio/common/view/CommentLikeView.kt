/*
 * Builds a like control for comments and replies. The constructor inflates a layout, checks that
 * its heart image, animation and count views exist, and wraps them in a binding. Each bind call
 * draws the heart and count from a CommentPrimaryData and sets a click handler. That handler
 * forwards the tap, a type constant and the list positions to the LikeCallback. The handler reads
 * likeListener only when a tap happens, so the listener may be set before or after binding.
 */
package com.peldavio.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import app.binding6.CommentLikeBinding
import viewutil.ViewUtils
import com.peldavio.common.R
import com.peldavio.common.bean.comment.CommentPrimaryData
import views.ViewFinder

class CommentLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
): ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: CommentLikeBinding
    var likeListener: LikeCallback? = null

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a single child of this view and the cast below applies to that root.
        val contentView = LayoutInflater.from(context).inflate(R.layout.comment_like_view, this, false)
        addView(contentView)
        // Every required child view must exist in the inflated layout
        binding = run {
            // id is reassigned before each lookup, so the exception names the first view that is
            // missing. The animation view is only checked for presence and is not passed into the
            // binding.
            var id = R.id.iv_heart
            val ivHeart: AppCompatImageView? = ViewFinder.findChildViewById(id, contentView)
            if (ivHeart != null) {
                id = R.id.iv_heart_animal
                if (ViewFinder.findChildViewById<LottieAnimationView>(id, contentView) != null) {
                    id = R.id.tv_number
                    val tvNumber: AppCompatTextView? = ViewFinder.findChildViewById(id, contentView)
                    if (tvNumber != null) {
                        return@run CommentLikeBinding(contentView as ConstraintLayout, ivHeart, tvNumber)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * type is LIKE_COMMENT or LIKE_SUB_COMMENT_NORMAL, the positions are the ones given to the
     * bind call, and the last argument is the tapped view.
     */
    interface LikeCallback {
        fun onLike(
            type: Int,
            position: Int,
            subPosition: Int,
            data: CommentPrimaryData,
            commentLikeView: ConstraintLayout
        )
    }

    /**
     * 评论、回复等的点赞盘
     */
    fun bindLike(data: CommentPrimaryData, position: Int) {
        // Only isLike == 1 shows the filled heart. Any other value shows the outline.
        if (data.isLike == 1) {
            binding.ivHeart.setImageResource(R.mipmap.icon_heart_comment_focus)
        } else {
            binding.ivHeart.setImageResource(R.mipmap.icon_heart_comment)
        }
        // The count is hidden when likeCnt is zero or negative, but its text is still set.
        ViewUtils.setVisible(binding.tvNumber, data.likeCnt > 0)
        binding.tvNumber.text = data.likeCnt.toString()
        // This replaces any earlier handler, so a reused view reports the latest data and
        // position. subPosition is always 0 here.
        binding.cLike.setOnClickListener {
            likeListener?.let {
                it.onLike(
                    CommentConstants.LIKE_COMMENT,
                    position,
                    0,
                    data,
                    binding.cLike
                )
            }
        }
    }

    /**
     * 评论、回复等的点赞
     */
    fun bindLikeWithIndex(data: CommentPrimaryData, position: Int, subPosition: Int) {
        if (data.isLike == 1) {
            binding.ivHeart.setImageResource(R.mipmap.icon_heart_comment_focus)
        } else {
            binding.ivHeart.setImageResource(R.mipmap.icon_heart_comment)
        }
        ViewUtils.setVisible(binding.tvNumber, data.likeCnt > 0)
        binding.tvNumber.text = data.likeCnt.toString()
        // This works like bindLike but reports a reply tap, carrying the caller's subPosition.
        binding.cLike.setOnClickListener {
            likeListener?.let {
                it.onLike(
                    CommentConstants.LIKE_SUB_COMMENT_NORMAL,
                    position,
                    subPosition,
                    data,
                    binding.cLike
                )
            }
        }
    }

    fun setLikeClickListener(likeListener: LikeCallback?) {
        this.likeListener = likeListener
    }
}
