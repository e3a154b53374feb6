package com.peldavio.event.detail.dialog

import app.transition.ImageTransition
import java.io.File

class AvatarTarget(private val dialog: InviteChangeInfoDialog ) : y4.g_2<File>() {
    override fun onResourceReady(resource: File, transition: ImageTransition<in File>?) {
        dialog.uploadAvatar(resource.path)
    }
}
