/*
 * Handles remove and retry taps on UserPageActivity's upload status list. Both actions delegate to
 * UploadPublishHelper with the status's params. Both then show the upload RecyclerView unless its
 * adapter exists and is empty.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.UploadStatusAdapter
import android.view.View
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UploadStatus

class UploadStatusListener(private val activity: UserPageActivity): UploadStatusAdapter.ItemClickListener {
    override fun onRemoveClick(rootView: View, uploadStatus: UploadStatus) {
        UploadPublishHelper.getInstance().cancelUploadPublish(uploadStatus.params)
        val uploadStatusAdapter = activity.uploadAdapter
        uploadStatusAdapter?.run {
            // indexOfStatus returns -1 when the status is not in the list, and then nothing is
            // removed.
            val removeIndex = indexOfStatus(uploadStatus)
            if (removeIndex != -1) {
                items.removeAt(removeIndex)
                notifyItemRemoved(removeIndex)
                // Rows after the removed one shift up, so their range is rebound. For example,
                // with 5 items and index 1, itemCount is 4 after removal and rows 1 to 3 are
                // refreshed.
                notifyItemRangeChanged(removeIndex, itemCount - removeIndex)
            }
        }
        // A null adapter makes this condition false, so the list stays visible.
        if (uploadStatusAdapter?.items?.isEmpty() == true) {
            activity.viewBinding.recyclerUpload.visibility = View.GONE
        } else {
            activity.viewBinding.recyclerUpload.visibility = View.VISIBLE
        }
    }

    override fun onRetryClick(rootView: View, uploadStatus: UploadStatus) {
        UploadPublishHelper.getInstance().retryUploadPublish(activity.activity, uploadStatus.params)
        val uploadStatusAdapter = activity.uploadAdapter
        if (uploadStatusAdapter?.items?.isEmpty() == true) {
            activity.viewBinding.recyclerUpload.visibility = View.GONE
        } else {
            activity.viewBinding.recyclerUpload.visibility = View.VISIBLE
        }
    }

}
