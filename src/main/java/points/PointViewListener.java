package points;

import databinding.CouponFragmentBinding;
import progress.ProgressListener;

public final class PointViewListener implements ProgressListener {
    public final CouponFragment host;

    public PointViewListener(CouponFragment couponFragment) {
        this.host = couponFragment;
    }

    /**
     * Resets the pinned month header's last offset, then hides it; 4 is View.INVISIBLE, so its
     * layout space stays reserved.
     */
    @Override // progress.ProgressListener
    public final void onLoadingHidden() {
        this.host.viewBinding.progress.reset();
        this.host.viewBinding.progress.setVisibility(4);
    }

    /**
     * Moves the header up by progress; 0 is View.VISIBLE, so every update shows the header again
     * after onLoadingHidden hid it.
     */
    @Override // progress.ProgressListener
    public final void onLoadingProgress(int progress) {
        this.host.viewBinding.progress.scrollChild(progress);
        this.host.viewBinding.progress.setVisibility(0);
    }
}
