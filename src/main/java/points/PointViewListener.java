package points;

import android.view.View;
import databinding.CouponFragmentBinding;
import progress.ProgressListener;

public final class PointViewListener implements ProgressListener {
    public final CouponFragment host;

    public PointViewListener(CouponFragment couponFragment) {
        this.host = couponFragment;
    }

    /**
     * Resets the pinned month header's last offset, then hides it as INVISIBLE, so its
     * layout space stays reserved.
     */
    @Override // progress.ProgressListener
    public final void onLoadingHidden() {
        this.host.viewBinding.progress.reset();
        this.host.viewBinding.progress.setVisibility(View.INVISIBLE);
    }

    /**
     * Moves the header up by progress and shows it, so every update shows the header again
     * after onLoadingHidden hid it.
     */
    @Override // progress.ProgressListener
    public final void onLoadingProgress(int progress) {
        this.host.viewBinding.progress.scrollChild(progress);
        this.host.viewBinding.progress.setVisibility(View.VISIBLE);
    }
}
