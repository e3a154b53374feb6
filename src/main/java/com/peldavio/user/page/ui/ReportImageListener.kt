/*
 * Reacts to taps on the report screen's photo grid: the add tile opens an image upload dialog
 * wired to a ReportPickerListener, and tapping a photo removes it.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.PhotoAdapter
import com.peldavio.common.dialog.UploadImageDialog

class ReportImageListener(private val activity: ReportActivity): PhotoAdapter.PhotoClickListener {
    override fun onAddClick() {
        UploadImageDialog(activity, ReportPickerListener(activity)).showDialog()
    }

    override fun onPhotoClick(position: Int) {
        // position must be a valid index into selectedPhotos or removeAt throws; the whole adapter
        // is then refreshed.
        activity.selectedPhotos.removeAt(position)
        activity.imageAdapter.notifyDataSetChanged()
    }
}
