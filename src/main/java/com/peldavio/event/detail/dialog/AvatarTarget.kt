/*
 * Receives the file Glide has downloaded and passes its local path to the invite dialog's avatar
 * upload.
 */
package com.peldavio.event.detail.dialog

import com.bumptech.glide.request.transition.Transition
import java.io.File

class AvatarTarget(private val dialog: InviteChangeInfoDialog ) : com.bumptech.glide.request.target.SimpleTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        dialog.uploadAvatar(resource.path)
    }
}
