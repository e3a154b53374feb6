/*
 * Reports each follow-state change from a FollowButton as tracking event 180209, tagged with the
 * list position given to the constructor.
 */
package com.peldavio.search.holder

import com.peldavio.view.follow.FollowButton
import track.TrackEventBuilder

class FollowTrackListener180209(private val position: Int) : FollowButton.FollowListener {
    override fun onFollowChanged(
        followType: Int,
        followId: String?,
        followPic: String?,
        followName: String?,
        followRec: String?,
        followFlag: String?
    ) {
        // A followType of 1 sends status 0, and any other type sends status 1. Only followPic and
        // followRec are read: followPic becomes the target id and followRec the extra.
        if (followType == 1) {
            val builder = TrackEventBuilder("180209")
            builder.setTargetId(followPic)
            builder.setPosition(position)
            builder.setExtra(followRec)
            builder.setStatus(0)
            builder.send()
        } else {
            val builder = TrackEventBuilder("180209")
            builder.setTargetId(followPic)
            builder.setPosition(position)
            builder.setExtra(followRec)
            builder.setStatus(1)
            builder.send()
        }
    }
}
