/*
 * Shows the common network message as a toast and stops when offline; otherwise asks the
 * DesignerItemViewHolder's video adapter to notify the video at the position fixed at
 * construction.
 */
package app.richtext.holder;

import android.view.View;

import com.peldavio.account.R;

import network.NetworkUtils2;

import app.click2.ToastUtils2;

public final class VideoClickListener implements View.OnClickListener {

    public final DesignerItemViewHolder adapter;
    public final int position;

    public VideoClickListener(DesignerItemViewHolder adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(v.getContext(), v.getContext().getString(R.string.common_network));
            return;
        }

        adapter.getVideoAdapter().notifyVideo(position);
    }
}
