/*
 * Forwards a delete tap on an upload entry to the adapter's listener as onRemoveClick, with the
 * stored UploadStatus.
 */
package app.feed.adapter;

import android.view.View;

import com.peldavio.oss.bean.UploadStatus;

public final class UploadDeleteClickListener implements View.OnClickListener {
    public final UploadStatusAdapter adapter;
    public final UploadStatus uploadStatus;

    public UploadDeleteClickListener(UploadStatusAdapter adapter, int position, UploadStatus uploadStatus) {
        this.adapter = adapter;
        this.uploadStatus = uploadStatus;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set later still receives the tap; with none
        // set, the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onRemoveClick(v, uploadStatus);
        }
    }
}
