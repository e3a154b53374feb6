/*
 * Like-button callbacks for a designer item. When the like state changes, it shows and plays a
 * heart animation on the UI thread and hides it again when the animation ends. Like and unlike
 * each send a 130107 tracking event. isLiked reports whether the heart animation is running.
 */
package com.peldavio.designer.holder

import android.animation.Animator
import android.app.Activity
import android.view.View
import com.peldavio.view.like.CommonLikeButton.CommonLikeListener
import track.TrackEventBuilder

class DesignerLikeListener(val holder: DesignerItemHolder) : CommonLikeListener {
    override fun onLikeStateChanged() {
        (holder.binding.root.context as Activity).runOnUiThread {
            holder.binding.heartAnimation.visibility = View.VISIBLE
            // A new listener is added on each change; it removes itself when the animation ends,
            // so listeners do not build up over repeated likes.
            holder.binding.heartAnimation.addAnimatorListener(HideOnAnimationEndListener(holder))
            holder.binding.heartAnimation.playAnimation()
        }
    }

    override fun isLiked(): Boolean {
        // This returns true only while the heart animation is playing.
        return holder.binding.heartAnimation.isAnimating
    }

    class HideOnAnimationEndListener(val holder: DesignerItemHolder) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            holder.binding.heartAnimation.visibility = View.GONE
            holder.binding.heartAnimation.removeAnimatorListener(this)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * Unlike and like send the same 130107 event and differ only in operation: 1 here, 0 below.
     */
    override fun onUnlikeStart(contId: String, contUid: String) {
        val event = TrackEventBuilder("130107")
        event.setPosition(holder.layoutPosition)
        event.setOperation(1)
        event.setUid(contUid)
        // The uid comes from the callback argument, while the content id comes from the holder's
        // bound data.
        event.setContId(holder.data.contId)
        event.send()
    }

    override fun onLikeStart(contId: String, contUid: String) {
        val event = TrackEventBuilder("130107")
        event.setPosition(holder.layoutPosition)
        event.setOperation(0)
        event.setUid(contUid)
        event.setContId(holder.data.contId)
        event.send()
    }

}
