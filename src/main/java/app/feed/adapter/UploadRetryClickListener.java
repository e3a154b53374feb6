/*
 * Forwards a retry tap on an upload entry to the adapter's listener as onRetryClick, with the
 * stored UploadStatus.
 */
package app.feed.adapter;

import android.view.View;

import com.peldavio.oss.bean.UploadStatus;

public final class UploadRetryClickListener implements View.OnClickListener {
    public final UploadStatusAdapter adapter;
    public final UploadStatus uploadStatus;

    public UploadRetryClickListener(UploadStatusAdapter adapter, int position, UploadStatus uploadStatus) {
        this.adapter = adapter;
        this.uploadStatus = uploadStatus;
    }

    @Override
    public void onClick(View v) {
        // Reads the adapter's listener when tapped, so it may be set after this object is built; a
        // null listener makes the tap a no-op.
        if (adapter.listener != null) {
            adapter.listener.onRetryClick(v, uploadStatus);
        }
    }
}
