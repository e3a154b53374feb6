/*
 * Copies a finished invitation image file into the system gallery under a fixed title. It then
 * broadcasts a media-scan request for the file and shows a saved toast.
 */
package com.peldavio.user.invitation.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import app.click2.ToastUtils2

import com.peldavio.user.R

import java.io.File
import java.io.FileNotFoundException

class SaveInviteImageTask(val activity: InvitationActivity, val imageFile: File): Runnable {
    override fun run() {
        try {
            MediaStore.Images.Media.insertImage(activity.contentResolver, imageFile.absolutePath, "invite_friend_img.png", null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        val intent = Intent()
        intent.action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
        intent.data = Uri.fromFile(imageFile)
        activity.sendBroadcast(intent)
        ToastUtils2.show(R.string.picture_already_save_photos)
    }

}
