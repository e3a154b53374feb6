package app.richtext.holder;

import callback.BaseCallback;

/**
 * Only holds the DesignerItemViewHolder and overrides nothing from BaseCallback.
 */
public final class VideoViewHolder extends BaseCallback {
    public final DesignerItemViewHolder adapter;

    public VideoViewHolder(DesignerItemViewHolder adapter) {
        this.adapter = adapter;
    }

}
